/*
 * Binds the app-info screen layout. The static tables tell mapBindings which of nine slots hold
 * the root, two containers, two included sub-layouts and four views found by id, and the private
 * constructor casts those slots into the parent's fields. Changes are tracked in a long bit mask
 * guarded by synchronized(this): callbacks from the two included bindings set 0x1 and 0x2,
 * invalidateAll sets 0x4, and executeBindings clears the mask and rebinds both includes.
 * Invalidation, pending checks and the lifecycle owner are all forwarded to both included bindings
 * as well.
 */
package com.torvatec.ace3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AceFragmentMoreAppInfoBindingImpl extends AceFragmentMoreAppInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots, 0 through 8: slot 0 is the root, 1 and 2 are the containers that host
        // includes, 3 and 4 are the included bindings, and 5 to 8 are the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The container in slot 1 hosts the title layout, and its binding lands in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"ace_view_simple_title"},
            new int[] {3},
            new int[] {com.torvatec.ace3.R.layout.ace_view_simple_title});
        // The container in slot 2 hosts the app-info item layout, and its binding lands in slot 4.
        sIncludes.setIncludes(2, 
            new String[] {"ace_item_app_info"},
            new int[] {4},
            new int[] {com.torvatec.ace3.R.layout.ace_item_app_info});
        // Each resource id maps to the slot it fills, so rv_item_list ends up in bindings[8] and
        // becomes rvItemList.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvatec.ace3.R.id.cl_main_contents, 5);
        sViewsWithIds.put(com.torvatec.ace3.R.id.tv_app_case_text, 6);
        sViewsWithIds.put(com.torvatec.ace3.R.id.tv_version_history_text, 7);
        sViewsWithIds.put(com.torvatec.ace3.R.id.rv_item_list, 8);
    }

    public AceFragmentMoreAppInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy and returns the array the private constructor
        // unpacks; the 9 here must match the size given to IncludedLayouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AceFragmentMoreAppInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, one per included binding, matching ids 0
        // and 1 in onFieldChange. Arguments follow the parent constructor's order, not slot order.
        super(bindingComponent, root, 2
            , (com.torvatec.ace3.databinding.AceItemAppInfoBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.torvatec.ace3.databinding.AceViewSimpleTitleBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Registers the included item binding as a child of this binding.
        setContainedBinding(this.appCaseItem);
        // Clears the marker tag the layout gave this view for mapBindings.
        this.clAppCase.setTag(null);
        this.clMainRootLayout.setTag(null);
        setContainedBinding(this.clMoreTitle);
        this.clTitleArea.setTag(null);
        // Records this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // Runs after the field initializer, so the all-ones start value is replaced by 0x4 and a
        // first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so bits set earlier by child callbacks are dropped
                // because the full rebind covers them.
                mDirtyFlags = 0x4L;
        }
        clMoreTitle.invalidateAll();
        appCaseItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked outside the lock, and the first one with pending work makes the
        // method return true.
        if (clMoreTitle.hasPendingBindings()) {
            return true;
        }
        if (appCaseItem.hasPendingBindings()) {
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
        clMoreTitle.setLifecycleOwner(lifecycleOwner);
        appCaseItem.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId 0 is appCaseItem and 1 is clMoreTitle; any other id returns false and leaves
     * the mask untouched.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppCaseItem((com.torvatec.ace3.databinding.AceItemAppInfoBinding) object, fieldId);
            case 1 :
                return onChangeClMoreTitle((com.torvatec.ace3.databinding.AceViewSimpleTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppCaseItem(com.torvatec.ace3.databinding.AceItemAppInfoBinding AppCaseItem, int fieldId) {
        // Only fieldId 0 marks the include dirty, and other field ids return false. Example: with
        // the mask at 0x4, this makes it 0x5.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClMoreTitle(com.torvatec.ace3.databinding.AceViewSimpleTitleBinding ClMoreTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before the child calls means a change raised during them sets a fresh bit
            // for the next pass.
            mDirtyFlags = 0;
        }
        // The title binds before the item, and each call runs that child's pending bindings.
        executeBindingsOn(clMoreTitle);
        executeBindingsOn(appCaseItem);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appCaseItem
        flag 1 (0x2L): clMoreTitle
        flag 2 (0x4L): null
    flag mapping end*/
}
