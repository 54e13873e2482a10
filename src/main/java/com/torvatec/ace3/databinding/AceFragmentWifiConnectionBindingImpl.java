/*
 * Binds the Wi-Fi connection layout, which holds two containers, each wrapping one nested
 * error-view binding. The constructor collects the root, the two tagged containers and the two
 * nested bindings into a five-slot array, passes them to the superclass and schedules a first
 * rebind. No variables or expressions are bound, so the only state is mDirtyFlags, which
 * invalidateAll, the two change handlers and executeBindings update under a lock on this instance.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also reach both
 * nested bindings, the Bluetooth/Wi-Fi one before the Android Auto one.
 */
package com.torvatec.ace3.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torvatec.ace3.R;

public class AceFragmentWifiConnectionBindingImpl extends AceFragmentWifiConnectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 and 2 are the two containers, and 3 and 4 are the nested
        // bindings for the includes inside slots 1 and 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"ace_view_connection_error_bt_wifi"},
            new int[] {3},
            new int[] {R.layout.ace_view_connection_error_bt_wifi});
        sIncludes.setIncludes(2, 
            new String[] {"ace_view_connection_error_android_auto"},
            new int[] {4},
            new int[] {R.layout.ace_view_connection_error_android_auto});
        // No views are looked up by id, so only the tagged views and the includes fill the array.
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Handles local field 0. Field id 0 sets bit 0x1 and returns true; other ids return false
     * without touching the flags.
     */
    private boolean onChangeClVideoErrorViewBtWifi(com.torvatec.ace3.databinding.AceViewConnectionErrorBtWifiBinding ClVideoErrorViewBtWifi, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Handles local field 1 under the same rule, setting bit 0x2.
     */
    private boolean onChangeClVideoErrorViewAndroidAuto(com.torvatec.ace3.databinding.AceViewConnectionErrorAndroidAutoBinding ClVideoErrorViewAndroidAuto, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    // bit 0: clVideoErrorViewBtWifi, bit 1: clVideoErrorViewAndroidAuto, bit 2: invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
    public AceFragmentWifiConnectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AceFragmentWifiConnectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed by position in the superclass order, so clAutoMain takes slot 2 and
        // clDisconnectMain takes slot 1, the reverse of their slot order.
        super(bindingComponent, root, 2
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (com.torvatec.ace3.databinding.AceViewConnectionErrorAndroidAutoBinding) bindings[4]
            , (com.torvatec.ace3.databinding.AceViewConnectionErrorBtWifiBinding) bindings[3]
            );
        this.clAutoMain.setTag(null);
        this.clDisconnectMain.setTag(null);
        setContainedBinding(this.clVideoErrorViewAndroidAuto);
        setContainedBinding(this.clVideoErrorViewBtWifi);
        // The root is kept in a private field because the superclass has no field for it; its tag
        // is cleared like the containers' tags.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so pending nested-change bits such as 0x3 collapse
                // to 0x4.
                mDirtyFlags = 0x4L;
        }
        clVideoErrorViewBtWifi.invalidateAll();
        clVideoErrorViewAndroidAuto.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true as soon as this binding or either nested binding has work pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (clVideoErrorViewBtWifi.hasPendingBindings()) {
            return true;
        }
        if (clVideoErrorViewAndroidAuto.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the value is dropped and true is reported for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested bindings get the same owner so they observe under the same lifecycle.
        clVideoErrorViewBtWifi.setLifecycleOwner(lifecycleOwner);
        clVideoErrorViewAndroidAuto.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result from a handler lets the binding request a rebind; an unknown localFieldId
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeClVideoErrorViewBtWifi((com.torvatec.ace3.databinding.AceViewConnectionErrorBtWifiBinding) object, fieldId);
            case 1 :
                return onChangeClVideoErrorViewAndroidAuto((com.torvatec.ace3.databinding.AceViewConnectionErrorAndroidAutoBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the nested bindings run, so a change reported during their run sets a
            // new bit rather than being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(clVideoErrorViewBtWifi);
        executeBindingsOn(clVideoErrorViewAndroidAuto);
    }
}
