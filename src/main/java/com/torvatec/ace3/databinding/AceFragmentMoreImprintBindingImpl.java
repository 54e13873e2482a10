/*
 * Connects the imprint layout's five view slots to the fields of AceFragmentMoreImprintBinding and
 * keeps the included title binding in step. mapBindings fills the slots using the include and id
 * tables, and the private constructor casts them into the parent's constructor. The title, as
 * observed field 0, drives the dirty flags that hasPendingBindings reads and executeBindings
 * clears.
 */
package com.torvatec.ace3.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvatec.ace3.R;

public class AceFragmentMoreImprintBindingImpl extends AceFragmentMoreImprintBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are five slots: 0 is the root, 1 the title area holding the include, 2 the
        // included title, 3 clMainContents and 4 tvContents.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1
            , new String[] {"ace_view_simple_title"}
            , new int[] {2}
            , new int[] {R.layout.ace_view_simple_title});
        sViewsWithIds = new SparseIntArray();
        // For example, R.id.tv_contents maps to 4, so bindings[4] becomes the TextView tvContents.
        sViewsWithIds.put(R.id.cl_main_contents, 3);
        sViewsWithIds.put(R.id.tv_contents, 4);
    }

    public AceFragmentMoreImprintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 passed here must equal the size of sIncludes, or slots 3 and 4 would have no room.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AceFragmentMoreImprintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the parent's parameter order, so bindings[3] comes first as clMainContents
        // and the root, bindings[0], comes second.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.torvatec.ace3.databinding.AceViewSimpleTitleBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // The root and the title area are found by tag, not by id, and their tags are cleared once
        // they are stored.
        this.clMainRootLayout.setTag(null);
        // Makes the title observed field 0, the one slot reserved by the 1 above.
        setContainedBinding(this.clMoreTitle);
        this.clTitleArea.setTag(null);
        setRootTag(root);
        // Sets the flags from all ones to 0x2, invalidates the title and schedules the first pass;
        // it needs clMoreTitle already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the title as well makes a full rebind reach the included views.
        clMoreTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while either flag bit is set, or while the title has work of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (clMoreTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so every id is accepted and the value is dropped.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title is given the same owner, so both bindings follow one lifecycle.
        clMoreTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any id other than 0 is not observed here and returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeClMoreTitle((com.torvatec.ace3.databinding.AceViewSimpleTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeClMoreTitle(com.torvatec.ace3.databinding.AceViewSimpleTitleBinding ClMoreTitle, int fieldId) {
        // field id 0 stands for a change of the whole included binding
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
        // Clearing first means a title change that lands during the pass sets 0x1 again and stays
        // pending.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The title's pending bindings run now, inside this pass.
        executeBindingsOn(clMoreTitle);
    }
    // dirty flag: 0x1L the title binding changed, 0x2L everything invalidated
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
