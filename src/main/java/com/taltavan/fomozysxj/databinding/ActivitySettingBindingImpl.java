/*
 * Builds the settings screen binding by looking up ten views by id, and uses a dirty-flag field to
 * track whether a rebind is pending. The constructor maps the view tree, hands the views to the
 * parent, tags the root and calls invalidateAll, which marks the binding dirty and schedules a
 * rebind. executeBindings then only clears the flag, because the layout binds no values.
 */
package com.taltavan.fomozysxj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.taltavan.fomozysxj.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each id maps to the slot in the bindings array where mapBindings puts that view; slot 0 is
    // not passed on, so the indexes run from 1 to 10.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img_keep_origin_switch, 1);
    sViewsWithIds.put(R.id.img_watermark_switch, 2);
    sViewsWithIds.put(R.id.img_line_switch, 3);
    sViewsWithIds.put(R.id.rl_secret, 4);
    sViewsWithIds.put(R.id.rl_user_service, 5);
    sViewsWithIds.put(R.id.rl_sdk, 6);
    sViewsWithIds.put(R.id.rl_info, 7);
    sViewsWithIds.put(R.id.rl_log_off, 8);
    sViewsWithIds.put(R.id.rl_logout, 9);
    sViewsWithIds.put(R.id.ll_head, 10);
  }

  public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 is the array size: one more than the highest slot, 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }
  private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (View) bindings[1], (View) bindings[2], (View) bindings[3], (View) bindings[4]
        , (View) bindings[5], (View) bindings[6], (View) bindings[7], (View) bindings[8]
        , (View) bindings[9], (View) bindings[10]
        );
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any non-zero value makes hasPendingBindings report true until executeBindings clears it;
      // this also replaces the all-ones starting value.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // 9 is settingViewModel; the layout binds none of its values.
    return 9 == variableId;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
