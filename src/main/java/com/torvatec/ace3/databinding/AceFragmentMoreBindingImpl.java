/*
 * Binds the main "more" screen: the static tables let mapBindings fill eleven slots, and the
 * private constructor casts them into the parent's fields plus one private container. Seven
 * included bindings, the title and six menu rows, each own one bit of a mask guarded by
 * synchronized(this); their change callbacks set bits 0x1 to 0x40, and invalidateAll sets 0x80.
 * executeBindings clears the mask and rebinds every include in a fixed order. Invalidation,
 * pending checks and the lifecycle owner are forwarded to all seven includes.
 */
package com.torvatec.ace3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AceFragmentMoreBindingImpl extends AceFragmentMoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root, 1 the title container, 2 an unnamed container for the menu
        // rows, 3 the title binding, 4 to 9 the six menu-row bindings, and 10 the scroll view.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"ace_view_simple_title"},
            new int[] {3},
            new int[] {com.torvatec.ace3.R.layout.ace_view_simple_title});
        // All six rows come from one layout and differ only by slot, so slot order decides which
        // field gets which row: 4 vehicle brand, 5 app info, 6 app language, 7 device permission,
        // 8 customer support, 9 terms of use.
        sIncludes.setIncludes(2, 
            new String[] {"ace_item_menulist", "ace_item_menulist", "ace_item_menulist", "ace_item_menulist", "ace_item_menulist", "ace_item_menulist"},
            new int[] {4, 5, 6, 7, 8, 9},
            new int[] {com.torvatec.ace3.R.layout.ace_item_menulist, com.torvatec.ace3.R.layout.ace_item_menulist, com.torvatec.ace3.R.layout.ace_item_menulist, com.torvatec.ace3.R.layout.ace_item_menulist, com.torvatec.ace3.R.layout.ace_item_menulist, com.torvatec.ace3.R.layout.ace_item_menulist});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvatec.ace3.R.id.sv_setting_record, 10);
    }
    /**
     * Holds the slot-2 container, which has no field in the parent; its only use here is clearing
     * its marker tag.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public AceFragmentMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 must match the size given to IncludedLayouts above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AceFragmentMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 7 observed local fields, one per include. Arguments follow the parent
        // constructor's order, so slots appear out of sequence, with 8 passed before 7.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.torvatec.ace3.databinding.AceItemMenulistBinding) bindings[5]
            , (com.torvatec.ace3.databinding.AceItemMenulistBinding) bindings[6]
            , (com.torvatec.ace3.databinding.AceItemMenulistBinding) bindings[8]
            , (com.torvatec.ace3.databinding.AceItemMenulistBinding) bindings[7]
            , (com.torvatec.ace3.databinding.AceItemMenulistBinding) bindings[9]
            , (com.torvatec.ace3.databinding.AceViewSimpleTitleBinding) bindings[3]
            , (com.torvatec.ace3.databinding.AceItemMenulistBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ScrollView) bindings[10]
            );
        this.clMainRootLayout.setTag(null);
        // Registers each included binding as a child of this one.
        setContainedBinding(this.clMoreAppInfo);
        setContainedBinding(this.clMoreAppLang);
        setContainedBinding(this.clMoreCustomerSupport);
        setContainedBinding(this.clMoreDevicePermission);
        setContainedBinding(this.clMoreTermOfUsePolicy);
        setContainedBinding(this.clMoreTitle);
        setContainedBinding(this.clMoreVehicleBrand);
        this.clTitleArea.setTag(null);
        // Slot 2 is cast here because the parent constructor takes no argument for it.
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x80 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the bit that no include owns. The assignment also clears any row bits
                // already set, since the full rebind covers them.
                mDirtyFlags = 0x80L;
        }
        // The order matches the layout: the title first, then the rows in slot order 4 to 9.
        clMoreTitle.invalidateAll();
        clMoreVehicleBrand.invalidateAll();
        clMoreAppInfo.invalidateAll();
        clMoreAppLang.invalidateAll();
        clMoreDevicePermission.invalidateAll();
        clMoreCustomerSupport.invalidateAll();
        clMoreTermOfUsePolicy.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The own mask is read under the lock. The children are then asked in the same order
            // invalidateAll uses, and the first with pending work returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (clMoreTitle.hasPendingBindings()) {
            return true;
        }
        if (clMoreVehicleBrand.hasPendingBindings()) {
            return true;
        }
        if (clMoreAppInfo.hasPendingBindings()) {
            return true;
        }
        if (clMoreAppLang.hasPendingBindings()) {
            return true;
        }
        if (clMoreDevicePermission.hasPendingBindings()) {
            return true;
        }
        if (clMoreCustomerSupport.hasPendingBindings()) {
            return true;
        }
        if (clMoreTermOfUsePolicy.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Every include gets the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        clMoreTitle.setLifecycleOwner(lifecycleOwner);
        clMoreVehicleBrand.setLifecycleOwner(lifecycleOwner);
        clMoreAppInfo.setLifecycleOwner(lifecycleOwner);
        clMoreAppLang.setLifecycleOwner(lifecycleOwner);
        clMoreDevicePermission.setLifecycleOwner(lifecycleOwner);
        clMoreCustomerSupport.setLifecycleOwner(lifecycleOwner);
        clMoreTermOfUsePolicy.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids do not follow slot order: 0 app info, 1 customer support, 2 app
        // language, 3 vehicle brand, 4 title, 5 terms, 6 device permission. Id n sets bit 1
        // shifted left by n, and any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeClMoreAppInfo((com.torvatec.ace3.databinding.AceItemMenulistBinding) object, fieldId);
            case 1 :
                return onChangeClMoreCustomerSupport((com.torvatec.ace3.databinding.AceItemMenulistBinding) object, fieldId);
            case 2 :
                return onChangeClMoreAppLang((com.torvatec.ace3.databinding.AceItemMenulistBinding) object, fieldId);
            case 3 :
                return onChangeClMoreVehicleBrand((com.torvatec.ace3.databinding.AceItemMenulistBinding) object, fieldId);
            case 4 :
                return onChangeClMoreTitle((com.torvatec.ace3.databinding.AceViewSimpleTitleBinding) object, fieldId);
            case 5 :
                return onChangeClMoreTermOfUsePolicy((com.torvatec.ace3.databinding.AceItemMenulistBinding) object, fieldId);
            case 6 :
                return onChangeClMoreDevicePermission((com.torvatec.ace3.databinding.AceItemMenulistBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeClMoreAppInfo(com.torvatec.ace3.databinding.AceItemMenulistBinding ClMoreAppInfo, int fieldId) {
        // Only fieldId 0 marks the row dirty; other field ids return false and leave the mask
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClMoreCustomerSupport(com.torvatec.ace3.databinding.AceItemMenulistBinding ClMoreCustomerSupport, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClMoreAppLang(com.torvatec.ace3.databinding.AceItemMenulistBinding ClMoreAppLang, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClMoreVehicleBrand(com.torvatec.ace3.databinding.AceItemMenulistBinding ClMoreVehicleBrand, int fieldId) {
        // Example: with the mask at 0x80, this makes it 0x88, and hasPendingBindings reports true
        // until the next executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClMoreTitle(com.torvatec.ace3.databinding.AceViewSimpleTitleBinding ClMoreTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 belongs to the title include, even though the title is the first
                    // child bound.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClMoreTermOfUsePolicy(com.torvatec.ace3.databinding.AceItemMenulistBinding ClMoreTermOfUsePolicy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClMoreDevicePermission(com.torvatec.ace3.databinding.AceItemMenulistBinding ClMoreDevicePermission, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x40 is the highest row bit, so bits 0x1 to 0x40 cover all seven includes
                    // and 0x80 is left for invalidateAll.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared under the lock before the child calls, so a callback during them
            // sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        // Children rebind in the same order invalidateAll and hasPendingBindings use.
        executeBindingsOn(clMoreTitle);
        executeBindingsOn(clMoreVehicleBrand);
        executeBindingsOn(clMoreAppInfo);
        executeBindingsOn(clMoreAppLang);
        executeBindingsOn(clMoreDevicePermission);
        executeBindingsOn(clMoreCustomerSupport);
        executeBindingsOn(clMoreTermOfUsePolicy);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clMoreAppInfo
        flag 1 (0x2L): clMoreCustomerSupport
        flag 2 (0x4L): clMoreAppLang
        flag 3 (0x8L): clMoreVehicleBrand
        flag 4 (0x10L): clMoreTitle
        flag 5 (0x20L): clMoreTermOfUsePolicy
        flag 6 (0x40L): clMoreDevicePermission
        flag 7 (0x80L): null
    flag mapping end*/
}
