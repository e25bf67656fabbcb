/*
 * Exposes the check 13 layout's tip1 text view, its title View, and the date and time text views
 * as final fields, and inflates that layout into a binding. The constructor stores each view once,
 * in that order.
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

public abstract class LayoutTemplateCheck13Binding extends ViewDataBinding {
  @NonNull
  public final TextView tip1;

  @NonNull
  public final View tip1Title;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTime;

  public LayoutTemplateCheck13Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView tip1, View tip1Title, TextView tvDate, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tip1 = tip1;
    this.tip1Title = tip1Title;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
  }

  @NonNull
  public static LayoutTemplateCheck13Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null. attachToRoot true adds the inflated view to
    // root, and the result is already typed to this class.
    return ViewDataBinding.<LayoutTemplateCheck13Binding>inflateInternal(inflater, R.layout.layout_template_check_13, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
