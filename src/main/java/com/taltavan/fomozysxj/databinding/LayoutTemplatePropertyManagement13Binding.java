/*
 * Exposes the five TextViews of one layout as final fields. inflate hands the layout resource to
 * the data binding runtime, which builds the view tree and returns an instance whose constructor
 * fills these fields in the parameter order below.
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

public abstract class LayoutTemplatePropertyManagement13Binding extends ViewDataBinding {
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvWeek;

  /**
   * Parameters come in name order (date, location, time, title2, week), and the subclass must pass
   * its slots in that order.
   */
  public LayoutTemplatePropertyManagement13Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDate, TextView tvLocation, TextView tvTime, TextView tvTitle2, TextView tvWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
    this.tvLocation = tvLocation;
    this.tvTime = tvTime;
    this.tvTitle2 = tvTitle2;
    this.tvWeek = tvWeek;
  }

  @NonNull
  public static LayoutTemplatePropertyManagement13Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // No component parameter is offered, so DataBindingUtil's default component is always passed
    // with the caller's root and attach choice.
    return ViewDataBinding.<LayoutTemplatePropertyManagement13Binding>inflateInternal(inflater, R.layout.layout_template_property_management_13, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
