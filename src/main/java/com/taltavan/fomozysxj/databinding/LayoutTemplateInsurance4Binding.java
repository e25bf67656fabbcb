/*
 * Keeps the six views of layout_template_insurance_4 as final public fields: date, tip1 and tip2
 * as text views and their three title views as plain View. The constructor fills them once, and
 * inflate creates the binding from that layout.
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

public abstract class LayoutTemplateInsurance4Binding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final View dateTitle;

  @NonNull
  public final TextView tip1;

  @NonNull
  public final View tip1Title;

  @NonNull
  public final TextView tip2;

  @NonNull
  public final View tip2Title;

  /**
   * _localFieldCount goes to the base class. The six view fields are assigned after super returns
   * and never change again.
   */
  public LayoutTemplateInsurance4Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView date, View dateTitle, TextView tip1, View tip1Title, TextView tip2, View tip2Title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.dateTitle = dateTitle;
    this.tip1 = tip1;
    this.tip1Title = tip1Title;
    this.tip2 = tip2;
    this.tip2Title = tip2Title;
  }

  /**
   * Uses inflateInternal with R.layout.layout_template_insurance_4 and the default binding
   * component. The new view is attached to root only when attachToRoot is true.
   */
  @NonNull
  public static LayoutTemplateInsurance4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutTemplateInsurance4Binding>inflateInternal(inflater, R.layout.layout_template_insurance_4, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
