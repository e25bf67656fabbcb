/*
 * Finds the cancel and confirm views, the TabLayout and the ViewPager by id and passes them to the
 * parent. No values are bound, so the binding has no dirty state and rejects every variable.
 */
package com.taltavan.fomozysxj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.taltavan.fomozysxj.R;

public class DialogHomeSelectTemplateBindingImpl extends DialogHomeSelectTemplateBinding {

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.img_cancel, 1);
    sViewsWithIds.put(R.id.img_confirm, 2);
    sViewsWithIds.put(R.id.tl_tab, 3);
    sViewsWithIds.put(R.id.vp_viewpager, 4);
  }

  public DialogHomeSelectTemplateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the array size: slot 0 plus the four ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private DialogHomeSelectTemplateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 3 and 4 must hold a TabLayout and a ViewPager; views of any other class make the casts
    // throw ClassCastException during construction.
    super(bindingComponent, root, 0, (View) bindings[1], (View) bindings[2],
        (com.google.android.material.tabs.TabLayout) bindings[3], (androidx.viewpager.widget.ViewPager) bindings[4]);
    // Stores this binding on the root, so a later bind on that view returns this object.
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
