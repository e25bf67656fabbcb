/*
 * Attaches the activity_record_after views to a binding that has no expressions. Construction
 * collects 11 views into an array, passes ten to the parent, clears the binding tags and schedules
 * one pass. The view model is only stored and no observable is registered. executeBindings just
 * clears the pending flag, so the views keep whatever state the layout and other code give them.
 */
package com.taltavan.fomozysxj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltavan.fomozysxj.R;

public class ActivityRecordAfterBindingImpl extends ActivityRecordAfterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 1 is absent because the LinearLayout at that index is found by its binding tag,
        // like the root at slot 0. The 11 passed to mapBindings covers slots 0 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topView, 2);
        sViewsWithIds.put(R.id.bottomView, 3);
        sViewsWithIds.put(R.id.rl_content, 4);
        sViewsWithIds.put(R.id.videoView, 5);
        sViewsWithIds.put(R.id.img_preview, 6);
        sViewsWithIds.put(R.id.img_play, 7);
        sViewsWithIds.put(R.id.tv_currentTime, 8);
        sViewsWithIds.put(R.id.tv_totalTime, 9);
        sViewsWithIds.put(R.id.seekBar, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityRecordAfterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityRecordAfterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 reserves no observable slots, which matches onFieldChange returning false for
        // every input.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.SeekBar) bindings[10]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.VideoView) bindings[5]
            );
        this.llBottom.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag. It keeps hasPendingBindings true until the next
                // executeBindings clears it.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the only variable id accepted. An object of another type throws ClassCastException
        // at the cast.
        if (8 == variableId) {
            setRecordAfterViewModel((com.taltavan.fomozysxj.activity.RecordAfterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecordAfterViewModel(@Nullable com.taltavan.fomozysxj.activity.RecordAfterViewModel RecordAfterViewModel) {
        // Only stores the reference: executeBindings reads no model value, so no flag is set and
        // no rebind is requested.
        this.mRecordAfterViewModel = RecordAfterViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
