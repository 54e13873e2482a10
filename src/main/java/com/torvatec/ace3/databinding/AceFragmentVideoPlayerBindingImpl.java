/*
 * Binds the video player screen layout. The constructor walks the inflated view tree once into a
 * 48-slot array, casts each slot to its widget type, hands them to the superclass and wires in two
 * nested simple-title bindings. No variables or expressions are bound here, so a rebind only
 * clears the dirty bits and forwards execution to the two nested bindings. The long mDirtyFlags is
 * shared by invalidateAll, the change handlers, hasPendingBindings and executeBindings, and every
 * access to it is guarded by synchronizing on this instance. invalidateAll, setLifecycleOwner and
 * hasPendingBindings each also reach both nested bindings, so those stay in step with this one.
 */
package com.torvatec.ace3.databinding;

import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.torvatec.ace3.R;
import com.otaliastudios.zoom.ZoomLayout;

public class AceFragmentVideoPlayerBindingImpl extends AceFragmentVideoPlayerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to 48 to match the slot count passed to mapBindings. Slots 0 to 2 hold tagged
        // views, 3 and 4 hold the nested title bindings, and 5 to 47 hold the views listed by id
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(48);
        // The include inside the view at slot 1 is inflated from the simple-title layout, and its
        // binding is stored at slot 3; the next call does the same for the view at slot 2, storing
        // into slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"ace_view_simple_title"},
            new int[] {3},
            new int[] {R.layout.ace_view_simple_title});
        sIncludes.setIncludes(2, 
            new String[] {"ace_view_simple_title"},
            new int[] {4},
            new int[] {R.layout.ace_view_simple_title});
        // Maps each view id to its slot in the bindings array. For example, R.id.vlc_play_view
        // goes to slot 9, which the private constructor casts to SurfaceView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_player_root_view, 5);
        sViewsWithIds.put(R.id.cl_player_main, 6);
        sViewsWithIds.put(R.id.cl_player_video, 7);
        sViewsWithIds.put(R.id.zoom_layout, 8);
        sViewsWithIds.put(R.id.vlc_play_view, 9);
        sViewsWithIds.put(R.id.cl_player_front_rear_land, 10);
        sViewsWithIds.put(R.id.tv_front_land, 11);
        sViewsWithIds.put(R.id.tv_rear_land, 12);
        sViewsWithIds.put(R.id.cl_player_controller_area, 13);
        sViewsWithIds.put(R.id.cl_player_front_rear, 14);
        sViewsWithIds.put(R.id.tv_front, 15);
        sViewsWithIds.put(R.id.tv_rear, 16);
        sViewsWithIds.put(R.id.cl_player_controller, 17);
        sViewsWithIds.put(R.id.cl_player_controller_buttons, 18);
        sViewsWithIds.put(R.id.cl_play_time_text_view, 19);
        sViewsWithIds.put(R.id.play_time_text_view, 20);
        sViewsWithIds.put(R.id.cl_play_prev_next, 21);
        sViewsWithIds.put(R.id.next_button, 22);
        sViewsWithIds.put(R.id.play_button, 23);
        sViewsWithIds.put(R.id.previous_button, 24);
        sViewsWithIds.put(R.id.cl_total_time_text_view, 25);
        sViewsWithIds.put(R.id.total_time_text_view, 26);
        sViewsWithIds.put(R.id.player_progress, 27);
        sViewsWithIds.put(R.id.cl_player_bottom_bar, 28);
        sViewsWithIds.put(R.id.view_divider, 29);
        sViewsWithIds.put(R.id.cl_bottom_tabs, 30);
        sViewsWithIds.put(R.id.cl_bottom_tab_move_favorite, 31);
        sViewsWithIds.put(R.id.iv_func_favorite_button, 32);
        sViewsWithIds.put(R.id.cl_bottom_tab_download_export, 33);
        sViewsWithIds.put(R.id.iv_bottom_tab_download, 34);
        sViewsWithIds.put(R.id.iv_bottom_tab_export, 35);
        sViewsWithIds.put(R.id.cl_bottom_tab_info, 36);
        sViewsWithIds.put(R.id.iv_bottom_tab_info, 37);
        sViewsWithIds.put(R.id.cl_bottom_tab_delete, 38);
        sViewsWithIds.put(R.id.iv_bottom_tab_delete, 39);
        sViewsWithIds.put(R.id.cl_download_main, 40);
        sViewsWithIds.put(R.id.cl_download_list_notice_info, 41);
        sViewsWithIds.put(R.id.iv_download_list_notice_icon, 42);
        sViewsWithIds.put(R.id.tv_download_list_notice_msg, 43);
        sViewsWithIds.put(R.id.cl_download_list_area, 44);
        sViewsWithIds.put(R.id.rv_video_download_list, 45);
        sViewsWithIds.put(R.id.cl_download_cancel_area, 46);
        sViewsWithIds.put(R.id.tv_download_cancel_all_button, 47);
    }
    /**
     * Handles local field 0. Only field id 0 sets bit 0x1 and returns true; any other id leaves
     * the flags untouched and returns false.
     */
    private boolean onChangeClVideoTitle(com.torvatec.ace3.databinding.AceViewSimpleTitleBinding ClVideoTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule as the handler above, for local field 1, but it sets bit 0x2 instead.
     */
    private boolean onChangeClDownloadTitle(com.torvatec.ace3.databinding.AceViewSimpleTitleBinding ClDownloadTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    // bit 0: clVideoTitle, bit 1: clDownloadTitle, bit 2: invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
    public AceFragmentVideoPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the whole array before the private constructor runs, so every slot
        // that constructor reads has already been looked up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private AceFragmentVideoPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local fields that onFieldChange dispatches on. Slots are passed
        // by position, so the order of the casts must match the superclass constructor's parameter
        // order.
        super(bindingComponent, root, 2
            , (ConstraintLayout) bindings[38]
            , (ConstraintLayout) bindings[33]
            , (ConstraintLayout) bindings[36]
            , (ConstraintLayout) bindings[31]
            , (ConstraintLayout) bindings[30]
            , (ConstraintLayout) bindings[46]
            , (ConstraintLayout) bindings[44]
            , (ConstraintLayout) bindings[41]
            , (ConstraintLayout) bindings[40]
            , (com.torvatec.ace3.databinding.AceViewSimpleTitleBinding) bindings[4]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[21]
            , (ConstraintLayout) bindings[19]
            , (ConstraintLayout) bindings[28]
            , (ConstraintLayout) bindings[17]
            , (ConstraintLayout) bindings[13]
            , (ConstraintLayout) bindings[18]
            , (ConstraintLayout) bindings[14]
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[25]
            , (com.torvatec.ace3.databinding.AceViewSimpleTitleBinding) bindings[3]
            , (ImageView) bindings[39]
            , (ImageView) bindings[34]
            , (ImageView) bindings[35]
            , (ImageView) bindings[37]
            , (ImageView) bindings[42]
            , (ImageView) bindings[32]
            , (ImageButton) bindings[22]
            , (ImageButton) bindings[23]
            , (TextView) bindings[20]
            , (SeekBar) bindings[27]
            , (ImageButton) bindings[24]
            , (RecyclerView) bindings[45]
            , (TextView) bindings[26]
            , (TextView) bindings[47]
            , (TextView) bindings[43]
            , (TextView) bindings[15]
            , (TextView) bindings[11]
            , (TextView) bindings[16]
            , (TextView) bindings[12]
            , (View) bindings[29]
            , (SurfaceView) bindings[9]
            , (ZoomLayout) bindings[8]
            );
        // Registers each nested title binding as contained by this one, so its rebinds are driven
        // from here.
        setContainedBinding(this.clDownloadTitle);
        // Clears the tags the layout placed on these views; setRootTag then records this binding
        // on the root view.
        this.clDownloadTitleBar.setTag(null);
        this.clPlayerTitleBar.setTag(null);
        this.clRootLayout.setTag(null);
        setContainedBinding(this.clVideoTitle);
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind as the last step, after every
        // field above has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than OR-ing, so bits set by the change handlers are dropped
                // because a full rebind covers them; for example, 0x3 becomes 0x4.
                mDirtyFlags = 0x4L;
        }
        // Both nested bindings are invalidated too, so the scheduled rebind refreshes them as
        // well.
        clVideoTitle.invalidateAll();
        clDownloadTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own flags first and returns early; the nested bindings are
            // asked only when this one is clean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (clVideoTitle.hasPendingBindings()) {
            return true;
        }
        if (clDownloadTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so the value is not stored; the method
        // reports true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the nested bindings observe under the same lifecycle.
        clVideoTitle.setLifecycleOwner(lifecycleOwner);
        clDownloadTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is clVideoTitle and 1 is clDownloadTitle, matching dirty bits 0x1 and
        // 0x2. A true result lets the binding request another rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeClVideoTitle((com.torvatec.ace3.databinding.AceViewSimpleTitleBinding) object, fieldId);
            case 1 :
                return onChangeClDownloadTitle((com.torvatec.ace3.databinding.AceViewSimpleTitleBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the nested bindings run, so a change reported while they
            // run sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // Runs each nested binding's pending work in turn, video title first.
        executeBindingsOn(clVideoTitle);
        executeBindingsOn(clDownloadTitle);
    }
}
