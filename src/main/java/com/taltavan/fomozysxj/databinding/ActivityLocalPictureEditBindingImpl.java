/*
 * Finds the local picture edit layout's seven views once through a table of view ids and passes
 * them to the parent class in index order. Unlike the guide and mine bindings, this one keeps no
 * dirty flags and never reports pending work.
 */
package com.taltavan.fomozysxj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.taltavan.fomozysxj.R;

public class ActivityLocalPictureEditBindingImpl extends ActivityLocalPictureEditBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Each index here must match the bindings[i] that the private constructor passes into the same
    // parameter position.
    sViewsWithIds.put(R.id.close, 1);
    sViewsWithIds.put(R.id.tv_save, 2);
    sViewsWithIds.put(R.id.ll_watermark, 3);
    sViewsWithIds.put(R.id.ll_filter, 4);
    sViewsWithIds.put(R.id.fl_photo_parent, 5);
    sViewsWithIds.put(R.id.tmv_watermark, 6);
    sViewsWithIds.put(R.id.img_picture, 7);
  }

  public ActivityLocalPictureEditBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 8 is the array size, large enough to hold indexes 1 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private ActivityLocalPictureEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (View) bindings[1], (View) bindings[2], (View) bindings[3], (View) bindings[4], (View) bindings[5], (com.taltavan.fomozysxj.widget.TemplateView) bindings[6], (com.taltavan.fomozysxj.widget.FilterImageView) bindings[7]);
    setRootTag(root);
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    // Always false, so the framework never schedules executeBindings for this layout.
    return false;
  }

  /** 2 is the screen's view model; the layout binds none of its values. */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return 2 == variableId;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
