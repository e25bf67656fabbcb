/*
 * Represents the layout_template_check_24 layout as four final text view fields for date,
 * description, time and week, plus a static inflate returning the concrete binding.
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

public abstract class LayoutTemplateCheck24Binding extends ViewDataBinding {
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWeek;

  /**
   * A subclass must supply views in this exact order; all are TextView, so the compiler would not
   * catch a swap such as tvDesc with tvTime.
   */
  public LayoutTemplateCheck24Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDate, TextView tvDesc, TextView tvTime, TextView tvWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvTime = tvTime;
    this.tvWeek = tvWeek;
  }

  @NonNull
  public static LayoutTemplateCheck24Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Returns the concrete subclass instance typed as this abstract class.
    return ViewDataBinding.<LayoutTemplateCheck24Binding>inflateInternal(inflater, R.layout.layout_template_check_24, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
