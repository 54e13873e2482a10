/*
 * Wires the views of ace_fragment_ble_connection_fail to typed fields and forwards rebinding to
 * the one included title binding. The public constructor maps the inflated view tree into a
 * 16-slot array. The private constructor hands those slots to the base class, links the included
 * binding and starts a first pass. The shared state is the mDirtyFlags bit set, guarded by
 * synchronized(this). invalidateAll and onChangeClGuideTitle set bits, hasPendingBindings reads
 * them, and executeBindings clears them before running the child's bindings.
 */
package com.torvatec.ace3.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvatec.ace3.R;

/**
 * Binds ace_fragment_ble_connection_fail: 1 included layout, no variables of its own.
 */
public class AceFragmentBleConnectionFailBindingImpl extends AceFragmentBleConnectionFailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot count 16 covers index 0 for the root, 1 for the include, and 2 through 15 for the
        // id-mapped views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The include sits inside the view at slot 0, and its binding is stored at slot 1, which
        // the private constructor casts to AceViewGuideTitleBinding.
        sIncludes.setIncludes(0, 
            new String[] {"ace_view_guide_title"},
            new int[] {1},
            new int[] {R.layout.ace_view_guide_title});
        sViewsWithIds = new SparseIntArray();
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

    public AceFragmentBleConnectionFailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the 16-slot array from root using the include and id tables, then delegates so
        // the private constructor can cast each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private AceFragmentBleConnectionFailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, so the included binding is watched as field 0, which is
        // why onFieldChange handles only case 0. Arguments follow the base parameter order, not
        // slot order: the fourth argument is slot 6, R.id.iv_guide_first in the table above, so
        // changing either side means keeping them paired.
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
        // Slot 0 is the root ConstraintLayout, kept only in this private field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers clGuideTitle as contained in this binding; it can only run after super has
        // stored that field.
        setContainedBinding(this.clGuideTitle);
        // setRootTag records this binding on root so later lookups of the view return it;
        // invalidateAll then replaces the all-ones initial flags with 0x2 and schedules the first
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) marks a full refresh; assigning instead of OR-ing drops a pending
                // flag 0, since the child is invalidated next anyway.
                mDirtyFlags = 0x2L;
        }
        clGuideTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock; the child is asked afterward, so a pending
            // title rebind also counts as pending here.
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
        boolean variableSet = true;
            // Stores nothing and reports true for any id and value.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the same owner after the base call so the included title binding observes with
        // it too.
        clGuideTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the included title binding; any other id returns false, meaning no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeClGuideTitle((com.torvatec.ace3.databinding.AceViewGuideTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeClGuideTitle(com.torvatec.ace3.databinding.AceViewGuideTitleBinding ClGuideTitle, int fieldId) {
        // Only fieldId 0, a change to the whole object, sets flag 0 (0x1); for example, flags of
        // 0x2 after invalidateAll become 0x3, and other field ids return false.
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
            // Flags are zeroed before the work, so a change that arrives during the pass sets a
            // fresh bit and leads to another rebind.
            mDirtyFlags = 0;
        }
        // With no expressions of its own to apply, the pass only runs the title binding's pending
        // bindings.
        executeBindingsOn(clGuideTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clGuideTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
