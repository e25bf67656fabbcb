/*
 * Finds the tab item's views by id, passes them into the parent's typed fields and tracks a dirty
 * flag; the binding has no variables or expressions to apply. Construction maps the view tree,
 * tags the root and calls invalidateAll, which schedules a rebind. executeBindings then only
 * clears the flag.
 */
package com.taltavan.fomozysxj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltavan.fomozysxj.R;

public class ItemTabViewBindingImpl extends ItemTabViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array, keeping slot 0 for the root, so
    // view_line lands at 1 and tv_tab at 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_line, 1);
    sViewsWithIds.put(R.id.tv_tab, 2);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemTabViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 3 sizes the array for the root plus the two id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemTabViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's plain tag is cleared once mapBindings has used it, and setRootTag then attaches
    // this binding to the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones starting value with a single bit, so hasPendingBindings stays true
        // until executeBindings resets the flag to 0.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The flag is read under the same lock that invalidateAll and executeBindings use to write
      // it.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // With no expressions to evaluate, running the bindings only clears the pending state.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
