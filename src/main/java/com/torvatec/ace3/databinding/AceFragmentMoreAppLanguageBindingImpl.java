/*
 * Binds the app-language screen. The static tables let mapBindings fill six slots with the root,
 * the title container, the included title binding and three views found by id, and the private
 * constructor hands these to the parent's fields. A bit mask under synchronized(this) records
 * pending work: the title include's change callback sets 0x1 and invalidateAll sets 0x2.
 * executeBindings clears the mask and rebinds the title include, and invalidation, pending checks
 * and the lifecycle owner are all passed on to it.
 */
package com.torvatec.ace3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AceFragmentMoreAppLanguageBindingImpl extends AceFragmentMoreAppLanguageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 the title container, 2 the included title binding, and 3 to
        // 5 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The container in slot 1 hosts ace_view_simple_title, and its binding goes to slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"ace_view_simple_title"},
            new int[] {2},
            new int[] {com.torvatec.ace3.R.layout.ace_view_simple_title});
        // Each id maps to its slot; for example, rv_language_list fills bindings[5], which becomes
        // rvLanguageList.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvatec.ace3.R.id.cl_main_contents, 3);
        sViewsWithIds.put(com.torvatec.ace3.R.id.tv_select_text, 4);
        sViewsWithIds.put(com.torvatec.ace3.R.id.rv_language_list, 5);
    }

    public AceFragmentMoreAppLanguageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AceFragmentMoreAppLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, the title include, which is local field id 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.torvatec.ace3.databinding.AceViewSimpleTitleBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the marker tags mapBindings used on the root and on the title container.
        this.clMainRootLayout.setTag(null);
        setContainedBinding(this.clMoreTitle);
        this.clTitleArea.setTag(null);
        setRootTag(root);
        // The field initializer has already run, so this sets the mask to 0x2 and asks for the
        // first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any 0x1 set earlier is dropped because a
                // full rebind covers it.
                mDirtyFlags = 0x2L;
        }
        clMoreTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include may hold pending work even when this mask is zero.
        if (clMoreTitle.hasPendingBindings()) {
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
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeClMoreTitle((com.torvatec.ace3.databinding.AceViewSimpleTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeClMoreTitle(com.torvatec.ace3.databinding.AceViewSimpleTitleBinding ClMoreTitle, int fieldId) {
        // Only fieldId 0 marks the title dirty. For example, a mask of 0x2 becomes 0x3 and stays
        // so until the next executeBindings.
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
            // The mask is cleared before the child rebinds, so a change raised meanwhile sets a
            // new bit for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(clMoreTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clMoreTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
