/*
 * Connects the guideline fragment's layout to its views and drives its rebinding. A static table
 * assigns each view id a slot in the array that mapBindings fills, and one slot holds the nested
 * guide-title binding. The constructor casts those slots into the superclass fields. Rebinding
 * runs on mDirtyFlags: invalidateAll, or a change reported by the nested binding, sets bits.
 * executeBindings then clears them and forwards pending work to the nested binding, which is the
 * only thing it acts on, since no variables are bound here.
 */
package com.torvatec.ace3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvatec.ace3.R;

public class AceFragmentRegistGuidelineBindingImpl extends AceFragmentRegistGuidelineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots, matching the count passed to mapBindings; slot 0 is the root
        // ConstraintLayout later read back as mboundView0.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The ace_view_guide_title include sits inside the view at index 0, and its binding is
        // stored at slot 1, which the constructor casts to AceViewGuideTitleBinding.
        sIncludes.setIncludes(0, 
            new String[] {"ace_view_guide_title"},
            new int[] {1},
            new int[] {R.layout.ace_view_guide_title});
        // Plain views with ids take slots 2 to 15. The constructor reads each slot back by these
        // same numbers, so the two tables must stay in step or a view lands in the wrong field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guide_line_left, 2);
        sViewsWithIds.put(R.id.guide_line_right, 3);
        sViewsWithIds.put(R.id.tv_num_first, 4);
        sViewsWithIds.put(R.id.tv_guide_first, 5);
        sViewsWithIds.put(R.id.iv_guide_first, 6);
        sViewsWithIds.put(R.id.tv_num_second, 7);
        sViewsWithIds.put(R.id.tv_guide_second, 8);
        sViewsWithIds.put(R.id.iv_guide_second, 9);
        sViewsWithIds.put(R.id.tv_num_third, 10);
        sViewsWithIds.put(R.id.tv_guide_third, 11);
        sViewsWithIds.put(R.id.iv_guide_third, 12);
        sViewsWithIds.put(R.id.tv_num_fourth, 13);
        sViewsWithIds.put(R.id.tv_guide_fourth, 14);
        sViewsWithIds.put(R.id.tv_connection, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AceFragmentRegistGuidelineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private AceFragmentRegistGuidelineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the nested title binding, tracked as
        // local field 0.
        super(bindingComponent, root, 1
            , (com.torvatec.ace3.databinding.AceViewGuideTitleBinding) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        // Registers the nested binding as local field 0, so its changes arrive in onFieldChange.
        setContainedBinding(this.clGuideTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a full rebind pending from the start.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags with bit 0x2, the full-rebind bit in the
                // mapping below. The nested binding is invalidated too, so both rebind on the next
                // pass.
                mDirtyFlags = 0x2L;
        }
        clGuideTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags first, under the same lock the writers use, then asks the
            // nested binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (clGuideTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so any id is accepted, nothing is stored and
        // true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        clGuideTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the nested title binding registered in the constructor; any
                // other id is not observed and returns false.
                return onChangeClGuideTitle((com.torvatec.ace3.databinding.AceViewGuideTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeClGuideTitle(com.torvatec.ace3.databinding.AceViewGuideTitleBinding ClGuideTitle, int fieldId) {
        // Only field id 0 marks the nested binding dirty. For example, flags of 0x2 after
        // invalidateAll become 0x3. Any other id returns false and schedules nothing.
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
            // Flags are cleared before the nested binding runs, so a change arriving during that
            // run sets fresh bits for the next pass instead of being wiped.
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending work now, inside this pass.
        executeBindingsOn(clGuideTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clGuideTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
