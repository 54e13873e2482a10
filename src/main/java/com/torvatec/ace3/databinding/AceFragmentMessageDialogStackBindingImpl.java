/*
 * Concrete binding for the stacked message-dialog layout. The static table assigns 34 view ids to
 * slots 1 through 34. mapBindings collects the matching views of the inflated root into a
 * 35-element array, with the root in slot 0. The private constructor casts each slot and forwards
 * it to AceFragmentMessageDialogStackBinding, which stores them in final fields. mDirtyFlags is
 * the only mutable state: the constructor's invalidateAll sets bit 0 and requests a pass, and
 * executeBindings just clears the flags.
 */
package com.torvatec.ace3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvatec.ace3.R;

public class AceFragmentMessageDialogStackBindingImpl extends AceFragmentMessageDialogStackBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 32 is btn_positive, 33 is btn_negative and 34 is btn_cancel. The constructor reads them
     * in reverse order, 34, 33, 32, because the superclass takes btnCancel, btnNegative and
     * btnPositive first, so renumbering here means editing those casts too.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_dlg_title, 1);
        sViewsWithIds.put(R.id.tv_title_text, 2);
        sViewsWithIds.put(R.id.cl_dlg_contents, 3);
        sViewsWithIds.put(R.id.cl_dlg_contents_plain_text, 4);
        sViewsWithIds.put(R.id.tv_contents_text, 5);
        sViewsWithIds.put(R.id.cl_dlg_contents_loading, 6);
        sViewsWithIds.put(R.id.tv_contents_loading_main_text, 7);
        sViewsWithIds.put(R.id.loading_bar, 8);
        sViewsWithIds.put(R.id.tv_contents_loading_sub_text, 9);
        sViewsWithIds.put(R.id.cl_dlg_contents_progress, 10);
        sViewsWithIds.put(R.id.tv_contents_progress_main_text, 11);
        sViewsWithIds.put(R.id.progress_bar, 12);
        sViewsWithIds.put(R.id.tv_contents_progress_state, 13);
        sViewsWithIds.put(R.id.tv_contents_progress_sub_text, 14);
        sViewsWithIds.put(R.id.cl_dlg_contents_edit_text, 15);
        sViewsWithIds.put(R.id.tv_contents_edittext_text, 16);
        sViewsWithIds.put(R.id.cl_contents_edit_text_area, 17);
        sViewsWithIds.put(R.id.et_contents_input_text, 18);
        sViewsWithIds.put(R.id.iv_contents_input_clear, 19);
        sViewsWithIds.put(R.id.cl_dlg_contents_checkbox, 20);
        sViewsWithIds.put(R.id.tv_contents_checkbox_main_text, 21);
        sViewsWithIds.put(R.id.tv_contents_checkbox_sub_text, 22);
        sViewsWithIds.put(R.id.cl_dlg_contents_checkbox_area, 23);
        sViewsWithIds.put(R.id.tv_contents_checkbox_notice, 24);
        sViewsWithIds.put(R.id.iv_contents_checkbox, 25);
        sViewsWithIds.put(R.id.cl_dlg_contents_radio_list, 26);
        sViewsWithIds.put(R.id.rv_contents_radio_list, 27);
        sViewsWithIds.put(R.id.cl_dlg_contents_link_text, 28);
        sViewsWithIds.put(R.id.tv_contents_link_contents_text, 29);
        sViewsWithIds.put(R.id.tv_contents_link_text, 30);
        sViewsWithIds.put(R.id.cl_dlg_button, 31);
        sViewsWithIds.put(R.id.btn_positive, 32);
        sViewsWithIds.put(R.id.btn_negative, 33);
        sViewsWithIds.put(R.id.btn_cancel, 34);
    }

    public AceFragmentMessageDialogStackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is one more than the highest slot in the table, leaving index 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private AceFragmentMessageDialogStackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local fields nothing observable is registered, which matches onFieldChange
        // never asking for a rebind. Each cast assumes the slot's view has that widget type.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.EditText) bindings[18]
            , (android.widget.CheckBox) bindings[25]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.ProgressBar) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Drops the layout tag the root carried once mapping is done; setRootTag then records this
        // binding on the root view.
        this.clDialogRoot.setTag(null);
        setRootTag(root);
        // Leaves a pass pending, so hasPendingBindings is true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with the single full-rebind bit.
                mDirtyFlags = 0x1L;
        }
        // Asks the library to schedule executeBindings; that pass later clears the flag set under
        // the lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock as the writes, so a flag set on another thread is seen
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a change, so observable updates cannot mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a pass does here; no view property is set from data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
