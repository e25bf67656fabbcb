/*
 * Exposes typed references to six views of layout_template_architecture_10, five text views and a
 * ConstraintLayout top bar, together with static factories that build the binding. The inflate and
 * bind overloads without a component argument pass DataBindingUtil's default component to their
 * deprecated counterparts. Those counterparts hand the layout id to ViewDataBinding. Callers can
 * inflate a detached view, inflate against a parent ViewGroup, or bind a view that was already
 * inflated from this layout.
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

public abstract class LayoutTemplateArchitecture10Binding extends ViewDataBinding {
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
   * The constructor only stores the views. Subclasses must pass them in this parameter order,
   * because five of them share the TextView type and a swapped argument would still compile.
   */
  public LayoutTemplateArchitecture10Binding(Object _bindingComponent, View _root,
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
  public static LayoutTemplateArchitecture10Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTemplateArchitecture10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root view.
    return ViewDataBinding.<LayoutTemplateArchitecture10Binding>inflateInternal(inflater, R.layout.layout_template_architecture_10, null, false, component);
  }

  @NonNull
  public static LayoutTemplateArchitecture10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTemplateArchitecture10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root before the binding is returned.
    return ViewDataBinding.<LayoutTemplateArchitecture10Binding>inflateInternal(inflater, R.layout.layout_template_architecture_10, root, attachToRoot, component);
  }

  public static LayoutTemplateArchitecture10Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTemplateArchitecture10Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from layout_template_architecture_10.
    return (LayoutTemplateArchitecture10Binding)bind(component, view, R.layout.layout_template_architecture_10);
  }
}
