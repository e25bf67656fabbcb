/*
 * Typed holder for five text views of the quick consume 3 layout, kept in final public fields. The
 * static inflate factory hands the layout to the data binding library, which creates the binding.
 * The binding's constructor assigns the views found by id. The fields follow alphabetical
 * parameter order, not the layout's own order.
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

public abstract class LayoutTemplateQuickConsume3Binding extends ViewDataBinding {
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTakePhoto;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWorkTime;

  /**
   * Stores the views in the order date, location, take photo, time, work time. The subclass must
   * match this order when mapping its slots.
   */
  public LayoutTemplateQuickConsume3Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDate, TextView tvLocation, TextView tvTakePhoto, TextView tvTime, TextView tvWorkTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
    this.tvLocation = tvLocation;
    this.tvTakePhoto = tvTakePhoto;
    this.tvTime = tvTime;
    this.tvWorkTime = tvWorkTime;
  }

  @NonNull
  public static LayoutTemplateQuickConsume3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default binding component. With attachToRoot false, the view is not added
    // to root.
    return ViewDataBinding.<LayoutTemplateQuickConsume3Binding>inflateInternal(inflater, R.layout.layout_template_quick_consume_3, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
