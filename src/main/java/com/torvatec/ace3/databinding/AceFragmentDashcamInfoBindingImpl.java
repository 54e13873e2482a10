/*
 * Binds the dashcam info layout, which has no variables of its own and hosts a title include and
 * nine list-row includes. The public constructor maps the view tree into a 17-slot array; the
 * private one passes typed slots to the parent, registers each include as contained, clears
 * mapping tags and schedules the first bind. Each child change sets one of ten bits in
 * mDirtyFlags, and a full invalidate uses an eleventh. Invalidate, pending checks, lifecycle
 * propagation and execution all walk the ten children in the same fixed order, starting with
 * titleView.
 */
package com.torvatec.ace3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AceFragmentDashcamInfoBindingImpl extends AceFragmentDashcamInfoBinding  {

    /**
     * Per-slot include table: which layouts are included inside a container slot and which slots
     * receive their child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to 17, matching the count given to mapBindings; slots 0 to 16 are all used.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The title include lives directly inside the root at slot 0, and its binding goes to slot
        // 2.
        sIncludes.setIncludes(0, 
            new String[] {"ace_view_simple_title"},
            new int[] {2},
            new int[] {com.torvatec.ace3.R.layout.ace_view_simple_title});
        // Nine rows of one list-item layout inside the slot-1 container fill slots 3 to 11 in
        // order; for example, slot 3 becomes layoutProductName and slot 11 layoutGpsInfo in the
        // constructor.
        sIncludes.setIncludes(1, 
            new String[] {"ace_item_simplelist", "ace_item_simplelist", "ace_item_simplelist", "ace_item_simplelist", "ace_item_simplelist", "ace_item_simplelist", "ace_item_simplelist", "ace_item_simplelist", "ace_item_simplelist"},
            new int[] {3, 4, 5, 6, 7, 8, 9, 10, 11},
            new int[] {com.torvatec.ace3.R.layout.ace_item_simplelist, com.torvatec.ace3.R.layout.ace_item_simplelist, com.torvatec.ace3.R.layout.ace_item_simplelist, com.torvatec.ace3.R.layout.ace_item_simplelist, com.torvatec.ace3.R.layout.ace_item_simplelist, com.torvatec.ace3.R.layout.ace_item_simplelist, com.torvatec.ace3.R.layout.ace_item_simplelist, com.torvatec.ace3.R.layout.ace_item_simplelist, com.torvatec.ace3.R.layout.ace_item_simplelist});
        // Views located by resource id rather than by binding tag, placed in slots 12 to 16; for
        // example, tv_delete_device_button is slot 16 and becomes tvDeleteDeviceButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvatec.ace3.R.id.sv_setting_record, 12);
        sViewsWithIds.put(com.torvatec.ace3.R.id.tv_device, 13);
        sViewsWithIds.put(com.torvatec.ace3.R.id.tv_version, 14);
        sViewsWithIds.put(com.torvatec.ace3.R.id.tv_location, 15);
        sViewsWithIds.put(com.torvatec.ace3.R.id.tv_delete_device_button, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Container at slot 1 that holds the list rows; like mboundView0, it is held so its mapping
     * tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * mapBindings walks root once and returns the slot array that the private constructor unpacks.
     */
    public AceFragmentDashcamInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private AceFragmentDashcamInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observed local fields, one per include, matching the ten
        // onFieldChange cases; arguments follow the parent's parameter order, so slot numbers
        // jump, for example slot 5 first as layoutBluetooth.
        super(bindingComponent, root, 10
            , (com.torvatec.ace3.databinding.AceItemSimplelistBinding) bindings[5]
            , (com.torvatec.ace3.databinding.AceItemSimplelistBinding) bindings[7]
            , (com.torvatec.ace3.databinding.AceItemSimplelistBinding) bindings[8]
            , (com.torvatec.ace3.databinding.AceItemSimplelistBinding) bindings[11]
            , (com.torvatec.ace3.databinding.AceItemSimplelistBinding) bindings[10]
            , (com.torvatec.ace3.databinding.AceItemSimplelistBinding) bindings[9]
            , (com.torvatec.ace3.databinding.AceItemSimplelistBinding) bindings[4]
            , (com.torvatec.ace3.databinding.AceItemSimplelistBinding) bindings[3]
            , (com.torvatec.ace3.databinding.AceItemSimplelistBinding) bindings[6]
            , (android.widget.ScrollView) bindings[12]
            , (com.torvatec.ace3.databinding.AceViewSimpleTitleBinding) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            );
        // Each row is registered as contained so its rebind requests are routed through this
        // binding instead of being scheduled on their own.
        setContainedBinding(this.layoutBluetooth);
        setContainedBinding(this.layoutEtc);
        setContainedBinding(this.layoutFirmwareVersion);
        setContainedBinding(this.layoutGpsInfo);
        setContainedBinding(this.layoutMemoryCardCapacity);
        setContainedBinding(this.layoutMicomVersion);
        setContainedBinding(this.layoutNickname);
        setContainedBinding(this.layoutProductName);
        setContainedBinding(this.layoutWifi);
        // Clearing the root and row-container tags removes the markers used during mapping.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.titleView);
        // Stores this binding on the root view's tag so it can be found from the view later.
        setRootTag(root);
        // Called last, since it touches every child field assigned above.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x400 and marks every child fully dirty before a single rebind
     * request.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is bit 10, one past the ten child bits 0x1 to 0x200, so a full invalidate
                // never looks like a single child's change.
                mDirtyFlags = 0x400L;
        }
        titleView.invalidateAll();
        layoutProductName.invalidateAll();
        layoutNickname.invalidateAll();
        layoutBluetooth.invalidateAll();
        layoutWifi.invalidateAll();
        layoutEtc.invalidateAll();
        layoutFirmwareVersion.invalidateAll();
        layoutMicomVersion.invalidateAll();
        layoutMemoryCardCapacity.invalidateAll();
        layoutGpsInfo.invalidateAll();
        requestRebind();
    }

    /**
     * Own flags are checked under the lock first, then each child in turn; the first child that
     * still needs a bind ends the scan with true.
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
        if (layoutProductName.hasPendingBindings()) {
            return true;
        }
        if (layoutNickname.hasPendingBindings()) {
            return true;
        }
        if (layoutBluetooth.hasPendingBindings()) {
            return true;
        }
        if (layoutWifi.hasPendingBindings()) {
            return true;
        }
        if (layoutEtc.hasPendingBindings()) {
            return true;
        }
        if (layoutFirmwareVersion.hasPendingBindings()) {
            return true;
        }
        if (layoutMicomVersion.hasPendingBindings()) {
            return true;
        }
        if (layoutMemoryCardCapacity.hasPendingBindings()) {
            return true;
        }
        if (layoutGpsInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Nothing is stored; every variable id is reported as set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Forwards the owner to each include so their observers share this screen's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleView.setLifecycleOwner(lifecycleOwner);
        layoutProductName.setLifecycleOwner(lifecycleOwner);
        layoutNickname.setLifecycleOwner(lifecycleOwner);
        layoutBluetooth.setLifecycleOwner(lifecycleOwner);
        layoutWifi.setLifecycleOwner(lifecycleOwner);
        layoutEtc.setLifecycleOwner(lifecycleOwner);
        layoutFirmwareVersion.setLifecycleOwner(lifecycleOwner);
        layoutMicomVersion.setLifecycleOwner(lifecycleOwner);
        layoutMemoryCardCapacity.setLifecycleOwner(lifecycleOwner);
        layoutGpsInfo.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field ids map to children in a different order than the invalidate walk: 0 firmware
     * version, 1 nickname, 2 memory card capacity, 3 product name, 4 micom version, 5 GPS info, 6
     * title, 7 Bluetooth, 8 etc, 9 Wi-Fi; any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutFirmwareVersion((com.torvatec.ace3.databinding.AceItemSimplelistBinding) object, fieldId);
            case 1 :
                return onChangeLayoutNickname((com.torvatec.ace3.databinding.AceItemSimplelistBinding) object, fieldId);
            case 2 :
                return onChangeLayoutMemoryCardCapacity((com.torvatec.ace3.databinding.AceItemSimplelistBinding) object, fieldId);
            case 3 :
                return onChangeLayoutProductName((com.torvatec.ace3.databinding.AceItemSimplelistBinding) object, fieldId);
            case 4 :
                return onChangeLayoutMicomVersion((com.torvatec.ace3.databinding.AceItemSimplelistBinding) object, fieldId);
            case 5 :
                return onChangeLayoutGpsInfo((com.torvatec.ace3.databinding.AceItemSimplelistBinding) object, fieldId);
            case 6 :
                return onChangeTitleView((com.torvatec.ace3.databinding.AceViewSimpleTitleBinding) object, fieldId);
            case 7 :
                return onChangeLayoutBluetooth((com.torvatec.ace3.databinding.AceItemSimplelistBinding) object, fieldId);
            case 8 :
                return onChangeLayoutEtc((com.torvatec.ace3.databinding.AceItemSimplelistBinding) object, fieldId);
            case 9 :
                return onChangeLayoutWifi((com.torvatec.ace3.databinding.AceItemSimplelistBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks this row dirty by setting bit 0x1 and returns true so the base class
     * requests a rebind; other field ids change nothing. The following methods differ only in
     * their bit, for example layoutWifi sets 0x200, the highest child bit.
     */
    private boolean onChangeLayoutFirmwareVersion(com.torvatec.ace3.databinding.AceItemSimplelistBinding LayoutFirmwareVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutNickname(com.torvatec.ace3.databinding.AceItemSimplelistBinding LayoutNickname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutMemoryCardCapacity(com.torvatec.ace3.databinding.AceItemSimplelistBinding LayoutMemoryCardCapacity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutProductName(com.torvatec.ace3.databinding.AceItemSimplelistBinding LayoutProductName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutMicomVersion(com.torvatec.ace3.databinding.AceItemSimplelistBinding LayoutMicomVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutGpsInfo(com.torvatec.ace3.databinding.AceItemSimplelistBinding LayoutGpsInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Here 0x40 belongs to titleView, so the full-invalidate bit had to move up to 0x400.
     */
    private boolean onChangeTitleView(com.torvatec.ace3.databinding.AceViewSimpleTitleBinding TitleView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutBluetooth(com.torvatec.ace3.databinding.AceItemSimplelistBinding LayoutBluetooth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutEtc(com.torvatec.ace3.databinding.AceItemSimplelistBinding LayoutEtc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutWifi(com.torvatec.ace3.databinding.AceItemSimplelistBinding LayoutWifi, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * This layout has no expressions of its own, so a pass only executes each include in the same
     * order as invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the children run so that a change arriving during the pass sets a new
            // bit and schedules another bind.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleView);
        executeBindingsOn(layoutProductName);
        executeBindingsOn(layoutNickname);
        executeBindingsOn(layoutBluetooth);
        executeBindingsOn(layoutWifi);
        executeBindingsOn(layoutEtc);
        executeBindingsOn(layoutFirmwareVersion);
        executeBindingsOn(layoutMicomVersion);
        executeBindingsOn(layoutMemoryCardCapacity);
        executeBindingsOn(layoutGpsInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutFirmwareVersion
        flag 1 (0x2L): layoutNickname
        flag 2 (0x4L): layoutMemoryCardCapacity
        flag 3 (0x8L): layoutProductName
        flag 4 (0x10L): layoutMicomVersion
        flag 5 (0x20L): layoutGpsInfo
        flag 6 (0x40L): titleView
        flag 7 (0x80L): layoutBluetooth
        flag 8 (0x100L): layoutEtc
        flag 9 (0x200L): layoutWifi
        flag 10 (0x400L): null
    flag mapping end*/
}
