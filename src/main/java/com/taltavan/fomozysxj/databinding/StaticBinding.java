package com.taltavan.fomozysxj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Shared part of the bindings whose layouts hold no variables or expressions. */
public abstract class StaticBinding extends ViewDataBinding {
  StaticBinding(View root) {
    super(null, root, 0);
  }

  /** Slot i + 1 for ids[i]; slot 0 is the root. */
  static SparseIntArray ids(int... ids) {
    SparseIntArray slots = new SparseIntArray();
    for (int i = 0; i < ids.length; i++) slots.put(ids[i], i + 1);
    return slots;
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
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
