/*
 * Concrete binding for the connection error layout. It fills a 52-slot array with the root and 51
 * id-bearing views, hands them to the base class, and keeps a dirty flag that the data-binding
 * framework checks. A static table maps each view id to a slot, and the private constructor reads
 * those slots back in field order. The layout has no variables or observed fields, so a rebind
 * only clears the flag.
 */
package com.torvatec.ace3.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvatec.ace3.R;

public class AceViewConnectionErrorAndroidAutoBindingImpl extends AceViewConnectionErrorAndroidAutoBinding {
    /**
     * No included layouts, so mapBindings has no include tags to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Uses slots 1 to 51; slot 0 is taken by the root view.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    static {
        // Filled once at class load and only read afterwards, so all instances share it.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Example: R.id.cl_close_button maps to 3, so mapBindings stores that ConstraintLayout at
        // bindings[3], and the private constructor passes it on as clCloseButton.
        sparseIntArray.put(R.id.cl_error_title, 1);
        sViewsWithIds.put(R.id.tv_error_title, 2);
        sViewsWithIds.put(R.id.cl_close_button, 3);
        sViewsWithIds.put(R.id.tv_close, 4);
        sViewsWithIds.put(R.id.sv_error_contents, 5);
        sViewsWithIds.put(R.id.cl_error_contents, 6);
        sViewsWithIds.put(R.id.tv_section_title, 7);
        sViewsWithIds.put(R.id.tv_section_sub_title, 8);
        sViewsWithIds.put(R.id.v_section_sub_title_divider, 9);
        sViewsWithIds.put(R.id.cl_section_idrive_eight, 10);
        sViewsWithIds.put(R.id.cl_idrive_eight_title, 11);
        sViewsWithIds.put(R.id.tv_section_eight_title, 12);
        sViewsWithIds.put(R.id.tv_section_eight_button, 13);
        sViewsWithIds.put(R.id.iv_section_eight_image, 14);
        sViewsWithIds.put(R.id.cl_idrive_eight_text, 15);
        sViewsWithIds.put(R.id.tv_section_eight_sub_1, 16);
        sViewsWithIds.put(R.id.iv_section_eight_sub_image_1, 17);
        sViewsWithIds.put(R.id.tv_section_eight_sub_2, 18);
        sViewsWithIds.put(R.id.iv_section_eight_sub_image_2, 19);
        sViewsWithIds.put(R.id.tv_section_eight_sub_3, 20);
        sViewsWithIds.put(R.id.iv_section_eight_sub_image_3, 21);
        sViewsWithIds.put(R.id.tv_section_eight_sub_4, 22);
        sViewsWithIds.put(R.id.iv_section_eight_sub_image_4, 23);
        sViewsWithIds.put(R.id.v_idrive_eight_diver, 24);
        sViewsWithIds.put(R.id.cl_section_idrive_seven, 25);
        sViewsWithIds.put(R.id.cl_idrive_seven_title, 26);
        sViewsWithIds.put(R.id.tv_section_seven_title, 27);
        sViewsWithIds.put(R.id.tv_section_seven_button, 28);
        sViewsWithIds.put(R.id.iv_section_seven_image, 29);
        sViewsWithIds.put(R.id.cl_idrive_seven_text, 30);
        sViewsWithIds.put(R.id.tv_section_seven_sub_1, 31);
        sViewsWithIds.put(R.id.iv_section_seven_sub_image_1, 32);
        sViewsWithIds.put(R.id.tv_section_seven_sub_2, 33);
        sViewsWithIds.put(R.id.iv_section_seven_sub_image_2, 34);
        sViewsWithIds.put(R.id.tv_section_seven_sub_3, 35);
        sViewsWithIds.put(R.id.iv_section_seven_sub_image_3, 36);
        sViewsWithIds.put(R.id.tv_section_seven_sub_4, 37);
        sViewsWithIds.put(R.id.iv_section_seven_sub_image_4, 38);
        sViewsWithIds.put(R.id.v_idrive_seven_diver, 39);
        sViewsWithIds.put(R.id.cl_section_idrive_other, 40);
        sViewsWithIds.put(R.id.cl_idrive_other_title, 41);
        sViewsWithIds.put(R.id.tv_section_other_title, 42);
        sViewsWithIds.put(R.id.tv_section_other_button, 43);
        sViewsWithIds.put(R.id.cl_idrive_other_text, 44);
        sViewsWithIds.put(R.id.tv_section_other_sub_1, 45);
        sViewsWithIds.put(R.id.tv_section_other_open_settings, 46);
        sViewsWithIds.put(R.id.tv_section_other_sub_2, 47);
        sViewsWithIds.put(R.id.tv_section_other_sub_3, 48);
        sViewsWithIds.put(R.id.tv_section_other_sub_4, 49);
        sViewsWithIds.put(R.id.v_idrive_other_diver, 50);
        sViewsWithIds.put(R.id.tv_retry_connection, 51);
    }

    public AceViewConnectionErrorAndroidAutoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 52 is the array length: the highest slot in sViewsWithIds is 51, plus one. A view given
        // slot 52 needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }

    private AceViewConnectionErrorAndroidAutoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's type in the layout, or construction throws
        // ClassCastException. bindings[0] is the root and becomes clErrorRootView.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[15], (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[44], (ConstraintLayout) bindings[41], (ConstraintLayout) bindings[30], (ConstraintLayout) bindings[26], (ConstraintLayout) bindings[10], (ConstraintLayout) bindings[40], (ConstraintLayout) bindings[25], (ImageView) bindings[14], (ImageView) bindings[17], (ImageView) bindings[19], (ImageView) bindings[21], (ImageView) bindings[23], (ImageView) bindings[29], (ImageView) bindings[32], (ImageView) bindings[34], (ImageView) bindings[36], (ImageView) bindings[38], (ScrollView) bindings[5], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[51], (TextView) bindings[13], (TextView) bindings[16], (TextView) bindings[18], (TextView) bindings[20], (TextView) bindings[22], (TextView) bindings[12], (TextView) bindings[43], (TextView) bindings[46], (TextView) bindings[45], (TextView) bindings[47], (TextView) bindings[48], (TextView) bindings[49], (TextView) bindings[42], (TextView) bindings[28], (TextView) bindings[31], (TextView) bindings[33], (TextView) bindings[35], (TextView) bindings[37], (TextView) bindings[27], (TextView) bindings[8], (TextView) bindings[7], (View) bindings[24], (View) bindings[50], (View) bindings[39], (View) bindings[9]);
        // Clears the layout tag that mapBindings read from the root.
        this.clErrorRootView.setTag((Object) null);
        // Stores this binding on the root so DataBindingUtil.getBinding on that view returns it.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // A single flag bit is enough, since there are no variables to track separately.
            this.mDirtyFlags = 1;
        }
        // Called after releasing the lock; the rebind it schedules later enters executeBindings,
        // which takes the same lock.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to push into the views, so executing only clears the pending state.
            this.mDirtyFlags = 0;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing anything.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change never triggers a rebind.
        return false;
    }
}
