/*
 * Holds the two views of the attribute edit screen, the head view and the text box, each set once
 * by the constructor, with no local fields counted.
 */
package com.taltavan.fomozysxj.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding for R.layout.activity_template_attr_edit. */
public abstract class ActivityTemplateAttrEditBinding extends ViewDataBinding {
  public final View llHead;
  public final android.widget.EditText editText;

  protected ActivityTemplateAttrEditBinding(Object _bindingComponent, View _root, View llHead, android.widget.EditText editText) {
    super(_bindingComponent, _root, 0);
    this.llHead = llHead;
    this.editText = editText;
  }
}
