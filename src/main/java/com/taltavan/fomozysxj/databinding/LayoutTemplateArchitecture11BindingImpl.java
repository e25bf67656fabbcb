/*
 * Builds the architecture 11 binding from an array of roots. mapBindings fills a seven-entry array
 * by id, and those entries are cast into the parent's fields in constructor-parameter order.
 * Nothing is observed and no variables exist, so the binding tracks only a dirty flag.
 * invalidateAll sets the flag at construction and executeBindings clears it.
 */
package com.taltavan.fomozysxj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltavan.fomozysxj.R;

public class LayoutTemplateArchitecture11BindingImpl extends LayoutTemplateArchitecture11Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id gets a fixed array index, with 0 reserved for the root; for instance, tip2_title
    // maps to 4, and the constructor reads that index for the tip2Title parameter.
    sViewsWithIds.put(R.id.top_bar, 1);
    sViewsWithIds.put(R.id.tip1_title, 2);
    sViewsWithIds.put(R.id.tip1, 3);
    sViewsWithIds.put(R.id.tip2_title, 4);
    sViewsWithIds.put(R.id.tip2, 5);
    sViewsWithIds.put(R.id.tip3, 6);
  }
  // views
  @NonNull
  private final com.lihang.ShadowLayout mboundView0;

  public LayoutTemplateArchitecture11BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // The size 7 is the root slot plus six id-mapped views, so it must match the highest index in
    // sViewsWithIds plus one.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
  }
  private LayoutTemplateArchitecture11BindingImpl(DataBindingComponent bindingComponent,
      View[] roots, Object[] bindings) {
    // The first root supplies the binding's root. The casts are ordered by the parent's
    // parameters, so tip2 takes bindings[5] ahead of tip2Title at bindings[4].
    super(bindingComponent, roots[0], 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        );
    this.mboundView0 = (com.lihang.ShadowLayout) bindings[0];
    // The ShadowLayout at slot 0 has its plain tag cleared after mapping, before setRootTag
    // attaches this binding to the roots.
    this.mboundView0.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The starting value of all ones is narrowed to one bit here, and requestRebind then
        // schedules a pass that will clear it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The flag is checked inside the lock so that a concurrent invalidateAll or executeBindings
      // is not read halfway.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id while storing nothing, because the layout has no variables.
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
      // Since there are no expressions, executing the bindings just marks them as up to date.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
