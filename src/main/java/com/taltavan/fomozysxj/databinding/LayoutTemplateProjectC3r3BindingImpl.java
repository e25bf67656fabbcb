/*
 * Builds the c3r3 binding from a root view that is already inflated and tracks whether a rebind is
 * pending with one dirty flag. The public constructor has the library collect the id-listed views
 * into an array. The private constructor casts each slot into its field, tags the root and
 * schedules a first rebind.
 */
package com.taltavan.fomozysxj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltavan.fomozysxj.R;

public class LayoutTemplateProjectC3r3BindingImpl extends LayoutTemplateProjectC3r3Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps each view id to its slot in the bindings array; slots 1 to 9 are used, so the array
   * passed to mapBindings has size 10.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_datetime, 1);
    sViewsWithIds.put(R.id.tv_type, 2);
    sViewsWithIds.put(R.id.v_type_title, 3);
    sViewsWithIds.put(R.id.tv_content, 4);
    sViewsWithIds.put(R.id.v_content_title, 5);
    sViewsWithIds.put(R.id.tv_number, 6);
    sViewsWithIds.put(R.id.v_number_title, 7);
    sViewsWithIds.put(R.id.tv_people_name, 8);
    sViewsWithIds.put(R.id.v_people_name_title, 9);
  }

  public LayoutTemplateProjectC3r3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  /**
   * Slots are read out of order because the superclass takes views sorted by name: tvContent comes
   * first and is slot 4, since R.id.tv_content was put at 4.
   */
  private LayoutTemplateProjectC3r3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[3]
        );
    // The root is tagged before invalidateAll so the library can find this binding from the view.
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Sets the flag to 1 rather than all ones, so hasPendingBindings reports true until
   * executeBindings clears it.
   */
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
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Nothing is written to any view here; clearing the flag under the lock is the whole rebind, so
   * view text stays whatever callers set through the fields.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
