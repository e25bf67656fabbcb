/*
 * Finds the head view, the attribute RecyclerView and the finish view by id and passes them to the
 * parent. The binding keeps no dirty state, so invalidateAll and executeBindings are empty.
 */
package com.taltavan.fomozysxj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.taltavan.fomozysxj.R;

public class ActivityTemplateEditBindingImpl extends ActivityTemplateEditBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ll_head, 1);
    sViewsWithIds.put(R.id.rv_attrs, 2);
    sViewsWithIds.put(R.id.tv_finish, 3);
  }

  public ActivityTemplateEditBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 4 is the array size: slot 0 plus the three mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ActivityTemplateEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[2] must be a RecyclerView, or the cast throws ClassCastException while the screen
    // is being bound.
    super(bindingComponent, root, (View) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[2], (View) bindings[3]);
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
    // Any other id returns false, and the value is never stored.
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
