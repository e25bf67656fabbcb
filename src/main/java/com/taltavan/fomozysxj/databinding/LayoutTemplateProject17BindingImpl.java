/*
 * Links the views of layout_template_project_17 to the superclass fields and holds a dirty-flag
 * long that says whether a rebind is pending. A static table assigns view ids to slots 1 to 5, and
 * mapBindings fills a six-slot array from the root. The private constructor casts those slots,
 * tags the root and calls invalidateAll. After that, executeBindings only clears the flags.
 */
package com.taltavan.fomozysxj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltavan.fomozysxj.R;

public class LayoutTemplateProject17BindingImpl extends LayoutTemplateProject17Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No included layouts exist to map, so null is passed on.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tip1, 1);
    sViewsWithIds.put(R.id.tip1_title, 2);
    sViewsWithIds.put(R.id.tip2, 3);
    sViewsWithIds.put(R.id.tip2_title, 4);
    sViewsWithIds.put(R.id.tip3, 5);
  }

  public LayoutTemplateProject17BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Slot count 6 covers ids mapped to 1 through 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private LayoutTemplateProject17BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass expects tip1, tip1Title, tip2, tip2Title and tip3 in that order, so slots 1
    // to 5 are read in sequence.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    setRootTag(root);
    // Needed so the binding starts as pending; without it the flags would stay at -1, which still
    // counts as pending.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Returns true for every variableId; nothing is recorded.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Sets the flags to 0, which is the only effect of a rebind here.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
