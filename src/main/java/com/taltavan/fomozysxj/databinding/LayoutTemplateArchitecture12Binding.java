/*
 * Gives typed access to eight views of layout_template_architecture_12: two LinearLayouts, five
 * text views and a ShadowLayout top bar. It also supplies static factories that build the binding.
 * Overloads lacking a component argument use DataBindingUtil's default component and delegate to
 * deprecated overloads. Those overloads hand R.layout.layout_template_architecture_12 to
 * ViewDataBinding. A binding can be made by inflating detached, by inflating against a parent
 * ViewGroup, or by binding a view already inflated from this layout.
 */
package com.taltavan.fomozysxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.taltavan.fomozysxj.R;

public abstract class LayoutTemplateArchitecture12Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lin1;

  @NonNull
  public final LinearLayout lin3;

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
  public final ShadowLayout topBar;

  /**
   * The views are only stored here. Subclasses must keep this parameter order, because the two
   * LinearLayouts and the five TextViews each share a type, so a swap would not be caught at
   * compile time.
   */
  public LayoutTemplateArchitecture12Binding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout lin1, LinearLayout lin3, TextView tip1, TextView tip1Title,
      TextView tip2, TextView tip2Title, TextView tip3, ShadowLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lin1 = lin1;
    this.lin3 = lin3;
    this.tip1 = tip1;
    this.tip1Title = tip1Title;
    this.tip2 = tip2;
    this.tip2Title = tip2Title;
    this.tip3 = tip3;
    this.topBar = topBar;
  }

  @NonNull
  public static LayoutTemplateArchitecture12Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTemplateArchitecture12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false produces a detached root view.
    return ViewDataBinding.<LayoutTemplateArchitecture12Binding>inflateInternal(inflater, R.layout.layout_template_architecture_12, null, false, component);
  }

  @NonNull
  public static LayoutTemplateArchitecture12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTemplateArchitecture12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added to root; otherwise root only shapes its
    // layout params.
    return ViewDataBinding.<LayoutTemplateArchitecture12Binding>inflateInternal(inflater, R.layout.layout_template_architecture_12, root, attachToRoot, component);
  }

  public static LayoutTemplateArchitecture12Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTemplateArchitecture12Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when the view came from layout_template_architecture_12.
    return (LayoutTemplateArchitecture12Binding)bind(component, view, R.layout.layout_template_architecture_12);
  }
}
