/*
 * Holds typed references to the views of the activity_record_after layout, together with a
 * bindable RecordAfterViewModel slot. The views are a VideoView with play and preview images, a
 * SeekBar with current and total time labels, and their containers. Instances come from the static
 * inflate and bind methods, which pass R.layout.activity_record_after to ViewDataBinding with the
 * default or a caller-supplied component. A subclass supplies the views through the constructor.
 */
package com.taltavan.fomozysxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltavan.fomozysxj.R;
import com.taltavan.fomozysxj.activity.RecordAfterViewModel;

@SuppressWarnings("unchecked")
public abstract class ActivityRecordAfterBinding extends ViewDataBinding {
  @NonNull
  public final View bottomView;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvTotalTime;

  @NonNull
  public final VideoView videoView;

  /**
   * In ActivityRecordAfterBindingImpl the setter only stores this reference without scheduling any
   * rebind, so setting it changes nothing on screen.
   */
  @Bindable
  public RecordAfterViewModel mRecordAfterViewModel;

  /**
   * The ten views must come in the declared order because each is assigned to the field at the
   * same position. _localFieldCount sets how many observable slots ViewDataBinding reserves.
   */
  public ActivityRecordAfterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomView, ImageView imgPlay, ImageView imgPreview, LinearLayout llBottom,
      RelativeLayout rlContent, SeekBar seekBar, View topView, TextView tvCurrentTime,
      TextView tvTotalTime, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.imgPlay = imgPlay;
    this.imgPreview = imgPreview;
    this.llBottom = llBottom;
    this.rlContent = rlContent;
    this.seekBar = seekBar;
    this.topView = topView;
    this.tvCurrentTime = tvCurrentTime;
    this.tvTotalTime = tvTotalTime;
    this.videoView = videoView;
  }

  public abstract void setRecordAfterViewModel(@Nullable RecordAfterViewModel recordAfterViewModel);

  @Nullable
  public RecordAfterViewModel getRecordAfterViewModel() {
    return mRecordAfterViewModel;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters. The single-argument overload
   * inflates with no parent at all.
   */
  @NonNull
  public static ActivityRecordAfterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRecordAfterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument replaces the default DataBindingComponent. Both deprecated overloads
   * end in inflateInternal with the same layout id.
   */
  @NonNull
  @Deprecated
  public static ActivityRecordAfterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecordAfterBinding>inflateInternal(inflater, R.layout.activity_record_after, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRecordAfterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRecordAfterBinding>inflateInternal(inflater, R.layout.activity_record_after, null, false, component);
  }

  public static ActivityRecordAfterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast depends on view being the root of activity_record_after.
   */
  @Deprecated
  public static ActivityRecordAfterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRecordAfterBinding)bind(component, view, R.layout.activity_record_after);
  }
}
