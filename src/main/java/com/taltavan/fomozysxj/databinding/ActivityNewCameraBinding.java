/*
 * Holds typed references to the views of the activity_new_camera layout, together with a bindable
 * NewCameraViewModel slot. The views are a CameraView, a WheelView and several ConstraintLayout,
 * ImageView, LinearLayout and TextView children. Callers get an instance through the static
 * inflate or bind methods, which hand the layout resource to ViewDataBinding with either the
 * default binding component or one the caller passes. A subclass fills the view fields through the
 * constructor and decides how setting the view model reaches the views.
 */
package com.taltavan.fomozysxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.otaliastudios.cameraview.CameraView;
import com.taltavan.fomozysxj.R;
import com.taltavan.fomozysxj.viewmodel.NewCameraViewModel;

@SuppressWarnings("unchecked")
public abstract class ActivityNewCameraBinding extends ViewDataBinding {
  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ConstraintLayout clPermission;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivShot;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final LinearLayout ll5;

  @NonNull
  public final LinearLayout ll6;

  @NonNull
  public final LinearLayout llConfig;

  @NonNull
  public final TextView tvBa;

  @NonNull
  public final TextView tvEv;

  @NonNull
  public final TextView tvFocus;

  @NonNull
  public final TextView tvHdr;

  @NonNull
  public final TextView tvIso;

  @NonNull
  public final TextView tvPermission;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvRatio;

  @NonNull
  public final TextView tvStorage;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWhiteBalance;

  @NonNull
  public final TextView tvZoom;

  @NonNull
  public final WheelView wheelView;

  /**
   * Assigning this field directly, rather than through setNewCameraViewModel, leaves the views
   * unchanged until some other change triggers a rebind, because only the setter in
   * ActivityNewCameraBindingImpl marks the model dirty.
   */
  @Bindable
  public NewCameraViewModel mNewCameraViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve for change
   * tracking. Each view argument goes into the field at the same position, so the caller must pass
   * them in exactly this order.
   */
  public ActivityNewCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CameraView cameraView, ConstraintLayout clBg, ConstraintLayout clPermission,
      ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout4, ImageView imageView3,
      ImageView ivPhoto, ImageView ivSetting, ImageView ivShot, LinearLayout ll1,
      LinearLayout ll2, LinearLayout ll3, LinearLayout ll4, LinearLayout ll5, LinearLayout ll6,
      LinearLayout llConfig, TextView tvBa, TextView tvEv, TextView tvFocus, TextView tvHdr,
      TextView tvIso, TextView tvPermission, TextView tvRate, TextView tvRatio, TextView tvStorage,
      TextView tvTime, TextView tvType, TextView tvWhiteBalance, TextView tvZoom,
      WheelView wheelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraView = cameraView;
    this.clBg = clBg;
    this.clPermission = clPermission;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout4 = constraintLayout4;
    this.imageView3 = imageView3;
    this.ivPhoto = ivPhoto;
    this.ivSetting = ivSetting;
    this.ivShot = ivShot;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.ll5 = ll5;
    this.ll6 = ll6;
    this.llConfig = llConfig;
    this.tvBa = tvBa;
    this.tvEv = tvEv;
    this.tvFocus = tvFocus;
    this.tvHdr = tvHdr;
    this.tvIso = tvIso;
    this.tvPermission = tvPermission;
    this.tvRate = tvRate;
    this.tvRatio = tvRatio;
    this.tvStorage = tvStorage;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.tvWhiteBalance = tvWhiteBalance;
    this.tvZoom = tvZoom;
    this.wheelView = wheelView;
  }

  /**
   * In ActivityNewCameraBindingImpl this stores the model, marks it dirty and schedules a rebind.
   * A null model is accepted and leaves all three selection TextViews unselected.
   */
  public abstract void setNewCameraViewModel(@Nullable NewCameraViewModel newCameraViewModel);

  @Nullable
  public NewCameraViewModel getNewCameraViewModel() {
    return mNewCameraViewModel;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static ActivityNewCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static ActivityNewCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both deprecated overloads pass R.layout.activity_new_camera straight to inflateInternal. The
   * component argument replaces the default DataBindingComponent that binding adapters are looked
   * up on.
   */
  @NonNull
  @Deprecated
  public static ActivityNewCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewCameraBinding>inflateInternal(inflater, R.layout.activity_new_camera, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityNewCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewCameraBinding>inflateInternal(inflater, R.layout.activity_new_camera, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_new_camera. The cast in the two-argument form
   * depends on the view being the root of that layout.
   */
  public static ActivityNewCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewCameraBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNewCameraBinding)bind(component, view, R.layout.activity_new_camera);
  }
}
