/*
 * Exposes the seven views of the layout_template_clock_in_25 layout as final fields, assigned once
 * by the constructor. inflate creates the layout with the default binding component and returns a
 * subclass instance, which supplies the located views. Five of the fields are typed TextView,
 * while customContainer, tvLocationContainer and tvTimeContainer are plain View.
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

public abstract class LayoutTemplateClockIn25Binding extends ViewDataBinding {
  @NonNull
  public final TextView custom;

  @NonNull
  public final View customContainer;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final View tvLocationContainer;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View tvTimeContainer;

  /**
   * The view arguments must follow the field declaration order: custom, customContainer, tvDate,
   * tvLocation, tvLocationContainer, tvTime, tvTimeContainer.
   */
  public LayoutTemplateClockIn25Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView custom, View customContainer, TextView tvDate, TextView tvLocation, View tvLocationContainer, TextView tvTime, View tvTimeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.custom = custom;
    this.customContainer = customContainer;
    this.tvDate = tvDate;
    this.tvLocation = tvLocation;
    this.tvLocationContainer = tvLocationContainer;
    this.tvTime = tvTime;
    this.tvTimeContainer = tvTimeContainer;
  }

  /**
   * The tree is added to root only when attachToRoot is true and root is non-null.
   */
  @NonNull
  public static LayoutTemplateClockIn25Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutTemplateClockIn25Binding>inflateInternal(inflater, R.layout.layout_template_clock_in_25, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
