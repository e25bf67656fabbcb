/*
 * Finds the mine layout's ten views once through a table of view ids and passes nine of them to
 * the parent class. The layout binds no values, so a rebind only resets the dirty flags.
 */
package com.taltavan.fomozysxj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.taltavan.fomozysxj.R;

public class ActivityMineBindingImpl extends ActivityMineBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Each index must match the bindings[i] cast in the private constructor. For example, 9 is the
    // contact TextView.
    sViewsWithIds.put(R.id.fl_ad, 1);
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.cl_user_agreement, 3);
    sViewsWithIds.put(R.id.cl_privacy_center, 4);
    sViewsWithIds.put(R.id.cl_privacy_policy, 5);
    sViewsWithIds.put(R.id.cl_feedback, 6);
    sViewsWithIds.put(R.id.cl_update, 7);
    sViewsWithIds.put(R.id.cl_contact, 8);
    sViewsWithIds.put(R.id.tv_contact, 9);
  }

  public ActivityMineBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 is the array size, large enough to hold indexes 1 to 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }
  private ActivityMineBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 observable fields, followed by the found views in the parent constructor's parameter
    // order.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (View) bindings[2]
        , (View) bindings[3]
        , (View) bindings[4]
        , (View) bindings[5]
        , (View) bindings[6]
        , (View) bindings[7]
        , (View) bindings[8]
        , (android.widget.TextView) bindings[9]
        );
    setRootTag(root);
    // Marks the binding as pending right after construction, so the first frame triggers a rebind
    // that clears the flags.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets a pending change, so hasPendingBindings reports true until executeBindings clears the
      // flags.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Read under the same lock that invalidateAll and executeBindings write under.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // 6 is mineViewModel; the layout binds none of its values.
    return 6 == variableId;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is bound from variables, so a rebind only clears the flags.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
