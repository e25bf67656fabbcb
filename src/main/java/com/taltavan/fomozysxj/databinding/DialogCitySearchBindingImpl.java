/*
 * Looks up seven views by id into slots 1 to 7 and casts each to the type the parent expects.
 * Nothing is bound from data: setVariable rejects every id, onFieldChange never requests a rebind,
 * and hasPendingBindings is always false.
 */
package com.taltavan.fomozysxj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.taltavan.fomozysxj.R;

public class DialogCitySearchBindingImpl extends DialogCitySearchBinding {

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.img_close, 1);
    sViewsWithIds.put(R.id.et_search, 2);
    sViewsWithIds.put(R.id.tv_refresh, 3);
    sViewsWithIds.put(R.id.tv_city_prefix, 4);
    sViewsWithIds.put(R.id.tv_go_city_prefix, 5);
    sViewsWithIds.put(R.id.tv_city_prefix_alter, 6);
    sViewsWithIds.put(R.id.rv_city_list, 7);
  }

  public DialogCitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the array size: slot 0 plus the seven ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private DialogCitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1 and 3 to 6 must be TextViews, slot 2 an EditText and slot 7 a RecyclerView; a
    // mismatch throws ClassCastException, for example if tv_refresh were an ImageView.
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (android.widget.EditText) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6], (androidx.recyclerview.widget.RecyclerView) bindings[7]);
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
