/*
 * Maps the connection-error screen ace_view_connection_error_bt_wifi onto
 * AceViewConnectionErrorBtWifiBinding. mapBindings fills 23 slots: slot 0 is the root, and slots 1
 * to 22 are the title bar, close button, scroll area and three help sections. Unlike the list
 * bindings, the root is not kept in a private field here. It is passed to the parent, which
 * exposes it as clErrorRootView. Rebind state is one flag that invalidateAll sets and
 * executeBindings clears.
 */
package com.torvatec.ace3.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvatec.ace3.R;

/**
 * Binds ace_view_connection_error_bt_wifi: no includes, no variables, no observed fields.
 */
public class AceViewConnectionErrorBtWifiBindingImpl extends AceViewConnectionErrorBtWifiBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run in layout order: title bar, close control, scroll content, then sections 1 and
        // 2, each with a title, image, three sub lines and a divider. Section 3 has only a title,
        // image and one sub line, followed by the retry text. Every slot must match a cast in the
        // private constructor and stay below 23.
        sViewsWithIds.put(R.id.cl_error_title, 1);
        sViewsWithIds.put(R.id.tv_error_title, 2);
        sViewsWithIds.put(R.id.cl_close_button, 3);
        sViewsWithIds.put(R.id.tv_close, 4);
        sViewsWithIds.put(R.id.sv_error_contents, 5);
        sViewsWithIds.put(R.id.cl_error_contents, 6);
        sViewsWithIds.put(R.id.tv_section_1title, 7);
        sViewsWithIds.put(R.id.iv_section_1image, 8);
        sViewsWithIds.put(R.id.tv_section_1sub_1, 9);
        sViewsWithIds.put(R.id.tv_section_1sub_2, 10);
        sViewsWithIds.put(R.id.tv_section_1sub_3, 11);
        sViewsWithIds.put(R.id.tv_section_1divider, 12);
        sViewsWithIds.put(R.id.tv_section_2title, 13);
        sViewsWithIds.put(R.id.iv_section_2image, 14);
        sViewsWithIds.put(R.id.tv_section_2sub_1, 15);
        sViewsWithIds.put(R.id.tv_section_2sub_2, 16);
        sViewsWithIds.put(R.id.tv_section_2sub_3, 17);
        sViewsWithIds.put(R.id.tv_section_2divider, 18);
        sViewsWithIds.put(R.id.tv_section_3title, 19);
        sViewsWithIds.put(R.id.iv_section_3image, 20);
        sViewsWithIds.put(R.id.tv_section_3sub_1, 21);
        sViewsWithIds.put(R.id.tv_retry_connection, 22);
    }

    public AceViewConnectionErrorBtWifiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the 23 slots, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private AceViewConnectionErrorBtWifiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. The root at slot 0 is
        // passed third as the error root view, and the dividers at slots 12 and 18 are plain View
        // rather than TextView. Adding a view means adding both a slot and a cast at the right
        // parameter position.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            );
        // The root is reached through the parent's field, because no separate root field exists
        // here. Its tag is cleared after mapping, this binding is recorded on root, and
        // invalidateAll runs last.
        this.clErrorRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit, standing for the whole binding.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True between invalidateAll and the next executeBindings.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id while keeping nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag; no view is updated because nothing is bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
