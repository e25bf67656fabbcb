/*
 * Holds the location, owner, time and title TextViews of R.layout.layout_template_quick_consume_7,
 * which the constructor assigns in that parameter order. inflate has the data binding runtime
 * inflate the layout with the default component and returns the binding typed as this class.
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

public abstract class LayoutTemplateQuickConsume7Binding extends ViewDataBinding {
  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvOwner;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  public LayoutTemplateQuickConsume7Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvLocation, TextView tvOwner, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLocation = tvLocation;
    this.tvOwner = tvOwner;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * If attachToRoot is false the view is not added to root, and root, when given, only supplies
   * layout parameters.
   */
  @NonNull
  public static LayoutTemplateQuickConsume7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutTemplateQuickConsume7Binding>inflateInternal(inflater, R.layout.layout_template_quick_consume_7, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
