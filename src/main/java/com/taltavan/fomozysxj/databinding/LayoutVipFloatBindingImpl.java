/*
 * Finds the two views of layout_vip_float by id and passes them to the parent. No dirty state is
 * kept: each override is empty or returns false, so this binding never reports pending work and
 * accepts no variable.
 */
package com.taltavan.fomozysxj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.taltavan.fomozysxj.R;

public class LayoutVipFloatBindingImpl extends LayoutVipFloatBinding {
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_vip_icon, 1);
    sViewsWithIds.put(R.id.img_vip_icon_close, 2);
  }

  public LayoutVipFloatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots cover indexes 0 to 2, and the id table uses 1 and 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private LayoutVipFloatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent takes imgVipIconClose first, so slot 2 is passed before slot 1.
    super(bindingComponent, root, 0, (View) bindings[2], (View) bindings[1]);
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
