/*
 * Connects the live-view fragment layout to its view fields and keeps one included title binding
 * in step with it. The static tables tell mapBindings which slot of a 25-entry array each view or
 * included binding lands in. The private constructor casts those slots into the superclass fields,
 * registers the title binding as contained and schedules a first rebind. A long of dirty bits,
 * guarded by the instance lock, records what still needs binding: invalidateAll and onFieldChange
 * set bits, hasPendingBindings reads them, and executeBindings clears them and forwards the rebind
 * to the title binding.
 */
package com.torvatec.ace3.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvatec.ace3.R;

public class AceFragmentLiveViewBindingImpl extends AceFragmentLiveViewBinding {

    /**
     * Slot table for included layouts. The 25 given here is the size of the bindings array, one
     * more than the highest slot, 24, used below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        // The include sits inside the view at slot 0, and its binding, built from
        // ace_view_simple_title, goes into slot 1. The constructor later casts slot 1 to
        // AceViewSimpleTitleBinding.
        sIncludes.setIncludes(0, 
            new String[] {"ace_view_simple_title"},
            new int[] {1},
            new int[] {R.layout.ace_view_simple_title});
        // Maps each view id to its slot in the bindings array. Slots 2 to 24 are used here, with 0
        // for the root and 1 for the include. Each number must match the index the constructor
        // reads, or the cast there picks the wrong view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_channel_land, 2);
        sViewsWithIds.put(R.id.tv_front_land, 3);
        sViewsWithIds.put(R.id.tv_rear_land, 4);
        sViewsWithIds.put(R.id.cl_gps, 5);
        sViewsWithIds.put(R.id.cl_gps_data, 6);
        sViewsWithIds.put(R.id.tv_speed, 7);
        sViewsWithIds.put(R.id.tv_voltage, 8);
        sViewsWithIds.put(R.id.iv_gps, 9);
        sViewsWithIds.put(R.id.cl_time, 10);
        sViewsWithIds.put(R.id.tv_time, 11);
        sViewsWithIds.put(R.id.tv_indicator, 12);
        sViewsWithIds.put(R.id.vlc_texture_view_frame, 13);
        sViewsWithIds.put(R.id.tv_guide_line, 14);
        sViewsWithIds.put(R.id.cl_channel, 15);
        sViewsWithIds.put(R.id.tv_front, 16);
        sViewsWithIds.put(R.id.tv_rear, 17);
        sViewsWithIds.put(R.id.cl_snap_shot, 18);
        sViewsWithIds.put(R.id.tv_photo, 19);
        sViewsWithIds.put(R.id.tv_video, 20);
        sViewsWithIds.put(R.id.iv_remote, 21);
        sViewsWithIds.put(R.id.tv_photo_land, 22);
        sViewsWithIds.put(R.id.tv_video_land, 23);
        sViewsWithIds.put(R.id.iv_remote_land, 24);
    }

    public AceFragmentLiveViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the 25-slot array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private AceFragmentLiveViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the included titleView is field 0 in
        // onFieldChange. Each argument reads the slot registered for that view, for example the
        // SurfaceView from slot 13 and the root ConstraintLayout from slot 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[24]
            , (com.torvatec.ace3.databinding.AceViewSimpleTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[8]
            , (android.view.SurfaceView) bindings[13]
            );
        // Clears the tag on the root layout once mapping is done, before setRootTag stores this
        // binding on the root view.
        this.clRootLayout.setTag(null);
        // Makes this binding the parent of titleView, so the title is rebound as part of this
        // binding's pass through executeBindingsOn.
        setContainedBinding(this.titleView);
        setRootTag(root);
        // Runs only after every field is assigned, since it touches titleView and sets the dirty
        // bits that trigger the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, the layout-wide flag; bit 0 for titleView is set separately by
                // onChangeTitleView. During construction this replaces the field's all-ones
                // starting value.
                mDirtyFlags = 0x2L;
        }
        // The included binding keeps its own dirty state, so it must be invalidated as well.
        titleView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock, and the title binding is checked after the lock
            // is released. Either source on its own makes the result true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, titleView, is observed, which matches the count of 1 passed to the
        // superclass. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleView((com.torvatec.ace3.databinding.AceViewSimpleTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleView(com.torvatec.ace3.databinding.AceViewSimpleTitleBinding TitleView, int fieldId) {
        switch (fieldId) {
            // 0 means every field of the included binding changed
            case 0: {
                synchronized(this) {
                        // Example: right after invalidateAll the flags are 0x2. A change here
                        // makes them 0x3, and returning true causes a rebind to be requested.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // A specific field id other than 0 is not tracked and leaves the flags as they were.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the work, so a change that arrives during the pass sets
            // fresh bits for a later pass. This layout has no expressions of its own, so the only
            // work is rebinding the included title.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleView);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout binds no variables; any id is reported as accepted and the value is not
        // stored.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleView
        flag 1 (0x2L): null
    flag mapping end*/
}
