/*
 * Binds the BLE connection layout, which embeds the failure-guide layout as a child binding.
 * Construction maps three slots in one pass: 0 the root, 1 the ConstraintLayout holding the
 * include, 2 the included binding. Each lifecycle step reaches that child. invalidateAll
 * invalidates it, hasPendingBindings asks it, setLifecycleOwner passes the owner down, and
 * executeBindings runs it after clearing this binding's own flags.
 */
package com.torvatec.ace3.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvatec.ace3.R;

/**
 * Binds ace_fragment_ble_connection: 1 included layout, no variables of its own.
 */
public class AceFragmentBleConnectionBindingImpl extends AceFragmentBleConnectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include goes under the view at index 1 and its binding is stored at index 2, which
        // the constructor casts to AceFragmentBleConnectionFailBinding.
        sIncludes.setIncludes(1, 
            new String[] {"ace_fragment_ble_connection_fail"},
            new int[] {2},
            new int[] {R.layout.ace_fragment_ble_connection_fail});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AceFragmentBleConnectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AceFragmentBleConnectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared because the included binding is watched as field 0, which
        // routes its changes to onFieldChange.
        super(bindingComponent, root, 1
            , (com.torvatec.ace3.databinding.AceFragmentBleConnectionFailBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.clMainRootLayout.setTag(null);
        // Registers the child with this binding, so the child's rebind requests go through this
        // binding.
        setContainedBinding(this.clBleConnFailContents);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the general invalidation bit, and 0x1 is kept for changes in the included
                // binding, as the flag mapping below records.
                mDirtyFlags = 0x2L;
        }
        clBleConnFailContents.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (clBleConnFailContents.hasPendingBindings()) {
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
        super.setLifecycleOwner(lifecycleOwner);
        clBleConnFailContents.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeClBleConnFailContents((com.torvatec.ace3.databinding.AceFragmentBleConnectionFailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeClBleConnFailContents(com.torvatec.ace3.databinding.AceFragmentBleConnectionFailBinding ClBleConnFailContents, int fieldId) {
        // Only field id 0 of the child marks it dirty; any other id is ignored and reported as
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared before the child runs, so a change raised while the child binds sets
        // them again and leads to another pass.
        executeBindingsOn(clBleConnFailContents);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clBleConnFailContents
        flag 1 (0x2L): null
    flag mapping end*/
}
