/*
 * Connects the video-list fragment layout to its binding by giving each view a fixed slot in a
 * 57-entry array. Those slots come from the tagged views, from four included title layouts, and
 * from a static id table, and mapBindings fills the array from the inflated tree. The constructor
 * passes the slots to the superclass fields. This binding has no expressions of its own, so its
 * work is forwarding to the four included title bindings. A long of dirty bits records which
 * include changed (bits 0 to 3) or that a full rebind is due (bit 4); invalidateAll and
 * onFieldChange set the bits, hasPendingBindings reads them, and executeBindings clears them.
 */
package com.torvatec.ace3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvatec.ace3.R;

public class AceFragmentVideoListBindingImpl extends AceFragmentVideoListBinding {

    /**
     * Says which included layouts sit inside which tagged parent, as parent slot, include names,
     * destination slots and layout resources; the 57 passed here must equal the slot count given
     * to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource id to its slot in the bindings array, so mapBindings can place views
     * that have only an id, in slots 8 to 56.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(57);
        // The container in slot 1 holds two includes of the same title layout, and their bindings
        // land in slots 4 and 5; the containers in slots 2 and 3 each hold one include, going to
        // slots 6 and 7.
        sIncludes.setIncludes(1, 
            new String[] {"ace_view_simple_title", "ace_view_simple_title"},
            new int[] {4, 5},
            new int[] {com.torvatec.ace3.R.layout.ace_view_simple_title,
                com.torvatec.ace3.R.layout.ace_view_simple_title});
        sIncludes.setIncludes(2, 
            new String[] {"ace_view_simple_title"},
            new int[] {6},
            new int[] {com.torvatec.ace3.R.layout.ace_view_simple_title});
        sIncludes.setIncludes(3, 
            new String[] {"ace_view_simple_title"},
            new int[] {7},
            new int[] {com.torvatec.ace3.R.layout.ace_view_simple_title});
        // Slots 0 to 7 are taken by the root, the three include parents and the four includes, so
        // id-mapped views start at 8; each slot number must be unique and below 57, or a view
        // would overwrite another or fall outside the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_video_list_main, 8);
        sViewsWithIds.put(R.id.cl_video_tab_root, 9);
        sViewsWithIds.put(R.id.cl_tab_main, 10);
        sViewsWithIds.put(R.id.cl_tab_all, 11);
        sViewsWithIds.put(R.id.tv_tab_text_all, 12);
        sViewsWithIds.put(R.id.tab_all_indicator_unselect, 13);
        sViewsWithIds.put(R.id.tab_all_indicator, 14);
        sViewsWithIds.put(R.id.cl_tab_favorite, 15);
        sViewsWithIds.put(R.id.tv_tab_text_favorite, 16);
        sViewsWithIds.put(R.id.tab_favorite_indicator_unselect, 17);
        sViewsWithIds.put(R.id.tab_favorite_indicator, 18);
        sViewsWithIds.put(R.id.cl_tab_downloaded, 19);
        sViewsWithIds.put(R.id.tv_tab_text_downloaded, 20);
        sViewsWithIds.put(R.id.tab_downloaded_indicator_unselect, 21);
        sViewsWithIds.put(R.id.tab_downloaded_indicator, 22);
        sViewsWithIds.put(R.id.cl_video_contents_root, 23);
        sViewsWithIds.put(R.id.cl_video_contents_main_area, 24);
        sViewsWithIds.put(R.id.cl_video_all_list_view, 25);
        sViewsWithIds.put(R.id.rv_video_all_list, 26);
        sViewsWithIds.put(R.id.cl_video_favorite_list_view, 27);
        sViewsWithIds.put(R.id.rv_video_favorite_list, 28);
        sViewsWithIds.put(R.id.cl_video_downloaded_list_view, 29);
        sViewsWithIds.put(R.id.rv_video_downloaded_list, 30);
        sViewsWithIds.put(R.id.cl_video_disconnected_view, 31);
        sViewsWithIds.put(R.id.tv_disconnected_item, 32);
        sViewsWithIds.put(R.id.cl_video_empty_view, 33);
        sViewsWithIds.put(R.id.iv_emtpy_view, 34);
        sViewsWithIds.put(R.id.tv_emtpy_item, 35);
        sViewsWithIds.put(R.id.cl_video_edit_mode_func, 36);
        sViewsWithIds.put(R.id.view_divider, 37);
        sViewsWithIds.put(R.id.cl_edit_func_favorite_button, 38);
        sViewsWithIds.put(R.id.iv_func_favorite_button, 39);
        sViewsWithIds.put(R.id.cl_edit_func_download_button, 40);
        sViewsWithIds.put(R.id.iv_func_download_button, 41);
        sViewsWithIds.put(R.id.iv_func_export_button, 42);
        sViewsWithIds.put(R.id.cl_edit_func_delete_button, 43);
        sViewsWithIds.put(R.id.iv_func_delete_button, 44);
        sViewsWithIds.put(R.id.cl_filter_list_main, 45);
        sViewsWithIds.put(R.id.cl_video_filter_menu_list, 46);
        sViewsWithIds.put(R.id.rv_filter_menu_list, 47);
        sViewsWithIds.put(R.id.tv_video_filter_button, 48);
        sViewsWithIds.put(R.id.cl_download_list_main, 49);
        sViewsWithIds.put(R.id.cl_download_list_notice_info, 50);
        sViewsWithIds.put(R.id.iv_download_list_notice_icon, 51);
        sViewsWithIds.put(R.id.tv_download_list_notice_msg, 52);
        sViewsWithIds.put(R.id.cl_download_list_area, 53);
        sViewsWithIds.put(R.id.rv_download_list, 54);
        sViewsWithIds.put(R.id.cl_download_cancel_area, 55);
        sViewsWithIds.put(R.id.tv_download_cancel_all_button, 56);
    }

    /**
     * mapBindings walks the tree under root and returns the 57-slot array, which the private
     * constructor then unpacks; the id and include tables must already be built, which the static
     * block guarantees.
     */
    public AceFragmentVideoListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    private AceFragmentVideoListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, one per included title binding, and it
        // matches cases 0 to 3 in onFieldChange. Each argument is one slot cast to the type its
        // view has, so a layout change that puts another view type in a slot throws
        // ClassCastException here.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (com.torvatec.ace3.databinding.AceViewSimpleTitleBinding) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (com.torvatec.ace3.databinding.AceViewSimpleTitleBinding) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (com.torvatec.ace3.databinding.AceViewSimpleTitleBinding) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.torvatec.ace3.databinding.AceViewSimpleTitleBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[54]
            , (androidx.recyclerview.widget.RecyclerView) bindings[47]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[48]
            , (android.view.View) bindings[37]
            );
        // Links each include to this binding as its container and clears the tags that marked the
        // containers for mapBindings, now that the views are held in fields.
        setContainedBinding(this.clDownloadListTitle);
        this.clDownloadListTitleRoot.setTag(null);
        setContainedBinding(this.clFilterListTitle);
        this.clFilterListTitleRoot.setTag(null);
        this.clFragmentRoot.setTag(null);
        setContainedBinding(this.clVideoEditTitle);
        setContainedBinding(this.clVideoListTitle);
        this.clVideoListTitleRoot.setTag(null);
        // setRootTag stores this binding on the root view so it can be found from the view later;
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with bit 4, the full-rebind bit, instead of OR-ing it in, then
     * invalidates every include and requests a rebind of this binding.
     */
    @Override
    public void invalidateAll() {
        // Every access to mDirtyFlags in this class holds this object's lock, so a bit set from a
        // field change cannot interleave with a reset.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        clVideoListTitle.invalidateAll();
        clVideoEditTitle.invalidateAll();
        clFilterListTitle.invalidateAll();
        clDownloadListTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true as soon as this binding has any dirty bit or any include reports pending work,
     * and false only when all five checks come back clean.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (clVideoListTitle.hasPendingBindings()) {
            return true;
        }
        if (clVideoEditTitle.hasPendingBindings()) {
            return true;
        }
        if (clFilterListTitle.hasPendingBindings()) {
            return true;
        }
        if (clDownloadListTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Stores the owner on this binding first, then hands the same owner to each of the four
     * includes so they all share it.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        clVideoListTitle.setLifecycleOwner(lifecycleOwner);
        clVideoEditTitle.setLifecycleOwner(lifecycleOwner);
        clFilterListTitle.setLifecycleOwner(lifecycleOwner);
        clDownloadListTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the index under which each include is observed: 0 is the video list title, 1
     * the video edit title, 2 the download list title and 3 the filter list title. This order
     * differs from the call order in invalidateAll. A true result means a bit was set, and an
     * unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeClVideoListTitle((com.torvatec.ace3.databinding.AceViewSimpleTitleBinding) object, fieldId);
            case 1 :
                return onChangeClVideoEditTitle((com.torvatec.ace3.databinding.AceViewSimpleTitleBinding) object, fieldId);
            case 2 :
                return onChangeClDownloadListTitle((com.torvatec.ace3.databinding.AceViewSimpleTitleBinding) object, fieldId);
            case 3 :
                return onChangeClFilterListTitle((com.torvatec.ace3.databinding.AceViewSimpleTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Example: a change with fieldId 0 from this include ORs 0x1 into the flags, so 0x10 becomes
     * 0x11; any other fieldId leaves the flags untouched and returns false.
     */
    private boolean onChangeClVideoListTitle(com.torvatec.ace3.databinding.AceViewSimpleTitleBinding ClVideoListTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClVideoEditTitle(com.torvatec.ace3.databinding.AceViewSimpleTitleBinding ClVideoEditTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 belongs to the download list title even though it is called last in invalidateAll,
     * because the bits follow localFieldId and not call order.
     */
    private boolean onChangeClDownloadListTitle(com.torvatec.ace3.databinding.AceViewSimpleTitleBinding ClDownloadListTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is the highest per-include bit; the next bit up, 0x10, is reserved for the full
     * rebind set by invalidateAll.
     */
    private boolean onChangeClFilterListTitle(com.torvatec.ace3.databinding.AceViewSimpleTitleBinding ClFilterListTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears all bits before running each include's pending bindings; because there are no
     * expressions here, the bits only signal that a pass is due, and a bit set after the reset
     * survives to the next pass.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(clVideoListTitle);
        executeBindingsOn(clVideoEditTitle);
        executeBindingsOn(clFilterListTitle);
        executeBindingsOn(clDownloadListTitle);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clVideoListTitle
        flag 1 (0x2L): clVideoEditTitle
        flag 2 (0x4L): clDownloadListTitle
        flag 3 (0x8L): clFilterListTitle
        flag 4 (0x10L): null
    flag mapping end*/
}
