/*
 * Builds the concrete binding for the recording settings layout and keeps it in step with eight
 * included bindings: the title and seven rows. The static tables size the slot array at seventeen
 * and tell mapBindings where each include and each view found by id lands. The constructor casts
 * those slots into the parent's fields and links every include as a child binding. A dirty mask
 * guarded by the instance lock records pending work, with one bit per included binding plus bit 8
 * for a full invalidation. Running the bindings clears the mask and forwards the work to every
 * child in a fixed order, because the layout binds no expressions of its own.
 */
package com.torvatec.ace3.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvatec.ace3.R;

public class AceFragmentDashcamSettingRecordBindingImpl extends AceFragmentDashcamSettingRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The seventeen slots are laid out as follows. Slot 0 is the root. Slot 1 is the title
        // container, whose ace_view_simple_title include is at 3. Slot 2 is the inner container,
        // whose seven row includes occupy 4 to 10. Slots 11 to 16 hold the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"ace_view_simple_title"},
            new int[] {3},
            new int[] {R.layout.ace_view_simple_title});
        // The three arrays run in parallel, so entry k pairs include tag k with slot k and layout
        // k. For example, slot 4 is a simple-list row and slot 5 a seek-bar row. Reordering one
        // array without the others would cast a slot to the wrong binding type.
        sIncludes.setIncludes(2, 
            new String[] {"ace_item_simplelist", "ace_item_seekbarlist", "ace_item_simplelist", "ace_item_simplelist", "ace_item_simplelist", "ace_item_seekbarlist", "ace_item_seekbarlist"},
            new int[] {4, 5, 6, 7, 8, 9, 10},
            new int[] {R.layout.ace_item_simplelist, R.layout.ace_item_seekbarlist, 
                        R.layout.ace_item_simplelist, R.layout.ace_item_simplelist, 
                        R.layout.ace_item_simplelist, R.layout.ace_item_seekbarlist, 
                        R.layout.ace_item_seekbarlist});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv_setting_record, 11);
        sViewsWithIds.put(R.id.tv_text_driving, 12);
        sViewsWithIds.put(R.id.tv_text_driving_gsensor, 13);
        sViewsWithIds.put(R.id.tv_text_parking, 14);
        sViewsWithIds.put(R.id.tv_text_parking_gsensor, 15);
        sViewsWithIds.put(R.id.tv_text_parking_sensitivity, 16);
    }
    /**
     * This is the container at slot 2 that holds the rows. It has no public field and is kept here
     * only so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public AceFragmentDashcamSettingRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private AceFragmentDashcamSettingRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 counts the observed local fields, one per included binding. Slots are passed in
        // field order: bindings[5], a seek-bar row, becomes liGsensor, and bindings[8] becomes
        // liParkingMode.
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.torvatec.ace3.databinding.AceItemSimplelistBinding) bindings[4]
            , (com.torvatec.ace3.databinding.AceItemSimplelistBinding) bindings[6]
            , (com.torvatec.ace3.databinding.AceItemSimplelistBinding) bindings[7]
            , (com.torvatec.ace3.databinding.AceItemSeekbarlistBinding) bindings[5]
            , (com.torvatec.ace3.databinding.AceItemSeekbarlistBinding) bindings[9]
            , (com.torvatec.ace3.databinding.AceItemSeekbarlistBinding) bindings[10]
            , (com.torvatec.ace3.databinding.AceItemSimplelistBinding) bindings[8]
            , (com.torvatec.ace3.databinding.AceViewSimpleTitleBinding) bindings[3]
            , (android.widget.ScrollView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the tag that marked the view for mapBindings, which leaves the view's tag free
        // once mapping is done.
        this.clMainRootLayout.setTag(null);
        this.clSettingTitle.setTag(null);
        setContainedBinding(this.liDrivingMode);
        setContainedBinding(this.liEntryPhase);
        setContainedBinding(this.liExitPhase);
        setContainedBinding(this.liGsensor);
        setContainedBinding(this.liGsensorSensitivity);
        setContainedBinding(this.liMotionDetectSensitivity);
        setContainedBinding(this.liParkingMode);
        // Assigned after the super call because it is a field of this subclass. Its tag is cleared
        // like the two containers above it.
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.settingTitle);
        // Stores this binding on the root view so later bind or lookup calls on that view find the
        // same instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 8 (0x100) replaces the mask, so hasPendingBindings reports true at once.
                // Each child is then invalidated so the forwarded rebind redoes all of them.
                mDirtyFlags = 0x100L;
        }
        settingTitle.invalidateAll();
        liDrivingMode.invalidateAll();
        liGsensor.invalidateAll();
        liEntryPhase.invalidateAll();
        liExitPhase.invalidateAll();
        liParkingMode.invalidateAll();
        liGsensorSensitivity.invalidateAll();
        liMotionDetectSensitivity.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are consulted only once this binding's own mask is zero, and the first child
        // with pending work ends the search.
        if (settingTitle.hasPendingBindings()) {
            return true;
        }
        if (liDrivingMode.hasPendingBindings()) {
            return true;
        }
        if (liGsensor.hasPendingBindings()) {
            return true;
        }
        if (liEntryPhase.hasPendingBindings()) {
            return true;
        }
        if (liExitPhase.hasPendingBindings()) {
            return true;
        }
        if (liParkingMode.hasPendingBindings()) {
            return true;
        }
        if (liGsensorSensitivity.hasPendingBindings()) {
            return true;
        }
        if (liMotionDetectSensitivity.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Every included binding gets the same owner, so any lifecycle-aware observers inside the
        // rows follow the same lifecycle as this binding.
        settingTitle.setLifecycleOwner(lifecycleOwner);
        liDrivingMode.setLifecycleOwner(lifecycleOwner);
        liGsensor.setLifecycleOwner(lifecycleOwner);
        liEntryPhase.setLifecycleOwner(lifecycleOwner);
        liExitPhase.setLifecycleOwner(lifecycleOwner);
        liParkingMode.setLifecycleOwner(lifecycleOwner);
        liGsensorSensitivity.setLifecycleOwner(lifecycleOwner);
        liMotionDetectSensitivity.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the flag mapping, not field or slot order. For example, a change on
        // liGsensor arrives as id 1 and sets 0x2, while liParkingMode arrives as id 0 and sets
        // 0x1.
        switch (localFieldId) {
            case 0 :
                return onChangeLiParkingMode((com.torvatec.ace3.databinding.AceItemSimplelistBinding) object, fieldId);
            case 1 :
                return onChangeLiGsensor((com.torvatec.ace3.databinding.AceItemSeekbarlistBinding) object, fieldId);
            case 2 :
                return onChangeLiMotionDetectSensitivity((com.torvatec.ace3.databinding.AceItemSeekbarlistBinding) object, fieldId);
            case 3 :
                return onChangeSettingTitle((com.torvatec.ace3.databinding.AceViewSimpleTitleBinding) object, fieldId);
            case 4 :
                return onChangeLiDrivingMode((com.torvatec.ace3.databinding.AceItemSimplelistBinding) object, fieldId);
            case 5 :
                return onChangeLiEntryPhase((com.torvatec.ace3.databinding.AceItemSimplelistBinding) object, fieldId);
            case 6 :
                return onChangeLiGsensorSensitivity((com.torvatec.ace3.databinding.AceItemSeekbarlistBinding) object, fieldId);
            case 7 :
                return onChangeLiExitPhase((com.torvatec.ace3.databinding.AceItemSimplelistBinding) object, fieldId);
        }
        // An unknown local id is ignored and reports no change.
        return false;
    }
    private boolean onChangeLiParkingMode(com.torvatec.ace3.databinding.AceItemSimplelistBinding LiParkingMode, int fieldId) {
        // Only field id 0 marks the binding dirty. Every handler below follows the same pattern,
        // each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiGsensor(com.torvatec.ace3.databinding.AceItemSeekbarlistBinding LiGsensor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiMotionDetectSensitivity(com.torvatec.ace3.databinding.AceItemSeekbarlistBinding LiMotionDetectSensitivity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingTitle(com.torvatec.ace3.databinding.AceViewSimpleTitleBinding SettingTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiDrivingMode(com.torvatec.ace3.databinding.AceItemSimplelistBinding LiDrivingMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiEntryPhase(com.torvatec.ace3.databinding.AceItemSimplelistBinding LiEntryPhase, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiGsensorSensitivity(com.torvatec.ace3.databinding.AceItemSeekbarlistBinding LiGsensorSensitivity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiExitPhase(com.torvatec.ace3.databinding.AceItemSimplelistBinding LiExitPhase, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x80 is the highest per-child bit, which leaves bit 8 for invalidateAll.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the children run, so a change raised during their rebind
            // leaves a fresh bit instead of being erased.
            mDirtyFlags = 0;
        }
        // Every child is rebound whichever bits were set, so the per-child bits only matter to
        // hasPendingBindings.
        executeBindingsOn(settingTitle);
        executeBindingsOn(liDrivingMode);
        executeBindingsOn(liGsensor);
        executeBindingsOn(liEntryPhase);
        executeBindingsOn(liExitPhase);
        executeBindingsOn(liParkingMode);
        executeBindingsOn(liGsensorSensitivity);
        executeBindingsOn(liMotionDetectSensitivity);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so nothing is stored, and any id returns true.
        return true;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): liParkingMode
        flag 1 (0x2L): liGsensor
        flag 2 (0x4L): liMotionDetectSensitivity
        flag 3 (0x8L): settingTitle
        flag 4 (0x10L): liDrivingMode
        flag 5 (0x20L): liEntryPhase
        flag 6 (0x40L): liGsensorSensitivity
        flag 7 (0x80L): liExitPhase
        flag 8 (0x100L): null
    flag mapping end*/
}
