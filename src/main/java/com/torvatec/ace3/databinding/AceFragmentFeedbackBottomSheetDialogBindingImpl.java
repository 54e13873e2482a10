/*
 * Concrete binding for the feedback bottom sheet: one mapBindings pass fills 11 slots, which the
 * constructor hands to the parent's fields. With no includes, variables or observed fields, it
 * tracks a single dirty bit that invalidateAll sets and executeBindings clears.
 */
package com.torvatec.ace3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AceFragmentFeedbackBottomSheetDialogBindingImpl extends AceFragmentFeedbackBottomSheetDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root. Slots 1 to 10 follow layout order, each row container followed by
        // its text, ending with the cancel row.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvatec.ace3.R.id.cl_bottom_item_title, 1);
        sViewsWithIds.put(com.torvatec.ace3.R.id.tv_text_title, 2);
        sViewsWithIds.put(com.torvatec.ace3.R.id.cl_bottom_item_1, 3);
        sViewsWithIds.put(com.torvatec.ace3.R.id.tv_text_1, 4);
        sViewsWithIds.put(com.torvatec.ace3.R.id.cl_bottom_item_2, 5);
        sViewsWithIds.put(com.torvatec.ace3.R.id.tv_text_2, 6);
        sViewsWithIds.put(com.torvatec.ace3.R.id.cl_bottom_item_3, 7);
        sViewsWithIds.put(com.torvatec.ace3.R.id.tv_text_3, 8);
        sViewsWithIds.put(com.torvatec.ace3.R.id.cl_bottom_item_button, 9);
        sViewsWithIds.put(com.torvatec.ace3.R.id.tv_bottom_cancel, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AceFragmentFeedbackBottomSheetDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count: the root plus the ten views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AceFragmentFeedbackBottomSheetDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order. Items 1 to 3 therefore take
        // slots 3, 5 and 7, and the title row takes slot 1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // The root sits in slot 0 but has no public field, so it is held here to clear its mapping
        // tag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag and stands for the whole layout.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the mask is all a pending bind
            // does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
