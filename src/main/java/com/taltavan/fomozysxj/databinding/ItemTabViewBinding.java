/*
 * Holds typed references to the tab item layout's text view and line view, and provides static
 * factories that create the binding. Each overload without a component argument passes
 * DataBindingUtil's default component to its deprecated counterpart. That counterpart calls
 * inflateInternal or the base bind with R.layout.item_tab_view. The view fields are final and set
 * only in the constructor, so a binding keeps pointing at the views it was built with.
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

public abstract class ItemTabViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTab;

  @NonNull
  public final View viewLine;

  /**
   * Subclasses pass in the views they found in the inflated tree, and _localFieldCount is handed
   * to ViewDataBinding unchanged.
   */
  public ItemTabViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTab, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTab = tvTab;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ItemTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTabViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view, so its layout params are
    // not resolved against any parent.
    return ViewDataBinding.<ItemTabViewBinding>inflateInternal(inflater, R.layout.item_tab_view, null, false, component);
  }

  @NonNull
  public static ItemTabViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTabViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when false, root is used only
    // to build layout params.
    return ViewDataBinding.<ItemTabViewBinding>inflateInternal(inflater, R.layout.item_tab_view, root, attachToRoot, component);
  }

  public static ItemTabViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTabViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so this cast relies on the view having been
    // inflated from item_tab_view.
    return (ItemTabViewBinding)bind(component, view, R.layout.item_tab_view);
  }
}
