/*
 * Holds final references to the tvDate, tvLocation, tvTime and tvWeek text views of the
 * layout_template_clock_in_31 layout, so callers can reach them without looking views up by id;
 * inflate builds the view tree and its binding in one call.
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

public abstract class LayoutTemplateClockIn31Binding extends ViewDataBinding {
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWeek;

  /**
   * Views are assigned by position, so a subclass must pass them in exactly this order.
   */
  public LayoutTemplateClockIn31Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDate, TextView tvLocation, TextView tvTime, TextView tvWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
    this.tvLocation = tvLocation;
    this.tvTime = tvTime;
    this.tvWeek = tvWeek;
  }

  /**
   * With attachToRoot true the new tree is added to root; the binding uses the default component
   * from DataBindingUtil.
   */
  @NonNull
  public static LayoutTemplateClockIn31Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutTemplateClockIn31Binding>inflateInternal(inflater, R.layout.layout_template_clock_in_31, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
