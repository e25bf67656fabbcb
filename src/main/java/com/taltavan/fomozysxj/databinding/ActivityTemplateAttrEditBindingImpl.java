/*
 * Finds the head view and the text box by id and passes them to the parent. No state is tracked,
 * so invalidateAll and executeBindings do nothing and hasPendingBindings is always false.
 */
package com.taltavan.fomozysxj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.taltavan.fomozysxj.R;

public class ActivityTemplateAttrEditBindingImpl extends ActivityTemplateAttrEditBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ll_head, 1);
    sViewsWithIds.put(R.id.edit_text, 2);
  }

  public ActivityTemplateAttrEditBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ActivityTemplateAttrEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The cast throws ClassCastException if the view found for edit_text is not an EditText; an id
    // missing from the tree leaves its slot null.
    super(bindingComponent, root, (View) bindings[1], (android.widget.EditText) bindings[2]);
    setRootTag(root);
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  /** 10 is the screen's view model; the layout binds none of its values. */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The value passed is dropped, and any other id returns false.
    return 10 == variableId;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
