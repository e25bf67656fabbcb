/*
 * Holds the template picker's cancel and confirm views, its tab bar and its pager, each set once
 * by the constructor, and gets the binding for an existing view tree.
 */
package com.taltavan.fomozysxj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/** Binding for R.layout.dialog_home_select_template: the template picker under the watermark. */
public abstract class DialogHomeSelectTemplateBinding extends ViewDataBinding {
  @NonNull public final View imgCancel;
  @NonNull public final View imgConfirm;
  @NonNull public final TabLayout tlTab;
  @NonNull public final ViewPager vpViewpager;

  public DialogHomeSelectTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View imgCancel, View imgConfirm, TabLayout tlTab, ViewPager vpViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCancel = imgCancel;
    this.imgConfirm = imgConfirm;
    this.tlTab = tlTab;
    this.vpViewpager = vpViewpager;
  }

  public static DialogHomeSelectTemplateBinding bind(@NonNull View view) {
    // The generic return type of DataBindingUtil.bind is inferred as this class, so a view from a
    // different binding layout fails here with ClassCastException.
    return DataBindingUtil.bind(view);
  }
}
