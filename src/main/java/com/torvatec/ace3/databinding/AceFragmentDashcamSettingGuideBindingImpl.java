/*
 * Builds the concrete binding for the setting guide layout and keeps it in step with its single
 * included title binding. The static tables tell mapBindings which of the three slots hold the
 * include and the RecyclerView found by id. The constructor then casts those slots into the
 * parent's fields, links the title as a child binding and requests the first bind. A dirty
 * bitmask, guarded by the instance lock, records pending work: a change from the title sets bit 0
 * and invalidateAll sets bit 1. Running the bindings clears the mask and forwards the work to the
 * title, because this layout binds no expressions of its own.
 */
package com.torvatec.ace3.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvatec.ace3.R;

public class AceFragmentDashcamSettingGuideBindingImpl extends AceFragmentDashcamSettingGuideBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, and its include of ace_view_guide_title lands in slot 1.
        // rv_setting_guide takes slot 2, which makes three slots, matching the count passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"ace_view_guide_title"},
            new int[] {1},
            new int[] {R.layout.ace_view_guide_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_setting_guide, 2);
    }

    public AceFragmentDashcamSettingGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AceFragmentDashcamSettingGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: only the title binding is observed, as local field 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.torvatec.ace3.databinding.AceViewGuideTitleBinding) bindings[1]
            );
        this.clMainRootLayout.setTag(null);
        setContainedBinding(this.titleView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the mask instead of ORing into it, and does so before requestRebind, so
                // hasPendingBindings already reports true.
                mDirtyFlags = 0x2L;
        }
        titleView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleView((com.torvatec.ace3.databinding.AceViewGuideTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleView(com.torvatec.ace3.databinding.AceViewGuideTitleBinding TitleView, int fieldId) {
        // Only field id 0 from the title marks this binding dirty. Any other id returns false and
        // schedules nothing.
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
            // The mask is cleared before the child runs, so a change that arrives during the
            // title's rebind sets a fresh bit and is not wiped out.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleView);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so nothing is stored, and any id returns true.
        return true;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleView
        flag 1 (0x2L): null
    flag mapping end*/
}
