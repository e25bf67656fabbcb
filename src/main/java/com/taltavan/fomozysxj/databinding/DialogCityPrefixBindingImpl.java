/*
 * Maps the close view and the prefix list by id into slots 1 and 2 and passes them to the parent
 * with no local fields. The binding keeps no state and accepts no variables: setVariable returns
 * false for every id, hasPendingBindings is always false, and the bind methods do nothing.
 */
package com.taltavan.fomozysxj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.taltavan.fomozysxj.R;

public class DialogCityPrefixBindingImpl extends DialogCityPrefixBinding {

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.img_close, 1);
    sViewsWithIds.put(R.id.rv_prefix_list, 2);
  }

  public DialogCityPrefixBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private DialogCityPrefixBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // imgClose must be a TextView and rvPrefixList a RecyclerView, or the casts throw
    // ClassCastException.
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[2]);
    setRootTag(root);
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
