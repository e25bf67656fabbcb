/*
 * Holds six views of layout_template_work_record_23 as final fields and supplies a static inflate
 * for that layout. tv1 is typed as a plain View, while the other five (date, high light, location,
 * time and week) are TextViews.
 */
package com.taltavan.fomozysxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltavan.fomozysxj.R;

public abstract class LayoutTemplateWorkRecord23Binding extends ViewDataBinding {
  @NonNull
  public final View tv1;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHighLight;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWeek;

  public LayoutTemplateWorkRecord23Binding(Object _bindingComponent, View _root, int _localFieldCount, View tv1, TextView tvDate, TextView tvHighLight, TextView tvLocation, TextView tvTime, TextView tvWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv1 = tv1;
    this.tvDate = tvDate;
    this.tvHighLight = tvHighLight;
    this.tvLocation = tvLocation;
    this.tvTime = tvTime;
    this.tvWeek = tvWeek;
  }

  /**
   * Inflates layout_template_work_record_23 through inflateInternal with the default
   * DataBindingComponent. attachToRoot controls whether the result is added to root.
   */
  @NonNull
  public static LayoutTemplateWorkRecord23Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutTemplateWorkRecord23Binding>inflateInternal(inflater, R.layout.layout_template_work_record_23, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
