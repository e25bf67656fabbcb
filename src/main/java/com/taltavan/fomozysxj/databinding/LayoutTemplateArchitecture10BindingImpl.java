/*
 * Builds the architecture 10 binding from an array of root views. mapBindings walks the roots and
 * fills a seven-slot array, and its entries are cast into the parent's typed fields. The binding
 * declares no variables and observes no fields. Its only state is a dirty flag that is set during
 * construction and cleared when executeBindings runs.
 */
package com.taltavan.fomozysxj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltavan.fomozysxj.R;

public class LayoutTemplateArchitecture10BindingImpl extends LayoutTemplateArchitecture10Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers decide where each view sits in the bindings array; for example, tip1 is put at
    // 3 and is then read as bindings[3] for the tip1 parameter.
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

  public LayoutTemplateArchitecture10BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // Seven covers slot 0 for the root plus the six id-mapped views, so the count must grow if a
    // higher slot is added.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
  }
  private LayoutTemplateArchitecture10BindingImpl(DataBindingComponent bindingComponent,
      View[] roots, Object[] bindings) {
    // roots[0] becomes the binding's root. The arguments follow the parent's parameter order
    // rather than slot order, so tip1 takes bindings[3] before tip1Title takes bindings[2].
    super(bindingComponent, roots[0], 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        );
    this.mboundView0 = (com.lihang.ShadowLayout) bindings[0];
    // Slot 0 is the ShadowLayout root; its plain tag is cleared after mapping, and setRootTag then
    // attaches this binding to the roots.
    this.mboundView0.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones starting value with one bit, which keeps hasPendingBindings true
        // until the next executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The flag is read under the same lock used by the methods that write it.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports success for any variable id, even though the layout declares none and nothing is
    // kept.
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
      // No expressions exist, so executing only clears the pending flag.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
