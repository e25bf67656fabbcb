/*
 * Exposes the three TextViews of one layout as final fields. inflate hands the layout resource to
 * the data binding runtime, which builds the view tree and returns an instance whose constructor
 * fills them in parameter order.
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

public abstract class LayoutTemplatePropertyManagement3Binding extends ViewDataBinding {
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeState;

  /**
   * Parameters are date, time, then time state, and the subclass must pass its slots in that
   * order.
   */
  public LayoutTemplatePropertyManagement3Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDate, TextView tvTime, TextView tvTimeState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
    this.tvTime = tvTime;
    this.tvTimeState = tvTimeState;
  }

  @NonNull
  public static LayoutTemplatePropertyManagement3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // No component parameter is offered, so DataBindingUtil's default component is always passed
    // with the caller's root and attach choice.
    return ViewDataBinding.<LayoutTemplatePropertyManagement3Binding>inflateInternal(inflater, R.layout.layout_template_property_management_3, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
