/*
 * Ties a NewCameraViewModel's currentSelected LiveData to the selected state of three TextViews:
 * the first is selected when the value is 1, the second when it is 3 and the third when it is 6.
 * Construction collects the views into a 33-slot array, passes the id-mapped ones to the parent,
 * clears the binding tags and schedules a first pass. setNewCameraViewModel and LiveData callbacks
 * set bits in mDirtyFlags under the object lock and request a rebind. executeBindings later
 * snapshots and clears those bits, re-reads the value and updates the three views.
 */
package com.taltavan.fomozysxj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltavan.fomozysxj.R;

public class ActivityNewCameraBindingImpl extends ActivityNewCameraBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its slot in the array that mapBindings fills. Slots 0 to 3 are
        // absent because the root and the three expression-bound TextViews are found by their
        // binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.camera_view, 4);
        sViewsWithIds.put(R.id.ll1, 5);
        sViewsWithIds.put(R.id.tv_ev, 6);
        sViewsWithIds.put(R.id.ll2, 7);
        sViewsWithIds.put(R.id.tv_hdr, 8);
        sViewsWithIds.put(R.id.ll3, 9);
        sViewsWithIds.put(R.id.tv_iso, 10);
        sViewsWithIds.put(R.id.ll4, 11);
        sViewsWithIds.put(R.id.tv_white_balance, 12);
        sViewsWithIds.put(R.id.ll5, 13);
        sViewsWithIds.put(R.id.tv_focus, 14);
        sViewsWithIds.put(R.id.ll6, 15);
        sViewsWithIds.put(R.id.tv_zoom, 16);
        sViewsWithIds.put(R.id.cl_permission, 17);
        sViewsWithIds.put(R.id.tv_permission, 18);
        sViewsWithIds.put(R.id.constraintLayout2, 19);
        sViewsWithIds.put(R.id.tv_type, 20);
        sViewsWithIds.put(R.id.wheel_view, 21);
        sViewsWithIds.put(R.id.iv_shot, 22);
        sViewsWithIds.put(R.id.constraintLayout4, 23);
        sViewsWithIds.put(R.id.tv_time, 24);
        sViewsWithIds.put(R.id.tv_ba, 25);
        sViewsWithIds.put(R.id.imageView3, 26);
        sViewsWithIds.put(R.id.tv_storage, 27);
        sViewsWithIds.put(R.id.iv_setting, 28);
        sViewsWithIds.put(R.id.ll_config, 29);
        sViewsWithIds.put(R.id.tv_ratio, 30);
        sViewsWithIds.put(R.id.tv_rate, 31);
        sViewsWithIds.put(R.id.iv_photo, 32);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Together with mboundView1 and mboundView3, these are reached only through the binding tags
     * at slots 1 to 3 and are not passed to the parent class.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * 33 is one more than the highest slot used (32, for iv_photo), so every index from 0 to 32 in
     * the array is valid.
     */
    public ActivityNewCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityNewCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, used for the currentSelected LiveData that
        // executeBindings registers under local field id 0.
        super(bindingComponent, root, 1
            , (com.otaliastudios.cameraview.CameraView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (com.github.gzuliyujiang.wheelview.widget.WheelView) bindings[21]
            );
        this.clBg.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding as the root's tag so DataBindingUtil.getBinding on the root returns
        // it. invalidateAll follows so the first pass applies the current model, even a null one.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh flag. It lies inside the 0x7 mask in executeBindings, so
                // the next pass re-evaluates every expression.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones initial value, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the same property id that setNewCameraViewModel announces through
        // notifyPropertyChanged. Any other id returns false. An object of another type throws
        // ClassCastException at the cast.
        if (7 == variableId) {
            setNewCameraViewModel((com.taltavan.fomozysxj.viewmodel.NewCameraViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNewCameraViewModel(@Nullable com.taltavan.fomozysxj.viewmodel.NewCameraViewModel NewCameraViewModel) {
        this.mNewCameraViewModel = NewCameraViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged informs outside observers of this binding, and requestRebind
        // schedules executeBindings rather than running it at once.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the currentSelected LiveData registered in executeBindings. No
                // other id is observed, so every other id returns false.
                return onChangeNewCameraViewModelCurrentSelected((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNewCameraViewModelCurrentSelected(androidx.lifecycle.MutableLiveData<java.lang.Integer> NewCameraViewModelCurrentSelected, int fieldId) {
        // LiveData notifications arrive with field id 0. Returning true makes the base class
        // request a rebind, which then picks up the 0x1 bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags out under the lock means a change that arrives while the views
            // are being updated sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer newCameraViewModelCurrentSelectedGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> newCameraViewModelCurrentSelected = null;
        com.taltavan.fomozysxj.viewmodel.NewCameraViewModel newCameraViewModel = mNewCameraViewModel;
        int newCameraViewModelCurrentSelectedUnboxed = 0;
        boolean newCameraViewModelCurrentSelectedIs1 = false;
        boolean newCameraViewModelCurrentSelectedIs3 = false;
        boolean newCameraViewModelCurrentSelectedIs6 = false;

        if ((dirtyFlags & 0x7L) != 0) {

                if (newCameraViewModel != null) {
                    // read newCameraViewModel.currentSelected
                    newCameraViewModelCurrentSelected = newCameraViewModel.getCurrentSelected();
                }
                // Registering even a null LiveData drops the observer left by a previous model, so
                // a replaced model no longer triggers rebinds.
                updateLiveDataRegistration(0, newCameraViewModelCurrentSelected);

                if (newCameraViewModelCurrentSelected != null) {
                    // read newCameraViewModel.currentSelected.getValue()
                    newCameraViewModelCurrentSelectedGetValue = newCameraViewModelCurrentSelected.getValue();
                }

                // a missing value unboxes to 0
                newCameraViewModelCurrentSelectedUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(newCameraViewModelCurrentSelectedGetValue);

                // Example: a value of 3 yields false, true, false, selecting only mboundView2. A
                // value of 2, a null value or a null model yields 0 or no match and selects none.
                newCameraViewModelCurrentSelectedIs3 = newCameraViewModelCurrentSelectedUnboxed == 3;
                newCameraViewModelCurrentSelectedIs1 = newCameraViewModelCurrentSelectedUnboxed == 1;
                newCameraViewModelCurrentSelectedIs6 = newCameraViewModelCurrentSelectedUnboxed == 6;
        }
        if ((dirtyFlags & 0x7L) != 0) {
                if (this.mboundView1 != null) {
                    this.mboundView1.setSelected(newCameraViewModelCurrentSelectedIs1);
                }
                if (this.mboundView2 != null) {
                    this.mboundView2.setSelected(newCameraViewModelCurrentSelectedIs3);
                }
                if (this.mboundView3 != null) {
                    this.mboundView3.setSelected(newCameraViewModelCurrentSelectedIs6);
                }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newCameraViewModel.currentSelected
        flag 1 (0x2L): newCameraViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
