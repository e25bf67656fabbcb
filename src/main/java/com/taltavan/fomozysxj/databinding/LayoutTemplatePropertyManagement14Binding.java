/*
 * Exposes the three TextViews of one layout as final fields. inflate hands the layout resource to
 * the data binding runtime, which builds the view tree and returns an instance whose constructor
 * fills them.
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

public abstract class LayoutTemplatePropertyManagement14Binding extends ViewDataBinding {
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWeek;

  /**
   * Forwards component, root and field count to ViewDataBinding, then keeps the views as the
   * subclass passes them in.
   */
  public LayoutTemplatePropertyManagement14Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDate, TextView tvTime, TextView tvWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
    this.tvTime = tvTime;
    this.tvWeek = tvWeek;
  }

  @NonNull
  public static LayoutTemplatePropertyManagement14Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // No component parameter is offered, so DataBindingUtil's default component is always passed
    // with the caller's root and attach choice.
    return ViewDataBinding.<LayoutTemplatePropertyManagement14Binding>inflateInternal(inflater, R.layout.layout_template_property_management_14, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
