/*
 * Gives typed access to six views of layout_template_architecture_11, five text views and a
 * ConstraintLayout top bar, along with factories that create the binding. Overloads without a
 * component argument fetch DataBindingUtil's default component and forward to deprecated
 * overloads. Those overloads pass R.layout.layout_template_architecture_11 to ViewDataBinding's
 * inflateInternal or bind. A binding can come from a detached inflation, from an inflation against
 * a parent ViewGroup, or from a view already inflated from this layout.
 */
package com.taltavan.fomozysxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltavan.fomozysxj.R;

public abstract class LayoutTemplateArchitecture11Binding extends ViewDataBinding {
  @NonNull
  public final TextView tip1;

  @NonNull
  public final TextView tip1Title;

  @NonNull
  public final TextView tip2;

  @NonNull
  public final TextView tip2Title;

  @NonNull
  public final TextView tip3;

  @NonNull
  public final ConstraintLayout topBar;

  /**
   * The constructor only stores the views. Callers must keep this parameter order, since five
   * parameters share the TextView type and a misordered call would still compile.
   */
  public LayoutTemplateArchitecture11Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tip1, TextView tip1Title, TextView tip2, TextView tip2Title,
      TextView tip3, ConstraintLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tip1 = tip1;
    this.tip1Title = tip1Title;
    this.tip2 = tip2;
    this.tip2Title = tip2Title;
    this.tip3 = tip3;
    this.topBar = topBar;
  }

  @NonNull
  public static LayoutTemplateArchitecture11Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTemplateArchitecture11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and attachToRoot false returns a root that belongs to no parent.
    return ViewDataBinding.<LayoutTemplateArchitecture11Binding>inflateInternal(inflater, R.layout.layout_template_architecture_11, null, false, component);
  }

  @NonNull
  public static LayoutTemplateArchitecture11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTemplateArchitecture11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the root is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<LayoutTemplateArchitecture11Binding>inflateInternal(inflater, R.layout.layout_template_architecture_11, root, attachToRoot, component);
  }

  public static LayoutTemplateArchitecture11Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTemplateArchitecture11Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from layout_template_architecture_11.
    return (LayoutTemplateArchitecture11Binding)bind(component, view, R.layout.layout_template_architecture_11);
  }
}
