/*
 * Builds the settings dialog binding by mapping 21 ids to slots 1 to 21, passing the views to the
 * parent and keeping a dirty flag. The constructor clears the root's tag, stores the binding on
 * the root and calls invalidateAll. executeBindings later resets the flag, and because the layout
 * binds no values, that is all a rebind does.
 */
package com.taltavan.fomozysxj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.taltavan.fomozysxj.R;

public class DialogSettingBindingImpl extends DialogSettingBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots follow the constructor's parameter order: 1 and 2 are the plain views, 3 to 17 the
    // RadioButtons and 18 to 21 the RadioGroups.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_info, 1);
    sViewsWithIds.put(R.id.iv_save, 2);
    sViewsWithIds.put(R.id.rb1_1, 3);
    sViewsWithIds.put(R.id.rb1_2, 4);
    sViewsWithIds.put(R.id.rb1_3, 5);
    sViewsWithIds.put(R.id.rb2_1, 6);
    sViewsWithIds.put(R.id.rb2_2, 7);
    sViewsWithIds.put(R.id.rb2_3, 8);
    sViewsWithIds.put(R.id.rb2_4, 9);
    sViewsWithIds.put(R.id.rb2_5, 10);
    sViewsWithIds.put(R.id.rb3_1, 11);
    sViewsWithIds.put(R.id.rb3_2, 12);
    sViewsWithIds.put(R.id.rb3_3, 13);
    sViewsWithIds.put(R.id.rb3_4, 14);
    sViewsWithIds.put(R.id.rb3_5, 15);
    sViewsWithIds.put(R.id.rb4_1, 16);
    sViewsWithIds.put(R.id.rb4_2, 17);
    sViewsWithIds.put(R.id.rg1, 18);
    sViewsWithIds.put(R.id.rg2, 19);
    sViewsWithIds.put(R.id.rg3, 20);
    sViewsWithIds.put(R.id.rg4, 21);
  }

  public DialogSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 22 is the array size: one more than the highest slot, 21.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
  }
  private DialogSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot goes to the parameter at the same position; for example, R.id.rb2_4 maps to 9, and
    // bindings[9] is the seventh RadioButton argument, which is stored in rb24.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[2]
        , (android.widget.RadioButton) bindings[3]
        , (android.widget.RadioButton) bindings[4]
        , (android.widget.RadioButton) bindings[5]
        , (android.widget.RadioButton) bindings[6]
        , (android.widget.RadioButton) bindings[7]
        , (android.widget.RadioButton) bindings[8]
        , (android.widget.RadioButton) bindings[9]
        , (android.widget.RadioButton) bindings[10]
        , (android.widget.RadioButton) bindings[11]
        , (android.widget.RadioButton) bindings[12]
        , (android.widget.RadioButton) bindings[13]
        , (android.widget.RadioButton) bindings[14]
        , (android.widget.RadioButton) bindings[15]
        , (android.widget.RadioButton) bindings[16]
        , (android.widget.RadioButton) bindings[17]
        , (android.widget.RadioGroup) bindings[18]
        , (android.widget.RadioGroup) bindings[19]
        , (android.widget.RadioGroup) bindings[20]
        , (android.widget.RadioGroup) bindings[21]
        );
    // The tag is cleared before setRootTag, so the binding stored on the next line is not
    // overwritten.
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any non-zero value means a rebind is pending; this replaces the all-ones starting value.
      mDirtyFlags = 0x1L;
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
    return false;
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
