/*
 * Declares the typed handles for the five views of layout_template_check_28 and a static inflate
 * that builds the concrete binding. Each field is set once in the constructor and marked non-null.
 * inflate passes the layout id, the optional parent and attachToRoot to
 * ViewDataBinding.inflateInternal, together with the default DataBindingComponent.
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

public abstract class LayoutTemplateCheck28Binding extends ViewDataBinding {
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

  public LayoutTemplateCheck28Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView tip1, View tip1Title, TextView tip2, View tip2Title, TextView tip3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tip1 = tip1;
    this.tip1Title = tip1Title;
    this.tip2 = tip2;
    this.tip2Title = tip2Title;
    this.tip3 = tip3;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the new view is not added to
   * it.
   */
  @NonNull
  public static LayoutTemplateCheck28Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutTemplateCheck28Binding>inflateInternal(inflater, R.layout.layout_template_check_28, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
