/*
 * Gives callers typed, non-null references to eleven views of the layout_template_project_34
 * layout: four TextView and plain View pairs, TextViews tvDate and tvTime, and a plain
 * tvTimeContainer View. The static inflate method passes inflation to the data binding library,
 * which builds the concrete subclass; that subclass hands the views it found to the constructor,
 * which stores them in public final fields.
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

public abstract class LayoutTemplateProject34Binding extends ViewDataBinding {
  @NonNull
  public final TextView tip1;

  @NonNull
  public final View tip1Title;

  @NonNull
  public final TextView tip2;

  @NonNull
  public final View tip2Title;

  @NonNull
  public final TextView tip3;

  @NonNull
  public final View tip3Title;

  @NonNull
  public final TextView tip4;

  @NonNull
  public final View tip4Title;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View tvTimeContainer;

  /**
   * The last three parameters are in alphabetical order (tvDate, tvTime, tvTimeContainer), the
   * reverse of the slot numbers 11, 10, 9 that the subclass passes.
   */
  public LayoutTemplateProject34Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView tip1, View tip1Title, TextView tip2, View tip2Title, TextView tip3, View tip3Title, TextView tip4, View tip4Title, TextView tvDate, TextView tvTime, View tvTimeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tip1 = tip1;
    this.tip1Title = tip1Title;
    this.tip2 = tip2;
    this.tip2Title = tip2Title;
    this.tip3 = tip3;
    this.tip3Title = tip3Title;
    this.tip4 = tip4;
    this.tip4Title = tip4Title;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
    this.tvTimeContainer = tvTimeContainer;
  }

  @NonNull
  public static LayoutTemplateProject34Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return ViewDataBinding.<LayoutTemplateProject34Binding>inflateInternal(inflater, R.layout.layout_template_project_34, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
