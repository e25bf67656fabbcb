/*
 * Declares the typed handle for the activity_recorde layout. It holds one final field for each
 * view that the screen's code reaches, plus static factories that either inflate that layout or
 * attach to a view that already holds it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_recorde. Both bind overloads end in
 * ViewDataBinding's static bind with the same layout id. From that id the data binding library
 * picks the concrete subclass that fills the fields, and the class keeps no other state of its
 * own.
 */
package com.taltavan.fomozysxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltavan.fomozysxj.R;
import com.taltavan.fomozysxj.widget.BrightnessSeekBar;
import com.taltavan.fomozysxj.widget.CameraView;
import com.taltavan.fomozysxj.widget.CircularProgressView;
import com.taltavan.fomozysxj.widget.FocusImageView;
import com.taltavan.fomozysxj.widget.GuideLineView;
import com.taltavan.fomozysxj.widget.MyWheelView;
import com.taltavan.fomozysxj.widget.ZoomSeekBar;

/**
 * Because the class is abstract, instances come only from a subclass such as
 * ActivityRecordeBindingImpl. Every field is final and assigned exactly once in the constructor,
 * so a reference read after inflation keeps pointing at the same view for the life of this
 * binding.
 */
public abstract class ActivityRecordeBinding extends ViewDataBinding {
  @NonNull
  public final View bottomBg;

  @NonNull
  public final View bottomBg2;

  @NonNull
  public final ImageView btnCameraBeauty;

  @NonNull
  public final ImageView btnCameraFilter;

  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final ConstraintLayout clMoreImage;

  @NonNull
  public final ConstraintLayout clMoreOperation;

  @NonNull
  public final ConstraintLayout clPermission;

  @NonNull
  public final ConstraintLayout clRecording;

  @NonNull
  public final ConstraintLayout clStart;

  @NonNull
  public final FocusImageView focusImageView;

  @NonNull
  public final GuideLineView guideLineView;

  @NonNull
  public final GridView gvMoreImage;

  @NonNull
  public final ImageView imgCamera;

  @NonNull
  public final ImageView imgCameraMode;

  @NonNull
  public final ImageView imgDelay;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final ImageView imgFlash;

  @NonNull
  public final ImageView imgOutBorder;

  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final ImageView imgScreenSize;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final ImageView imgStop;

  @NonNull
  public final ImageView imgSwitchCamera;

  @NonNull
  public final ImageView imgTeach;

  @NonNull
  public final ImageView imgVideoMode;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout llZoom;

  @NonNull
  public final CircularProgressView mCapture;

  @NonNull
  public final TextView permissionTip;

  @NonNull
  public final LinearLayout rlTop;

  @NonNull
  public final BrightnessSeekBar seekBar;

  @NonNull
  public final FrameLayout tmvWatermark;

  @NonNull
  public final TextView tvDelayNumber;

  @NonNull
  public final ImageView tvGalley;

  @NonNull
  public final TextView tvMoreImageCancel;

  @NonNull
  public final TextView tvMoreImageCount;

  @NonNull
  public final TextView tvMoreImageSave;

  @NonNull
  public final TextView tvPause;

  @NonNull
  public final TextView tvPermission;

  @NonNull
  public final TextView tvScaleMax;

  @NonNull
  public final TextView tvScaleMiddle;

  @NonNull
  public final TextView tvScaleMin;

  @NonNull
  public final TextView tvSeekBar;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final ConstraintLayout vVipFloat;

  @NonNull
  public final MyWheelView wheelView;

  @NonNull
  public final ZoomSeekBar zoomSeekBar;

  /**
   * The view parameters must arrive in exactly this order, which is the order of the super call in
   * ActivityRecordeBindingImpl. Thirteen ImageViews sit side by side, from imgCamera to
   * imgVideoMode. Swapping two of them would still compile but would give, for example, imgFlash
   * the view meant for imgFilter.
   */
  public ActivityRecordeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomBg, View bottomBg2, ImageView btnCameraBeauty, ImageView btnCameraFilter,
      CameraView cameraView, ConstraintLayout clMoreImage, ConstraintLayout clMoreOperation,
      ConstraintLayout clPermission, ConstraintLayout clRecording, ConstraintLayout clStart,
      FocusImageView focusImageView, GuideLineView guideLineView, GridView gvMoreImage,
      ImageView imgCamera, ImageView imgCameraMode, ImageView imgDelay, ImageView imgFilter,
      ImageView imgFlash, ImageView imgOutBorder, ImageView imgPreview, ImageView imgScreenSize,
      ImageView imgSetting, ImageView imgStop, ImageView imgSwitchCamera, ImageView imgTeach,
      ImageView imgVideoMode, LinearLayout linearLayout2, LinearLayout llZoom,
      CircularProgressView mCapture, TextView permissionTip, LinearLayout rlTop,
      BrightnessSeekBar seekBar, FrameLayout tmvWatermark, TextView tvDelayNumber,
      ImageView tvGalley, TextView tvMoreImageCancel, TextView tvMoreImageCount,
      TextView tvMoreImageSave, TextView tvPause, TextView tvPermission, TextView tvScaleMax,
      TextView tvScaleMiddle, TextView tvScaleMin, TextView tvSeekBar, TextView tvTime1,
      ConstraintLayout vVipFloat, MyWheelView wheelView, ZoomSeekBar zoomSeekBar) {
    // _localFieldCount sizes the base class's table of observed fields. ActivityRecordeBindingImpl
    // passes 0 here.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBg = bottomBg;
    this.bottomBg2 = bottomBg2;
    this.btnCameraBeauty = btnCameraBeauty;
    this.btnCameraFilter = btnCameraFilter;
    this.cameraView = cameraView;
    this.clMoreImage = clMoreImage;
    this.clMoreOperation = clMoreOperation;
    this.clPermission = clPermission;
    this.clRecording = clRecording;
    this.clStart = clStart;
    this.focusImageView = focusImageView;
    this.guideLineView = guideLineView;
    this.gvMoreImage = gvMoreImage;
    this.imgCamera = imgCamera;
    this.imgCameraMode = imgCameraMode;
    this.imgDelay = imgDelay;
    this.imgFilter = imgFilter;
    this.imgFlash = imgFlash;
    this.imgOutBorder = imgOutBorder;
    this.imgPreview = imgPreview;
    this.imgScreenSize = imgScreenSize;
    this.imgSetting = imgSetting;
    this.imgStop = imgStop;
    this.imgSwitchCamera = imgSwitchCamera;
    this.imgTeach = imgTeach;
    this.imgVideoMode = imgVideoMode;
    this.linearLayout2 = linearLayout2;
    this.llZoom = llZoom;
    this.mCapture = mCapture;
    this.permissionTip = permissionTip;
    this.rlTop = rlTop;
    this.seekBar = seekBar;
    this.tmvWatermark = tmvWatermark;
    this.tvDelayNumber = tvDelayNumber;
    this.tvGalley = tvGalley;
    this.tvMoreImageCancel = tvMoreImageCancel;
    this.tvMoreImageCount = tvMoreImageCount;
    this.tvMoreImageSave = tvMoreImageSave;
    this.tvPause = tvPause;
    this.tvPermission = tvPermission;
    this.tvScaleMax = tvScaleMax;
    this.tvScaleMiddle = tvScaleMiddle;
    this.tvScaleMin = tvScaleMin;
    this.tvSeekBar = tvSeekBar;
    this.tvTime1 = tvTime1;
    this.vVipFloat = vVipFloat;
    this.wheelView = wheelView;
    this.zoomSeekBar = zoomSeekBar;
  }

  /**
   * Uses the library's default component, so this is the overload to call when no custom component
   * is needed. root and attachToRoot keep their LayoutInflater meaning: with attachToRoot true,
   * the new layout is added to root.
   */
  @NonNull
  public static ActivityRecordeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecordeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_recorde and returns the binding object for the
    // new root, typed by the explicit type argument.
    return ViewDataBinding.<ActivityRecordeBinding>inflateInternal(inflater, R.layout.activity_recorde, root, attachToRoot, component);
  }

  /**
   * Behaves the same as inflate(inflater, null, false), since both reach inflateInternal with a
   * null parent and attachToRoot false. Layout parameters of the root element therefore are not
   * applied until the caller adds the view to a parent.
   */
  @NonNull
  public static ActivityRecordeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated two-argument overload with the default component, which passes
    // null and false for the parent arguments.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecordeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRecordeBinding>inflateInternal(inflater, R.layout.activity_recorde, null, false, component);
  }

  /**
   * Attaches to a view that already contains the activity_recorde layout instead of inflating it
   * again.
   */
  public static ActivityRecordeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecordeBinding bind(@NonNull View view, @Nullable Object component) {
    // The three-argument call does not match the two-argument overloads here, so it resolves to
    // ViewDataBinding's static bind(Object, View, int). The cast throws ClassCastException if the
    // binding found for view is not an ActivityRecordeBinding.
    return (ActivityRecordeBinding)bind(component, view, R.layout.activity_recorde);
  }
}
