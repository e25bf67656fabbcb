/*
 * Looks up five views by id into slots 1 to 5 and passes them to the parent as plain Views, so any
 * view class fits each cast. The binding keeps no dirty state, accepts no variables, and its bind
 * step is empty.
 */
package com.taltavan.fomozysxj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.taltavan.fomozysxj.R;

public class DialogPermissionRequestBindingImpl extends DialogPermissionRequestBinding {
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img_close, 1);
    sViewsWithIds.put(R.id.permission_camera, 2);
    sViewsWithIds.put(R.id.permission_location, 3);
    sViewsWithIds.put(R.id.permission_storage, 4);
    sViewsWithIds.put(R.id.tv_go_open, 5);
  }

  public DialogPermissionRequestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the array size: slot 0 plus the five ids; an id not found in the tree leaves its slot
    // null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private DialogPermissionRequestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (View) bindings[1], (View) bindings[2], (View) bindings[3],
        (View) bindings[4], (View) bindings[5]);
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
    // Returns false for every id, so no variable can be set on this layout.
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
