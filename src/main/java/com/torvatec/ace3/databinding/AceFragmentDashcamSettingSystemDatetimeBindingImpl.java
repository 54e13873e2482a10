/*
 * Binds the date-and-time settings layout: a root holding a title container with one title
 * include, and a second container with two switch rows and one simple row. The constructor maps
 * the view tree into a seven-slot array and gives the typed slots to the superclass. It then
 * adopts the four includes and marks everything dirty. One bit mask records which include changed
 * (bits 0x1 to 0x8) or a full invalidation (0x10). executeBindings clears the mask and runs each
 * include's pending bindings, since no expressions of its own are bound.
 */
package com.torvatec.ace3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AceFragmentDashcamSettingSystemDatetimeBindingImpl extends AceFragmentDashcamSettingSystemDatetimeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Seven slots: 0 is the root, 1 and 2 are the containers, 3 is the title include and 4 to
        // 6 are the rows. This count must equal the one passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"ace_view_simple_title"},
            new int[] {3},
            new int[] {com.torvatec.ace3.R.layout.ace_view_simple_title});
        // Parallel arrays: slots 4 and 6 are switch rows and slot 5 is the simple row, and the
        // constructor's casts must match these layouts.
        sIncludes.setIncludes(2, 
            new String[] {"ace_item_switchlist", "ace_item_simplelist", "ace_item_switchlist"},
            new int[] {4, 5, 6},
            new int[] {com.torvatec.ace3.R.layout.ace_item_switchlist, com.torvatec.ace3.R.layout.ace_item_simplelist, com.torvatec.ace3.R.layout.ace_item_switchlist});
        // No view here is looked up by id alone.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * Four per-include bits plus 0x10 for a full invalidation. Starting at -1 sets all of them
     * until invalidateAll replaces the value.
     */
    private long mDirtyFlags = -1L;

    public AceFragmentDashcamSettingSystemDatetimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AceFragmentDashcamSettingSystemDatetimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass field order, not slot order, so bindings[5] feeds
        // liDefaultTime while bindings[4] and bindings[6] feed swAutoDatetime and swSafeLight. The
        // 4 is the number of observable local fields, one per include.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.torvatec.ace3.databinding.AceItemSimplelistBinding) bindings[5]
            , (com.torvatec.ace3.databinding.AceViewSimpleTitleBinding) bindings[3]
            , (com.torvatec.ace3.databinding.AceItemSwitchlistBinding) bindings[4]
            , (com.torvatec.ace3.databinding.AceItemSwitchlistBinding) bindings[6]
            );
        this.clMainRootLayout.setTag(null);
        this.clSettingTitle.setTag(null);
        // Each include is adopted so that its rebind requests go through this binding.
        setContainedBinding(this.liDefaultTime);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.settingTitle);
        setContainedBinding(this.swAutoDatetime);
        setContainedBinding(this.swSafeLight);
        setRootTag(root);
        // Runs last because it dereferences all four include fields set above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 sits just above the four per-include bits, so it never collides with a
                // single include's change bit.
                mDirtyFlags = 0x10L;
        }
        settingTitle.invalidateAll();
        swAutoDatetime.invalidateAll();
        liDefaultTime.invalidateAll();
        swSafeLight.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if the own mask or any of the four includes is dirty.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (settingTitle.hasPendingBindings()) {
            return true;
        }
        if (swAutoDatetime.hasPendingBindings()) {
            return true;
        }
        if (liDefaultTime.hasPendingBindings()) {
            return true;
        }
        if (swSafeLight.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        settingTitle.setLifecycleOwner(lifecycleOwner);
        swAutoDatetime.setLifecycleOwner(lifecycleOwner);
        liDefaultTime.setLifecycleOwner(lifecycleOwner);
        swSafeLight.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 3 map to liDefaultTime, swAutoDatetime, settingTitle and swSafeLight. For
        // example, id 2 with field id 0 sets bit 0x4 and returns true, so a rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeLiDefaultTime((com.torvatec.ace3.databinding.AceItemSimplelistBinding) object, fieldId);
            case 1 :
                return onChangeSwAutoDatetime((com.torvatec.ace3.databinding.AceItemSwitchlistBinding) object, fieldId);
            case 2 :
                return onChangeSettingTitle((com.torvatec.ace3.databinding.AceViewSimpleTitleBinding) object, fieldId);
            case 3 :
                return onChangeSwSafeLight((com.torvatec.ace3.databinding.AceItemSwitchlistBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the whole-object change, marks a bit; other field ids return false.
     */
    private boolean onChangeLiDefaultTime(com.torvatec.ace3.databinding.AceItemSimplelistBinding LiDefaultTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSwAutoDatetime(com.torvatec.ace3.databinding.AceItemSwitchlistBinding SwAutoDatetime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingTitle(com.torvatec.ace3.databinding.AceViewSimpleTitleBinding SettingTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSwSafeLight(com.torvatec.ace3.databinding.AceItemSwitchlistBinding SwSafeLight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Cleared first so that changes arriving during the include passes stay recorded for a
        // later pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(settingTitle);
        executeBindingsOn(swAutoDatetime);
        executeBindingsOn(liDefaultTime);
        executeBindingsOn(swSafeLight);
    }
}
