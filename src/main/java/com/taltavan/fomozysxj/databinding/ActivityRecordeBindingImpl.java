/*
 * Concrete binding for activity_recorde. It walks the inflated view tree once, collects the 48
 * views that carry ids into one array slot per id, and hands them, cast to their declared types,
 * to ActivityRecordeBinding's constructor. The root FrameLayout sits in slot 0 and is kept
 * privately. After that setup there is nothing to compute. mDirtyFlags is the only mutable state:
 * invalidateAll sets it and asks for a rebind, executeBindings just clears it, and
 * hasPendingBindings reports whether it is nonzero. Every access to it happens under the instance
 * lock.
 */
package com.taltavan.fomozysxj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltavan.fomozysxj.R;

public class ActivityRecordeBindingImpl extends ActivityRecordeBinding {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each R.id to its index in the bindings array. The indices run from 1 to 48 without
     * gaps, leaving 0 for the root, which is why mapBindings is sized 49. Adding a view means
     * adding an entry here, raising that size and adding the matching cast in the private
     * constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: R.id.camera_view is stored at index 1, so bindings[1] is cast to CameraView and
        // passed on as the cameraView argument.
        sViewsWithIds.put(R.id.camera_view, 1);
        sViewsWithIds.put(R.id.guide_line_view, 2);
        sViewsWithIds.put(R.id.bottomBg, 3);
        sViewsWithIds.put(R.id.tmv_watermark, 4);
        sViewsWithIds.put(R.id.tv_seekBar, 5);
        sViewsWithIds.put(R.id.seekBar, 6);
        sViewsWithIds.put(R.id.zoom_seek_bar, 7);
        sViewsWithIds.put(R.id.img_teach, 8);
        sViewsWithIds.put(R.id.img_setting, 9);
        sViewsWithIds.put(R.id.rl_top, 10);
        sViewsWithIds.put(R.id.img_screen_size, 11);
        sViewsWithIds.put(R.id.img_delay, 12);
        sViewsWithIds.put(R.id.img_flash, 13);
        sViewsWithIds.put(R.id.img_switch_camera, 14);
        sViewsWithIds.put(R.id.cl_permission, 15);
        sViewsWithIds.put(R.id.tv_permission, 16);
        sViewsWithIds.put(R.id.ll_zoom, 17);
        sViewsWithIds.put(R.id.tv_scale_min, 18);
        sViewsWithIds.put(R.id.tv_scale_middle, 19);
        sViewsWithIds.put(R.id.tv_scale_max, 20);
        sViewsWithIds.put(R.id.bottomBg2, 21);
        sViewsWithIds.put(R.id.cl_recording, 22);
        sViewsWithIds.put(R.id.linearLayout2, 23);
        sViewsWithIds.put(R.id.tv_time1, 24);
        sViewsWithIds.put(R.id.img_stop, 25);
        sViewsWithIds.put(R.id.tv_pause, 26);
        sViewsWithIds.put(R.id.cl_start, 27);
        sViewsWithIds.put(R.id.img_camera, 28);
        sViewsWithIds.put(R.id.tv_delayNumber, 29);
        sViewsWithIds.put(R.id.tv_galley, 30);
        sViewsWithIds.put(R.id.img_filter, 31);
        sViewsWithIds.put(R.id.img_out_border, 32);
        sViewsWithIds.put(R.id.img_camera_mode, 33);
        sViewsWithIds.put(R.id.img_video_mode, 34);
        sViewsWithIds.put(R.id.wheelView, 35);
        sViewsWithIds.put(R.id.btn_camera_beauty, 36);
        sViewsWithIds.put(R.id.mCapture, 37);
        sViewsWithIds.put(R.id.btn_camera_filter, 38);
        sViewsWithIds.put(R.id.focusImageView, 39);
        sViewsWithIds.put(R.id.img_preview, 40);
        sViewsWithIds.put(R.id.v_vipFloat, 41);
        sViewsWithIds.put(R.id.cl_moreImage, 42);
        sViewsWithIds.put(R.id.gv_moreImage, 43);
        sViewsWithIds.put(R.id.cl_moreOperation, 44);
        sViewsWithIds.put(R.id.tv_moreImageCancel, 45);
        sViewsWithIds.put(R.id.tv_moreImageCount, 46);
        sViewsWithIds.put(R.id.tv_moreImageSave, 47);
        sViewsWithIds.put(R.id.permission_tip, 48);
    }
    /**
     * Has no entry in sViewsWithIds, yet the constructor reads it from index 0 of the mapped
     * array.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityRecordeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs before the private constructor, so the Object[] is complete by the time
        // super receives its views. A slot left null, for instance because the layout lacks one of
        // the ids, would reach the @NonNull fields unchecked.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private ActivityRecordeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index comes from sViewsWithIds, and each argument's position must follow
        // ActivityRecordeBinding's parameter list. For example, R.id.bottomBg maps to 3, so
        // bindings[3] goes first as bottomBg. A view whose inflated type differs from its cast
        // throws ClassCastException here. The leading 0 means no fields are observed, which
        // matches onFieldChange ignoring every change.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[21]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[38]
            , (com.taltavan.fomozysxj.widget.CameraView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (com.taltavan.fomozysxj.widget.FocusImageView) bindings[39]
            , (com.taltavan.fomozysxj.widget.GuideLineView) bindings[2]
            , (android.widget.GridView) bindings[43]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[17]
            , (com.taltavan.fomozysxj.widget.CircularProgressView) bindings[37]
            , (android.widget.TextView) bindings[48]
            , (android.widget.LinearLayout) bindings[10]
            , (com.taltavan.fomozysxj.widget.BrightnessSeekBar) bindings[6]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (com.taltavan.fomozysxj.widget.MyWheelView) bindings[35]
            , (com.taltavan.fomozysxj.widget.ZoomSeekBar) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag, so code that later reads getTag() on the root sees null.
        this.mboundView0.setTag(null);
        // Records this binding on root, so later lookups for the same view, such as
        // DataBindingUtil.getBinding, return this instance instead of mapping again.
        setRootTag(root);
        // This runs after mDirtyFlags' field initializer, so the all-ones starting value is
        // replaced by 1 and one rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 1 outright instead of OR-ing in a bit is enough, since no other flag
                // bit is ever used.
                mDirtyFlags = 0x1L;
        }
        // requestRebind defers executeBindings to a later frame rather than running it now, so
        // repeated calls before that frame lead to a single pass.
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
        // Returns true for any variableId and keeps no reference to variable, so nothing set here
        // reaches the views.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, so no observed change ever marks this binding dirty.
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
