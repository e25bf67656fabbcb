/*
 * Builds the architecture 12 binding from an array of roots. mapBindings fills a nine-slot array
 * by view id, and each slot is cast into the matching field of the parent. No variables or
 * observed fields exist, so the only state is a dirty flag. That flag is set by invalidateAll
 * during construction and cleared by executeBindings.
 */
package com.taltavan.fomozysxj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltavan.fomozysxj.R;

public class LayoutTemplateArchitecture12BindingImpl extends LayoutTemplateArchitecture12Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Index 0 is kept for the ConstraintLayout root, and each id gets the next index; for example,
    // lin_3 maps to 5, which the constructor passes as lin3.
    sViewsWithIds.put(R.id.top_bar, 1);
    sViewsWithIds.put(R.id.lin_1, 2);
    sViewsWithIds.put(R.id.tip1_title, 3);
    sViewsWithIds.put(R.id.tip1, 4);
    sViewsWithIds.put(R.id.lin_3, 5);
    sViewsWithIds.put(R.id.tip2_title, 6);
    sViewsWithIds.put(R.id.tip2, 7);
    sViewsWithIds.put(R.id.tip3, 8);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public LayoutTemplateArchitecture12BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // Nine slots hold the root plus the eight id-mapped views, so this count must track the
    // highest index in sViewsWithIds.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 9, sIncludes, sViewsWithIds));
  }
  private LayoutTemplateArchitecture12BindingImpl(DataBindingComponent bindingComponent,
      View[] roots, Object[] bindings) {
    // roots[0] becomes the root. Casts follow the parent's parameter order, so lin1 takes
    // bindings[2], lin3 takes bindings[5], tip1 takes bindings[4] and topBar comes last from
    // bindings[1].
    super(bindingComponent, roots[0], 0
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (com.lihang.ShadowLayout) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's plain tag is cleared after mapping, and setRootTag then attaches this binding to
    // the roots.
    this.mboundView0.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Narrows the all-ones starting value to one bit, so hasPendingBindings reports true until
        // the scheduled pass runs.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The read shares the lock used by invalidateAll and executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any variable id is accepted and ignored, since the layout declares no variables.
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
      // With nothing to evaluate, executing the bindings only clears the flag.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
