/*
 * Concrete binding for the dashcam volume settings layout: it maps the inflated tree once, links
 * the title and three seekbar includes as child bindings, and forwards binding work to them. The
 * static tables give each view a slot in an 11-element array filled by mapBindings, and the
 * private constructor casts those slots into the parent's fields. A dirty bit mask records what
 * needs rebinding: invalidateAll and the onChange handlers set bits, hasPendingBindings reads them
 * together with the children's state, and executeBindings clears the mask and then flushes each
 * child. The class binds no variables of its own.
 */
package com.torvatec.ace3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AceFragmentDashcamSettingVolumeBindingImpl extends AceFragmentDashcamSettingVolumeBinding {

    /**
     * Slot 1, the title container, holds one include at slot 3. Slot 2 holds the three seekbar
     * includes at slots 4, 5 and 6 in layout order. 11 is the total slot count and matches the
     * count passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"ace_view_simple_title"},
            new int[] {3},
            new int[] {com.torvatec.ace3.R.layout.ace_view_simple_title});
        sIncludes.setIncludes(2, 
            new String[] {"ace_item_seekbarlist", "ace_item_seekbarlist", "ace_item_seekbarlist"},
            new int[] {4, 5, 6},
            new int[] {com.torvatec.ace3.R.layout.ace_item_seekbarlist,
                com.torvatec.ace3.R.layout.ace_item_seekbarlist,
                com.torvatec.ace3.R.layout.ace_item_seekbarlist});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvatec.ace3.R.id.sv_setting_display, 7);
        sViewsWithIds.put(com.torvatec.ace3.R.id.tv_text_beep_volume, 8);
        sViewsWithIds.put(com.torvatec.ace3.R.id.tv_text_voice_guidance_volume, 9);
        sViewsWithIds.put(com.torvatec.ace3.R.id.tv_text_video_volume, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    /**
     * Walks root once with mapBindings to collect all 11 slots, then hands the array to the
     * private constructor.
     */
    public AceFragmentDashcamSettingVolumeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AceFragmentDashcamSettingVolumeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local fields, one per included binding. Slots follow layout order, so
        // voice guidance (5) comes before video (6), just as its text view takes slot 9 and
        // video's takes slot 10.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.torvatec.ace3.databinding.AceItemSeekbarlistBinding) bindings[4]
            , (com.torvatec.ace3.databinding.AceItemSeekbarlistBinding) bindings[6]
            , (com.torvatec.ace3.databinding.AceItemSeekbarlistBinding) bindings[5]
            , (com.torvatec.ace3.databinding.AceViewSimpleTitleBinding) bindings[3]
            , (android.widget.ScrollView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.clMainRootLayout.setTag(null);
        this.clSettingTitle.setTag(null);
        // Slot 2 is the container of the three seekbar rows. It has no public field and is kept
        // here only so its tag can be cleared.
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Marks each include as contained by this binding, so a rebind that a child requests is
        // passed up to this binding instead of being scheduled by the child.
        setContainedBinding(this.sbBeepVolume);
        setContainedBinding(this.sbVideoVolume);
        setContainedBinding(this.sbVoiceGuidanceVolume);
        setContainedBinding(this.settingTitle);
        // Tags root with this binding, so a later bind or getBinding on the same view returns this
        // instance.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the invalidate bit and schedules
        // the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 4 (0x10), the whole-layout bit, and drops any child bits, since a
                // full rebind covers them.
                mDirtyFlags = 0x10L;
        }
        // Children are invalidated in the same order executeBindings flushes them. requestRebind
        // comes last, so the scheduled pass finds every child already dirty.
        settingTitle.invalidateAll();
        sbBeepVolume.invalidateAll();
        sbVoiceGuidanceVolume.invalidateAll();
        sbVideoVolume.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (settingTitle.hasPendingBindings()) {
            return true;
        }
        if (sbBeepVolume.hasPendingBindings()) {
            return true;
        }
        if (sbVoiceGuidanceVolume.hasPendingBindings()) {
            return true;
        }
        if (sbVideoVolume.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and value and stores nothing, since this binding keeps no
        // variable fields.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child receives the same owner, so anything observed inside the includes follows
        // this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        settingTitle.setLifecycleOwner(lifecycleOwner);
        sbBeepVolume.setLifecycleOwner(lifecycleOwner);
        sbVoiceGuidanceVolume.setLifecycleOwner(lifecycleOwner);
        sbVideoVolume.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids map to included bindings as 0 beep, 1 video, 2 title and 3 voice
        // guidance. Each id sets mask bit 1 << id, so id 3 sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeSbBeepVolume((com.torvatec.ace3.databinding.AceItemSeekbarlistBinding) object, fieldId);
            case 1 :
                return onChangeSbVideoVolume((com.torvatec.ace3.databinding.AceItemSeekbarlistBinding) object, fieldId);
            case 2 :
                return onChangeSettingTitle((com.torvatec.ace3.databinding.AceViewSimpleTitleBinding) object, fieldId);
            case 3 :
                return onChangeSbVoiceGuidanceVolume((com.torvatec.ace3.databinding.AceItemSeekbarlistBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole included binding
    private boolean onChangeSbBeepVolume(com.torvatec.ace3.databinding.AceItemSeekbarlistBinding SbBeepVolume, int fieldId) {
        // A match sets bit 0 and returns true, which makes ViewDataBinding request a rebind; any
        // other field id leaves the mask alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSbVideoVolume(com.torvatec.ace3.databinding.AceItemSeekbarlistBinding SbVideoVolume, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingTitle(com.torvatec.ace3.databinding.AceViewSimpleTitleBinding SettingTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSbVoiceGuidanceVolume(com.torvatec.ace3.databinding.AceItemSeekbarlistBinding SbVoiceGuidanceVolume, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the children run, so a change raised while they bind sets
            // a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings now rather than on the child's own
        // schedule.
        executeBindingsOn(settingTitle);
        executeBindingsOn(sbBeepVolume);
        executeBindingsOn(sbVoiceGuidanceVolume);
        executeBindingsOn(sbVideoVolume);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sbBeepVolume
        flag 1 (0x2L): sbVideoVolume
        flag 2 (0x4L): settingTitle
        flag 3 (0x8L): sbVoiceGuidanceVolume
        flag 4 (0x10L): null
    flag mapping end*/
}
