/*
 * Connects the manual viewer layout's nine view slots to the fields of
 * AceFragmentMoreManualViewerBinding. mapBindings walks the root using the include and id tables
 * below, and the private constructor casts each slot to its field's type. The included title is
 * the only observed child; its changes set a dirty bit that hasPendingBindings reports and
 * executeBindings clears before rebinding the title. Invalidation and the lifecycle owner are
 * passed on to the title too.
 */
package com.torvatec.ace3.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvatec.ace3.R;

public class AceFragmentMoreManualViewerBindingImpl extends AceFragmentMoreManualViewerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are nine slots: 0 is the root, 1 the title area holding the include, 2 the
        // included title and 3 to 8 the six views with ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1
            , new String[] {"ace_view_simple_title"}
            , new int[] {2}
            , new int[] {R.layout.ace_view_simple_title});
        sViewsWithIds = new SparseIntArray();
        // The slot for each view comes from this table. For example, R.id.pdf_view maps to 5, so
        // bindings[5] is cast to PDFView.
        sViewsWithIds.put(R.id.cl_root_contents, 3);
        sViewsWithIds.put(R.id.cl_main_contents, 4);
        sViewsWithIds.put(R.id.pdf_view, 5);
        sViewsWithIds.put(R.id.cl_empty_contents, 6);
        sViewsWithIds.put(R.id.iv_emtpy_icon, 7);
        sViewsWithIds.put(R.id.tv_empty_contents, 8);
    }

    public AceFragmentMoreManualViewerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 must equal the size of sIncludes so that slots 3 to 8 fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AceFragmentMoreManualViewerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes its fields alphabetically, so the slots are passed out of order: 6, 4,
        // 0, 2, 3, 1, 7, 5, 8.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.torvatec.ace3.databinding.AceViewSimpleTitleBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (com.github.barteksc.pdfviewer.PDFView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        // The root and the title area are located by tag, not id, and their tags are cleared once
        // held in fields.
        this.clMainRootLayout.setTag(null);
        // Registers the title as observed field 0, matching the single field reserved above.
        setContainedBinding(this.clMoreTitle);
        this.clTitleArea.setTag(null);
        setRootTag(root);
        // Moves the flags from all ones to 0x2, invalidates the title and schedules the first
        // pass; it must follow the field setup because it uses clMoreTitle.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        clMoreTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending when any bit is set, before asking the title.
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
        // There are no layout variables, so every id is accepted and the value is ignored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included title on the same lifecycle owner as this binding.
        clMoreTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0 exists; other ids return false and cause no rebind.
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
        // The flags are reset before the title runs, so a change during the pass sets 0x1 again
        // rather than being wiped.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the title's own pending bindings within this pass.
        executeBindingsOn(clMoreTitle);
    }
    // dirty flag: 0x1L the title binding changed, 0x2L everything invalidated
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
