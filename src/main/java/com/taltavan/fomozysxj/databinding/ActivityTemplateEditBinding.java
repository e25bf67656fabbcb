/*
 * Holds the template edit screen's head view, attribute list and finish view, each set once by the
 * constructor, with no local fields counted.
 */
package com.taltavan.fomozysxj.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding for R.layout.activity_template_edit. */
public abstract class ActivityTemplateEditBinding extends ViewDataBinding {
  public final View llHead;
  public final androidx.recyclerview.widget.RecyclerView rvAttrs;
  public final View tvFinish;

  /**
   * The parameter order must match the order in which the subclass passes bindings[1] to
   * bindings[3].
   */
  protected ActivityTemplateEditBinding(Object _bindingComponent, View _root, View llHead, androidx.recyclerview.widget.RecyclerView rvAttrs, View tvFinish) {
    super(_bindingComponent, _root, 0);
    this.llHead = llHead;
    this.rvAttrs = rvAttrs;
    this.tvFinish = tvFinish;
  }
}
