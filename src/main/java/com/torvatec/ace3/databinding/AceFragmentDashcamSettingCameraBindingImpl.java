/*
 * Concrete binding for the dashcam camera settings screen. It maps the inflated view tree into a
 * 13-slot array, hands the entries to the parent's fields, then forwards all work to its eight
 * included child bindings. A long bit mask, with bits 0 to 7 for the children and bit 8 for a full
 * refresh, is set by invalidateAll and the onChange helpers. hasPendingBindings reads it and
 * executeBindings clears it, each under the object's lock. It binds no values itself, so
 * executeBindings only clears the mask and runs each child's pending bindings.
 */
package com.torvatec.ace3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvatec.ace3.R;

@SuppressWarnings("unchecked")
public class AceFragmentDashcamSettingCameraBindingImpl extends AceFragmentDashcamSettingCameraBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 slots cover the root, two layouts, eight includes and two id-only TextViews.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // Slot 1 holds the title include, stored at index 3.
        sIncludes.setIncludes(1, 
            new String[] {"ace_view_simple_title"},
            new int[] {3},
            new int[] {R.layout.ace_view_simple_title});
        // Slot 2 holds seven row includes of three layout kinds at indexes 4 to 10. The
        // constructor's casts must agree: for example, 5 is a simple row (liRecButtonAction), and
        // 9 and 10 are the seek-bar rows liBrightnessFront and liBrightnessRear.
        sIncludes.setIncludes(2, 
            new String[] {"ace_item_switchlist", "ace_item_simplelist", "ace_item_switchlist", "ace_item_switchlist", "ace_item_simplelist", "ace_item_seekbarlist", "ace_item_seekbarlist"},
            new int[] {4, 5, 6, 7, 8, 9, 10},
            new int[] {R.layout.ace_item_switchlist,
                R.layout.ace_item_simplelist,
                R.layout.ace_item_switchlist,
                R.layout.ace_item_switchlist,
                R.layout.ace_item_simplelist,
                R.layout.ace_item_seekbarlist,
                R.layout.ace_item_seekbarlist});
        // The two TextViews have only android ids, so they are found by id and stored at slots 11
        // and 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_text_front, 11);
        sViewsWithIds.put(R.id.tv_text_rear, 12);
    }

    public AceFragmentDashcamSettingCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the 13-element array before the private
        // constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private AceFragmentDashcamSettingCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of watched local fields, matching cases 0 to 7 in onFieldChange.
        // Arguments follow the parent's parameter order, which is why bindings[9] comes first
        // among the rows.
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.torvatec.ace3.databinding.AceItemSeekbarlistBinding) bindings[9]
            , (com.torvatec.ace3.databinding.AceItemSeekbarlistBinding) bindings[10]
            , (com.torvatec.ace3.databinding.AceItemSimplelistBinding) bindings[8]
            , (com.torvatec.ace3.databinding.AceItemSimplelistBinding) bindings[5]
            , (com.torvatec.ace3.databinding.AceViewSimpleTitleBinding) bindings[3]
            , (com.torvatec.ace3.databinding.AceItemSwitchlistBinding) bindings[4]
            , (com.torvatec.ace3.databinding.AceItemSwitchlistBinding) bindings[6]
            , (com.torvatec.ace3.databinding.AceItemSwitchlistBinding) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.clMainRootLayout.setTag(null);
        this.clSettingCamera.setTag(null);
        this.clSettingTitle.setTag(null);
        // Each child is marked as contained in this binding, so a rebind it requests is routed
        // through this binding.
        setContainedBinding(this.liBrightnessFront);
        setContainedBinding(this.liBrightnessRear);
        setContainedBinding(this.liChannelSetting);
        setContainedBinding(this.liRecButtonAction);
        setContainedBinding(this.settingCameraTitle);
        setContainedBinding(this.swAudioRecording);
        setContainedBinding(this.swHdr);
        setContainedBinding(this.swNightVision);
        // Storing this binding as root's tag lets DataBindingUtil.getBinding(root) return it
        // later.
        setRootTag(root);
        // A full invalidation at construction schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is flag 8, the bit tied to no child. Plain assignment discards any child
                // bits, since every child is invalidated right after.
                mDirtyFlags = 0x100L;
        }
        settingCameraTitle.invalidateAll();
        swAudioRecording.invalidateAll();
        liRecButtonAction.invalidateAll();
        swHdr.invalidateAll();
        swNightVision.invalidateAll();
        liChannelSetting.invalidateAll();
        liBrightnessFront.invalidateAll();
        liBrightnessRear.invalidateAll();
        // Requests a scheduled executeBindings pass rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The mask is checked first; for example, 0x100 right after invalidateAll gives true
        // without polling the children.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are polled in include-index order. The first with work gives true, and false
        // needs all eight to be clean.
        if (settingCameraTitle.hasPendingBindings()) {
            return true;
        }
        if (swAudioRecording.hasPendingBindings()) {
            return true;
        }
        if (liRecButtonAction.hasPendingBindings()) {
            return true;
        }
        if (swHdr.hasPendingBindings()) {
            return true;
        }
        if (swNightVision.hasPendingBindings()) {
            return true;
        }
        if (liChannelSetting.hasPendingBindings()) {
            return true;
        }
        if (liBrightnessFront.hasPendingBindings()) {
            return true;
        }
        if (liBrightnessRear.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner, so anything they observe follows this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        settingCameraTitle.setLifecycleOwner(lifecycleOwner);
        swAudioRecording.setLifecycleOwner(lifecycleOwner);
        liRecButtonAction.setLifecycleOwner(lifecycleOwner);
        swHdr.setLifecycleOwner(lifecycleOwner);
        swNightVision.setLifecycleOwner(lifecycleOwner);
        liChannelSetting.setLifecycleOwner(lifecycleOwner);
        liBrightnessFront.setLifecycleOwner(lifecycleOwner);
        liBrightnessRear.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Watch slots differ from array indexes: 0 swAudioRecording, 1 liBrightnessFront, 2
        // settingCameraTitle, 3 liChannelSetting, 4 swHdr, 5 liRecButtonAction, 6 swNightVision, 7
        // liBrightnessRear. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeSwAudioRecording((com.torvatec.ace3.databinding.AceItemSwitchlistBinding) object, fieldId);
            case 1 :
                return onChangeLiBrightnessFront((com.torvatec.ace3.databinding.AceItemSeekbarlistBinding) object, fieldId);
            case 2 :
                return onChangeSettingCameraTitle((com.torvatec.ace3.databinding.AceViewSimpleTitleBinding) object, fieldId);
            case 3 :
                return onChangeLiChannelSetting((com.torvatec.ace3.databinding.AceItemSimplelistBinding) object, fieldId);
            case 4 :
                return onChangeSwHdr((com.torvatec.ace3.databinding.AceItemSwitchlistBinding) object, fieldId);
            case 5 :
                return onChangeLiRecButtonAction((com.torvatec.ace3.databinding.AceItemSimplelistBinding) object, fieldId);
            case 6 :
                return onChangeSwNightVision((com.torvatec.ace3.databinding.AceItemSwitchlistBinding) object, fieldId);
            case 7 :
                return onChangeLiBrightnessRear((com.torvatec.ace3.databinding.AceItemSeekbarlistBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSwAudioRecording(com.torvatec.ace3.databinding.AceItemSwitchlistBinding SwAudioRecording, int fieldId) {
        // Only fieldId 0 (BR._all, the whole child) counts. For example, slot 0 reporting it sets
        // bit 0x1 and returns true so a rebind follows; any other id returns false and leaves the
        // mask unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiBrightnessFront(com.torvatec.ace3.databinding.AceItemSeekbarlistBinding LiBrightnessFront, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingCameraTitle(com.torvatec.ace3.databinding.AceViewSimpleTitleBinding SettingCameraTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiChannelSetting(com.torvatec.ace3.databinding.AceItemSimplelistBinding LiChannelSetting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSwHdr(com.torvatec.ace3.databinding.AceItemSwitchlistBinding SwHdr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiRecButtonAction(com.torvatec.ace3.databinding.AceItemSimplelistBinding LiRecButtonAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSwNightVision(com.torvatec.ace3.databinding.AceItemSwitchlistBinding SwNightVision, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiBrightnessRear(com.torvatec.ace3.databinding.AceItemSeekbarlistBinding LiBrightnessRear, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is zeroed before the children run, so a change reported during their pass
            // sets a new bit and leads to another rebind.
            mDirtyFlags = 0;
        }
        // Same child order as invalidateAll and hasPendingBindings: the title, then the rows by
        // include index 4 to 10.
        executeBindingsOn(settingCameraTitle);
        executeBindingsOn(swAudioRecording);
        executeBindingsOn(liRecButtonAction);
        executeBindingsOn(swHdr);
        executeBindingsOn(swNightVision);
        executeBindingsOn(liChannelSetting);
        executeBindingsOn(liBrightnessFront);
        executeBindingsOn(liBrightnessRear);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): swAudioRecording
        flag 1 (0x2L): liBrightnessFront
        flag 2 (0x4L): settingCameraTitle
        flag 3 (0x8L): liChannelSetting
        flag 4 (0x10L): swHdr
        flag 5 (0x20L): liRecButtonAction
        flag 6 (0x40L): swNightVision
        flag 7 (0x80L): liBrightnessRear
        flag 8 (0x100L): null
    flag mapping end*/
}
