/*
 * Concrete binding for ace_fragment_more_data_security. The public constructor maps the tree into
 * five slots, and the private one assigns them and makes the included title a child binding. With
 * no variables, a rebind only forwards to the title: invalidateAll dirties both, executeBindings
 * zeroes its flags and runs the title, and hasPendingBindings checks both.
 */
package com.torvatec.ace3.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvatec.ace3.R;

/**
 * Binds ace_fragment_more_data_security: 1 included layout, no variables of its own.
 */
public class AceFragmentMoreDataSecurityBindingImpl extends AceFragmentMoreDataSecurityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 holds the view around the include, and slot 2 the title binding; the size 5 must
        // match the mapBindings count.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"ace_view_simple_title"},
            new int[] {2},
            new int[] {R.layout.ace_view_simple_title});
        // Views found by id fill slots 3 and 4, completing the five slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_main_contents, 3);
        sViewsWithIds.put(R.id.tv_contents, 4);
    }

    public AceFragmentMoreDataSecurityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AceFragmentMoreDataSecurityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3] goes to clMainContents, and the root at bindings[0] to the second parameter,
        // so slot order and parameter order differ. The 1 is the one observed field, the title.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.torvatec.ace3.databinding.AceViewSimpleTitleBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Must come before setRootTag, which writes this binding into the tag of clMainRootLayout,
        // the root view.
        this.clMainRootLayout.setTag(null);
        this.clTitleArea.setTag(null);
        setContainedBinding(this.clMoreTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 belongs to no field; setting it alone keeps hasPendingBindings true until
                // the next executeBindings.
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
        // The title can have work pending on its own even when this binding's flags are zero.
        if (clMoreTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist, so every id is accepted without anything being stored.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        clMoreTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeClMoreTitle((com.torvatec.ace3.databinding.AceViewSimpleTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeClMoreTitle(com.torvatec.ace3.databinding.AceViewSimpleTitleBinding ClMoreTitle, int fieldId) {
        // Only fieldId 0, the whole title changing, sets 0x1; for example, 0x2 becomes 0x3. Other
        // ids return false.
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
            // Clearing before running the title means changes raised during its bind set the flags
            // again.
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
