/*
 * Binds the message-dialog layout's views to typed fields. A static table assigns 34 view ids to
 * slots 1 through 34. mapBindings fills a 35-element array from the inflated root, with the root
 * itself in slot 0. The private constructor casts each slot and hands it to the superclass in that
 * class's parameter order. mDirtyFlags is the only state that changes: construction sets it
 * through invalidateAll, requestRebind schedules a pass, and executeBindings clears it without
 * writing to any view, so hasPendingBindings turns false after the first pass.
 */
package com.torvatec.ace3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvatec.ace3.R;

public class AceFragmentMessageDialogBindingImpl extends AceFragmentMessageDialogBinding  {

    /**
     * The layout pulls in no other binding layouts, so mapBindings gets null for include data.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, and these numbers must stay in step
     * with the indices cast in the private constructor. For example, R.id.btn_positive goes to
     * slot 34, which is cast to TextView and passed as the second view argument. R.id.space_dummy
     * sits between the two buttons at slot 33.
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
        sViewsWithIds.put(R.id.btn_negative, 32);
        sViewsWithIds.put(R.id.space_dummy, 33);
        sViewsWithIds.put(R.id.btn_positive, 34);
    }

    /**
     * The count 35 must exceed the largest slot in sViewsWithIds, here 34, because index 0 is
     * taken by the root view.
     */
    public AceFragmentMessageDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private AceFragmentMessageDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked. Each cast assumes the
        // view in that slot has that widget type. bindings[0] is the inflated root and is passed
        // as the root ConstraintLayout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[34]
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
            , (android.widget.Space) bindings[33]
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
        // Clears the tag the root carried from the layout once mapping is done; setRootTag then
        // records this binding on the root view.
        this.clDialogRoot.setTag(null);
        setRootTag(root);
        // Starts the binding dirty and requests a pass, so hasPendingBindings reports true until
        // executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is only touched under this lock, so a write here is seen by
        // hasPendingBindings and executeBindings on any thread.
        synchronized(this) {
                // Bit 0 is the single flag used here and stands for a full rebind; it replaces the
                // initial all-ones value.
                mDirtyFlags = 0x1L;
        }
        // Asks the library to schedule executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones value the field starts
            // with.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // A pass only resets the flags, since there are no binding expressions to evaluate and no
        // view property is set from data.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
