/*
 * Fills the bottom-sheet binding's view fields from the inflated layout. Its rebind pass only
 * resets a flag. The public constructor maps the tree into a 13-slot array through the id table,
 * and the private one passes the slots to the base class in its parameter order. A single
 * invalidateAll then starts the cycle. mDirtyFlags, guarded by synchronized(this), is the only
 * state shared by invalidateAll, hasPendingBindings and executeBindings.
 */
package com.torvatec.ace3.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvatec.ace3.R;

/**
 * Binds ace_fragment_bottom_sheet_dialog: no includes, no variables, no observed fields.
 */
public class AceFragmentBottomSheetDialogBindingImpl extends AceFragmentBottomSheetDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no include table, mapBindings fills slots from the id table and the root alone.
        sIncludes = null;
        // Slots 1 to 12 come from this table and slot 0 is the root, making 13 in all, the count
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_bottom_item_title, 1);
        sViewsWithIds.put(R.id.tv_text_title, 2);
        sViewsWithIds.put(R.id.cl_bottom_item_1, 3);
        sViewsWithIds.put(R.id.tv_text_1, 4);
        sViewsWithIds.put(R.id.cl_bottom_item_2, 5);
        sViewsWithIds.put(R.id.tv_text_2, 6);
        sViewsWithIds.put(R.id.cl_bottom_item_3, 7);
        sViewsWithIds.put(R.id.tv_text_3, 8);
        sViewsWithIds.put(R.id.cl_bottom_item_4, 9);
        sViewsWithIds.put(R.id.tv_text_4, 10);
        sViewsWithIds.put(R.id.cl_bottom_item_button, 11);
        sViewsWithIds.put(R.id.tv_bottom_cancel, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AceFragmentBottomSheetDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private AceFragmentBottomSheetDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count. Arguments follow the base parameter order, not slot
        // order: the first is slot 3, R.id.cl_bottom_item_1, and the sixth is slot 1,
        // R.id.cl_bottom_item_title.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0, the root layout, has no field in the base class, so it is kept here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // After setRootTag records this binding on root, invalidateAll replaces the all-ones
        // initial flags with 0x1.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag and means a full refresh.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked, since it contains no other binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Stores nothing and answers true for any id and value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; after it, hasPendingBindings returns false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
