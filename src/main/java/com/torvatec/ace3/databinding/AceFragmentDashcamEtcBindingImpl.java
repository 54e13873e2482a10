/*
 * Binds a fragment layout that has no variables of its own and only hosts one title include and
 * five list-row includes. Construction maps the inflated view tree into a 15-slot array, hands the
 * typed slots to the parent class, registers every include as a contained binding and schedules a
 * first bind. After that, each child's change callback sets one bit in mDirtyFlags. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings all fan out to the six children, so a
 * rebind of this screen is a rebind of its includes.
 */
package com.torvatec.ace3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AceFragmentDashcamEtcBindingImpl extends AceFragmentDashcamEtcBinding  {

    /**
     * Per-slot include table: for a container slot, it records which layouts are included inside
     * it and which slots their child bindings land in.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to 15, matching the slot count passed to mapBindings; every slot index used below
        // must stay under it.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The title include sits inside the view at slot 1, and its binding is stored at slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"ace_view_simple_title"},
            new int[] {3},
            new int[] {com.torvatec.ace3.R.layout.ace_view_simple_title});
        // Five rows of the same list-item layout inside the slot-2 container fill slots 4 to 8 in
        // order; the constructor then assigns each slot to a named field, for example slot 8 to
        // liAntiTemperButton and slot 4 to liOpenStatus.
        sIncludes.setIncludes(2, 
            new String[] {"ace_item_simplelist", "ace_item_simplelist", "ace_item_simplelist", "ace_item_simplelist", "ace_item_simplelist"},
            new int[] {4, 5, 6, 7, 8},
            new int[] {com.torvatec.ace3.R.layout.ace_item_simplelist, com.torvatec.ace3.R.layout.ace_item_simplelist, com.torvatec.ace3.R.layout.ace_item_simplelist, com.torvatec.ace3.R.layout.ace_item_simplelist, com.torvatec.ace3.R.layout.ace_item_simplelist});
        // Views found by resource id instead of by binding tag, each mapped to a fixed slot from 9
        // to 14; for example, tv_status lands in slot 9 and ends up as the last constructor
        // argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvatec.ace3.R.id.tv_status, 9);
        sViewsWithIds.put(com.torvatec.ace3.R.id.tv_application, 10);
        sViewsWithIds.put(com.torvatec.ace3.R.id.cl_application, 11);
        sViewsWithIds.put(com.torvatec.ace3.R.id.iv_app_image, 12);
        sViewsWithIds.put(com.torvatec.ace3.R.id.tv_app_name, 13);
        sViewsWithIds.put(com.torvatec.ace3.R.id.iv_next_icon, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Container at slot 2 around the list rows; like mboundView0, it is held so its binding tag
     * can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    /**
     * Entry point used when the layout is inflated or bound: mapBindings walks root once and
     * returns the filled slot array that the private constructor unpacks.
     */
    public AceFragmentDashcamEtcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private AceFragmentDashcamEtcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local fields, one per include, matching the six cases of
        // onFieldChange; the casts follow the parent constructor's parameter order, not slot
        // order.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (com.torvatec.ace3.databinding.AceItemSimplelistBinding) bindings[8]
            , (com.torvatec.ace3.databinding.AceItemSimplelistBinding) bindings[5]
            , (com.torvatec.ace3.databinding.AceItemSimplelistBinding) bindings[7]
            , (com.torvatec.ace3.databinding.AceItemSimplelistBinding) bindings[4]
            , (com.torvatec.ace3.databinding.AceItemSimplelistBinding) bindings[6]
            , (com.torvatec.ace3.databinding.AceViewSimpleTitleBinding) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // Clearing the tag removes the marker mapBindings used to find this view.
        this.clTitleArea.setTag(null);
        // Registering each include as contained makes the child route its rebind requests through
        // this binding instead of scheduling its own.
        setContainedBinding(this.liAntiTemperButton);
        setContainedBinding(this.liEsam);
        setContainedBinding(this.liEtcMemory);
        setContainedBinding(this.liOpenStatus);
        setContainedBinding(this.liRf);
        // Slot 0 is the layout's root container.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.titleView);
        // Stores this binding on the root view's tag so it can be looked up from the view later.
        setRootTag(root);
        // Runs only after every field is assigned, since invalidateAll touches each child binding.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags with 0x40, the bit owned by no child, then marks every
     * child fully dirty and asks for a single rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        titleView.invalidateAll();
        liOpenStatus.invalidateAll();
        liEsam.invalidateAll();
        liRf.invalidateAll();
        liEtcMemory.invalidateAll();
        liAntiTemperButton.invalidateAll();
        requestRebind();
    }

    /**
     * Checks its own flags under the lock first, then each child in turn, returning true at the
     * first one that still needs a bind.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleView.hasPendingBindings()) {
            return true;
        }
        if (liOpenStatus.hasPendingBindings()) {
            return true;
        }
        if (liEsam.hasPendingBindings()) {
            return true;
        }
        if (liRf.hasPendingBindings()) {
            return true;
        }
        if (liEtcMemory.hasPendingBindings()) {
            return true;
        }
        if (liAntiTemperButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Nothing is stored here; every variable id is reported as set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Passes the owner on to each include so their observers follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleView.setLifecycleOwner(lifecycleOwner);
        liOpenStatus.setLifecycleOwner(lifecycleOwner);
        liEsam.setLifecycleOwner(lifecycleOwner);
        liRf.setLifecycleOwner(lifecycleOwner);
        liEtcMemory.setLifecycleOwner(lifecycleOwner);
        liAntiTemperButton.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps a local field id to the child it watches: 0 liAntiTemperButton, 1 liRf, 2 titleView, 3
     * liEsam, 4 liOpenStatus, 5 liEtcMemory; any other id returns false and requests nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLiAntiTemperButton((com.torvatec.ace3.databinding.AceItemSimplelistBinding) object, fieldId);
            case 1 :
                return onChangeLiRf((com.torvatec.ace3.databinding.AceItemSimplelistBinding) object, fieldId);
            case 2 :
                return onChangeTitleView((com.torvatec.ace3.databinding.AceViewSimpleTitleBinding) object, fieldId);
            case 3 :
                return onChangeLiEsam((com.torvatec.ace3.databinding.AceItemSimplelistBinding) object, fieldId);
            case 4 :
                return onChangeLiOpenStatus((com.torvatec.ace3.databinding.AceItemSimplelistBinding) object, fieldId);
            case 5 :
                return onChangeLiEtcMemory((com.torvatec.ace3.databinding.AceItemSimplelistBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the row dirty, setting bit 0x1 and returning true so the base class
     * schedules a rebind; other field ids are ignored. The remaining onChange methods have the
     * same shape with their own bit, for example liEsam sets 0x8.
     */
    private boolean onChangeLiAntiTemperButton(com.torvatec.ace3.databinding.AceItemSimplelistBinding LiAntiTemperButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiRf(com.torvatec.ace3.databinding.AceItemSimplelistBinding LiRf, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleView(com.torvatec.ace3.databinding.AceViewSimpleTitleBinding TitleView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiEsam(com.torvatec.ace3.databinding.AceItemSimplelistBinding LiEsam, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiOpenStatus(com.torvatec.ace3.databinding.AceItemSimplelistBinding LiOpenStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiEtcMemory(com.torvatec.ace3.databinding.AceItemSimplelistBinding LiEtcMemory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are cleared before the children run, so a change arriving during the pass sets a fresh
     * bit and causes another bind; there are no expressions here, so the pass only executes each
     * include.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleView);
        executeBindingsOn(liOpenStatus);
        executeBindingsOn(liEsam);
        executeBindingsOn(liRf);
        executeBindingsOn(liEtcMemory);
        executeBindingsOn(liAntiTemperButton);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): liAntiTemperButton
        flag 1 (0x2L): liRf
        flag 2 (0x4L): titleView
        flag 3 (0x8L): liEsam
        flag 4 (0x10L): liOpenStatus
        flag 5 (0x20L): liEtcMemory
        flag 6 (0x40L): null
    flag mapping end*/
}
