/*
 * Publishes six views of layout_template_work_record_13 as final fields: five TextViews and
 * tip1Title, which is typed only as View. The static inflate method creates the binding from that
 * resource using the default component. A subclass supplies the views through the constructor,
 * after which the fields stay fixed.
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

public abstract class LayoutTemplateWorkRecord13Binding extends ViewDataBinding {
  @NonNull
  public final TextView tip1;

  /**
   * Typed as View rather than TextView, so callers can use only View methods on it without their
   * own cast.
   */
  @NonNull
  public final View tip1Title;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWeek;

  /**
   * Arguments must come as tip1, tip1Title, tvDate, tvLocation, tvTime, tvWeek, matching the field
   * order.
   */
  public LayoutTemplateWorkRecord13Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView tip1, View tip1Title, TextView tvDate, TextView tvLocation, TextView tvTime, TextView tvWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tip1 = tip1;
    this.tip1Title = tip1Title;
    this.tvDate = tvDate;
    this.tvLocation = tvLocation;
    this.tvTime = tvTime;
    this.tvWeek = tvWeek;
  }

  @NonNull
  public static LayoutTemplateWorkRecord13Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The binding is built for layout_template_work_record_13 and attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.<LayoutTemplateWorkRecord13Binding>inflateInternal(inflater, R.layout.layout_template_work_record_13, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
