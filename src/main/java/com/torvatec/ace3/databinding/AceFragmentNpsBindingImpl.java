/*
 * Implements the ace_fragment_nps binding, whose one moving part is the included title layout held
 * as a child binding. mapBindings fills eleven slots: 0 for the root, 1 for the include through
 * sIncludes, and 2 to 10 for views with ids through sViewsWithIds. Two flag bits are kept: 0x2
 * means everything is invalid, and 0x1 means the child reported a change. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to the child, so the
 * title stays in step with this binding.
 */
package com.torvatec.ace3.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvatec.ace3.R;

/**
 * Binds ace_fragment_nps: 1 included layout, no variables of its own.
 */
public class AceFragmentNpsBindingImpl extends AceFragmentNpsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Index 0 is the parent view that holds the include, here the root; the include maps to
        // slot 1 and is inflated from ace_view_guide_title.
        sIncludes.setIncludes(0, 
            new String[] {"ace_view_guide_title"},
            new int[] {1},
            new int[] {R.layout.ace_view_guide_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_nps_title, 2);
        sViewsWithIds.put(R.id.cl_nps_first, 3);
        sViewsWithIds.put(R.id.rv_rate, 4);
        sViewsWithIds.put(R.id.sb_rate, 5);
        sViewsWithIds.put(R.id.cl_nps_second, 6);
        sViewsWithIds.put(R.id.et_nps_input_field, 7);
        sViewsWithIds.put(R.id.cl_nps_finish, 8);
        sViewsWithIds.put(R.id.tv_last_text, 9);
        sViewsWithIds.put(R.id.btn_nps_next, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AceFragmentNpsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AceFragmentNpsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, id 0, which onFieldChange uses for
        // the title binding.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.torvatec.ace3.databinding.AceViewGuideTitleBinding) bindings[1]
            , (android.widget.EditText) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.SeekBar) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of the title binding, so the title's rebind requests go
        // through this one.
        setContainedBinding(this.clNpsTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child keeps its own flags, so it must be invalidated too or its views would not be
        // rebound.
        clNpsTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding can be clean while the child still waits for a rebind, so both are checked.
        if (clNpsTitle.hasPendingBindings()) {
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
        clNpsTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeClNpsTitle((com.torvatec.ace3.databinding.AceViewGuideTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeClNpsTitle(com.torvatec.ace3.databinding.AceViewGuideTitleBinding ClNpsTitle, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true; any other id is ignored. Example: from
        // flags 0, a call with fieldId 0 leaves 0x1.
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
        // Runs after the flags are cleared, so a change the child reports during its pass sets a
        // fresh bit instead of being wiped.
        executeBindingsOn(clNpsTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clNpsTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
