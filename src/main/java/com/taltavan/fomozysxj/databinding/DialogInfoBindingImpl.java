/*
 * Maps the close view into slot 1 and keeps a dirty flag even though no values are bound. The
 * constructor clears the root's tag, stores the binding on the root and calls invalidateAll, which
 * sets the flag and schedules a rebind. executeBindings only resets the flag to zero.
 */
package com.taltavan.fomozysxj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.taltavan.fomozysxj.R;

public class DialogInfoBindingImpl extends DialogInfoBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_close, 1);
  }

  public DialogInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }
  private DialogInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        );
    // The tag is cleared before setRootTag, so the binding stored on the next line is not wiped
    // afterwards.
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites the all-ones starting value with a single bit; hasPendingBindings only checks
      // whether the value is zero.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
