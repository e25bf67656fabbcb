/*
 * Concrete binding for activity_secret_setting. mapBindings collects the root and the five
 * id-bearing views into a six-slot array, and the private constructor casts them into
 * ActivitySecretSettingBinding's fields. The remaining methods only track whether a rebind is
 * pending through mDirtyFlags, which is read and written under the instance lock. executeBindings
 * applies nothing to the views.
 */
package com.taltavan.fomozysxj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltavan.fomozysxj.R;

public class ActivitySecretSettingBindingImpl extends ActivitySecretSettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Assigns indices 1 to 5 per id, with 0 kept for the root ConstraintLayout, hence the 6 passed
     * to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.rl_permission, 3);
        sViewsWithIds.put(R.id.rl_secret, 4);
        sViewsWithIds.put(R.id.rl_sdk, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySecretSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySecretSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow sViewsWithIds, not argument order. rlPermission is index 3, rlSdk index 5
        // and rlSecret index 4, because the parameters follow field order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mDirtyFlags with 1 and schedules one rebind, so
        // hasPendingBindings stays true until executeBindings clears it.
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
        // Returns true for any id, and the value is not kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, since the 0 passed to super means no field is observed.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag, so hasPendingBindings turns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
