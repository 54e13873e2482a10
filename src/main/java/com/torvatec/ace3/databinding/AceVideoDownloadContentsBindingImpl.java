/*
 * Fills the thirteen view references of the download-contents binding by walking the inflated tree
 * once, using a fixed table from view id to array slot. It then runs the same dirty-flag cycle as
 * the other bindings shown here: invalidateAll marks a pass pending and asks for a rebind, and
 * executeBindings clears the flag without writing to any view. With no variables and no watched
 * fields, setVariable and onFieldChange change nothing.
 */
package com.torvatec.ace3.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvatec.ace3.R;

/**
 * Binds ace_video_download_contents: no includes, no variables, no observed fields.
 */
public class AceVideoDownloadContentsBindingImpl extends AceVideoDownloadContentsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run 1 to 13 in the order listed here, with slot 0 taken by the root; the array
        // size of 14 passed to mapBindings is this count plus one.
        sViewsWithIds.put(R.id.iv_thumbnail_icon, 1);
        sViewsWithIds.put(R.id.iv_thumbnail_detail_bg, 2);
        sViewsWithIds.put(R.id.iv_thumbnail_detail_first, 3);
        sViewsWithIds.put(R.id.iv_thumbnail_detail_second, 4);
        sViewsWithIds.put(R.id.iv_thumbnail_detail_third, 5);
        sViewsWithIds.put(R.id.iv_thumbnail_detail_fourth, 6);
        sViewsWithIds.put(R.id.tv_list_name, 7);
        sViewsWithIds.put(R.id.tv_list_sub_download_state, 8);
        sViewsWithIds.put(R.id.cl_right_symbol, 9);
        sViewsWithIds.put(R.id.iv_download_icon_retry, 10);
        sViewsWithIds.put(R.id.iv_download_icon_pause, 11);
        sViewsWithIds.put(R.id.iv_download_icon_play, 12);
        sViewsWithIds.put(R.id.pr_list_sub_download_progress, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AceVideoDownloadContentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private AceVideoDownloadContentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot into the base constructor's alphabetical parameter order, so the indices
        // jump around. For example, clRightSymbol comes first but reads slot 9, where
        // cl_right_symbol was mapped, and ivDownloadIconPause reads slot 11.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root after the root's own tag is cleared, so a later lookup
        // of the root's binding returns this object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, including the all-ones start value and the 0x1
            // set by invalidateAll.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
