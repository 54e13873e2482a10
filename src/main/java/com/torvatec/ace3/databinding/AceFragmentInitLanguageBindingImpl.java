/*
 * Maps ace_fragment_init_language into the base fields and forwards invalidation, pending checks,
 * lifecycle and rebinding to the included titleView binding. The public constructor builds a
 * 4-slot array, and the private one casts the slots, registers titleView and starts a first pass.
 * mDirtyFlags, guarded by synchronized(this), uses bit 0x1 for a title change and 0x2 for a full
 * refresh, and executeBindings clears both before running the title binding.
 */
package com.torvatec.ace3.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvatec.ace3.R;

/**
 * Binds ace_fragment_init_language: 1 included layout, no variables of its own.
 */
public class AceFragmentInitLanguageBindingImpl extends AceFragmentInitLanguageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 the include, 2 the list, and 3 the confirm text.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The simple title include inside slot 0 is stored at slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"ace_view_simple_title"},
            new int[] {1},
            new int[] {R.layout.ace_view_simple_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_language_list, 2);
        sViewsWithIds.put(R.id.tv_confirm, 3);
    }

    public AceFragmentInitLanguageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the 4-slot array from root using both static tables, then delegates to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AceFragmentInitLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for titleView. The root has a base field here, so
        // bindings[0] goes straight to clMainRootLayout.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.torvatec.ace3.databinding.AceViewSimpleTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.clMainRootLayout.setTag(null);
        // titleView can only be registered after super has assigned it.
        setContainedBinding(this.titleView);
        // Replaces the all-ones initial flags with 0x2 and schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops a pending 0x1, since titleView is invalidated next.
                mDirtyFlags = 0x2L;
        }
        titleView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock, and the title binding is checked afterward.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Stores nothing and reports true for any id and value.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Shares the owner with the included title binding after the base call.
        titleView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, titleView, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleView((com.torvatec.ace3.databinding.AceViewSimpleTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleView(com.torvatec.ace3.databinding.AceViewSimpleTitleBinding TitleView, int fieldId) {
        // fieldId 0 covers any change of the title binding and ORs in 0x1; for example, flags of
        // 0x0 become 0x1, and hasPendingBindings then returns true.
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
            // Flags are cleared first, so changes during the pass schedule another one.
            mDirtyFlags = 0;
        }
        // The only work is running the title binding's pending bindings.
        executeBindingsOn(titleView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleView
        flag 1 (0x2L): null
    flag mapping end*/
}
