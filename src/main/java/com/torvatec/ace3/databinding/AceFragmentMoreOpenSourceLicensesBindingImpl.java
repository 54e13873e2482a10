/*
 * Connects the open-source licenses layout's seven view slots to the fields of
 * AceFragmentMoreOpenSourceLicensesBinding. mapBindings fills the slots from the include and id
 * tables, and the private constructor casts them into the parent's constructor in its parameter
 * order. The included title is observed as field 0; its changes set a dirty bit that
 * hasPendingBindings reports and executeBindings clears before rebinding the title.
 */
package com.torvatec.ace3.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvatec.ace3.R;

public class AceFragmentMoreOpenSourceLicensesBindingImpl extends AceFragmentMoreOpenSourceLicensesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are seven slots: 0 is the root, 1 the title area holding the include, 2 the
        // included title, 3 clMainContents, 4 tvContents, 5 clMainWebviewContents and 6 webView.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1
            , new String[] {"ace_view_simple_title"}
            , new int[] {2}
            , new int[] {R.layout.ace_view_simple_title});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot. For example, R.id.webView maps to 6, so bindings[6] is cast to
        // WebView.
        sViewsWithIds.put(R.id.cl_main_contents, 3);
        sViewsWithIds.put(R.id.tv_contents, 4);
        sViewsWithIds.put(R.id.cl_main_webview_contents, 5);
        sViewsWithIds.put(R.id.webView, 6);
    }

    public AceFragmentMoreOpenSourceLicensesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 must equal the size of sIncludes, or the id-mapped views would have no slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AceFragmentMoreOpenSourceLicensesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the parent's alphabetical parameters, so they are passed as 3, 0, 5, 2, 1,
        // 4, 6.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.torvatec.ace3.databinding.AceViewSimpleTitleBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.webkit.WebView) bindings[6]
            );
        // The root and the title area are found by tag, not id, and their tags are cleared once
        // they are stored.
        this.clMainRootLayout.setTag(null);
        // Makes the title observed field 0, the single field reserved by the 1 above.
        setContainedBinding(this.clMoreTitle);
        this.clTitleArea.setTag(null);
        setRootTag(root);
        // Sets the flags from all ones to 0x2, invalidates the title and schedules the first pass;
        // it needs clMoreTitle already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The title is invalidated as well, so a full rebind reaches its views.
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
        // Even with clean flags here, the title may still have work, so it is asked next.
        if (clMoreTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables; any id is accepted, its value is ignored and true is returned.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title shares this binding's lifecycle owner.
        clMoreTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids other than 0 are not observed and return false, so no rebind follows.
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
        synchronized(this) {
            // Clearing before the title runs means a change during the pass sets 0x1 again and
            // still shows as pending.
            mDirtyFlags = 0;
        }
        // The title's pending bindings are executed here, within the same pass.
        executeBindingsOn(clMoreTitle);
    }
    // dirty flag: 0x1L the title binding changed, 0x2L everything invalidated
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
