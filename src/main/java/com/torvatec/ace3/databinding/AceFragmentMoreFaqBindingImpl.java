/*
 * Connects the FAQ screen's layout to its binding through seven view slots. A static table tells
 * mapBindings where each view goes, and the private constructor casts those slots into the
 * parent's fields. The included title layout is the only observed child: its changes arrive at
 * onFieldChange, set a dirty bit and are rebound in executeBindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also forward to the title. No variables are bound, so
 * the dirty flags only track the title.
 */
package com.torvatec.ace3.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvatec.ace3.R;

public class AceFragmentMoreFaqBindingImpl extends AceFragmentMoreFaqBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The size 7 must match the count passed to mapBindings. Slot 0 is the root, 1 is the
        // title area, 2 is the included title and 3 to 6 are the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1
            , new String[] {"ace_view_simple_title"}
            , new int[] {2}
            , new int[] {R.layout.ace_view_simple_title});
        // Maps view ids to slots. For example, R.id.spinner_category maps to 4, so mapBindings
        // puts the spinner in bindings[4], which the constructor casts to Spinner.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_top_layout, 3);
        sViewsWithIds.put(R.id.spinner_category, 4);
        sViewsWithIds.put(R.id.tv_count_question, 5);
        sViewsWithIds.put(R.id.rv_faq_list, 6);
    }

    public AceFragmentMoreFaqBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and returns the filled slot array that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AceFragmentMoreFaqBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field, id 0, for the included title. Slots are passed in the
        // parent's parameter order, not in slot order.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.torvatec.ace3.databinding.AceViewSimpleTitleBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.Spinner) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // These two views are not in sViewsWithIds, so they are found by tag; their tags are
        // cleared now that fields hold them.
        this.clMainRootLayout.setTag(null);
        // Registers the title as observed field 0, so its changes come back through onFieldChange.
        setContainedBinding(this.clMoreTitle);
        this.clTitleArea.setTag(null);
        // Attaches this binding to root so it can be looked up from the view later.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x2 and schedules the first
        // binding pass; it runs last because it uses clMoreTitle.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The title is invalidated too, so a full rebind refreshes both bindings.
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
        // A clean parent can still be pending through the title, so both are checked.
        if (clMoreTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no layout variables, so any id is accepted, the value is ignored and true is
        // returned.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included title observes the same owner.
        clMoreTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the title, is observed; any other id reports no change and requests no
        // rebind.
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
        // Flags are cleared before the title runs, so a change raised meanwhile sets a bit again
        // and still shows as pending.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the title's own pending bindings in this same pass.
        executeBindingsOn(clMoreTitle);
    }
    // dirty flag: 0x1L the title binding changed, 0x2L everything invalidated
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
