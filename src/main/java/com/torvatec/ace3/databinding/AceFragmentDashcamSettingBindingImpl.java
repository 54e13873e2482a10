/*
 * Concrete binding for the dashcam settings screen. It maps the inflated view tree into an array,
 * hands the entries to the parent's fields, and then only forwards work to its six included child
 * bindings. A long bit mask records which children reported changes. invalidateAll, the onChange
 * helpers and executeBindings set and clear it under the object's lock, and hasPendingBindings
 * reads it before asking each child. No values of its own are bound, so executeBindings just
 * clears the mask and runs the children.
 */
package com.torvatec.ace3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvatec.ace3.R;

@SuppressWarnings("unchecked")
public class AceFragmentDashcamSettingBindingImpl extends AceFragmentDashcamSettingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Capacity 11 equals the length of the array mapBindings fills, with one slot per tracked
        // view or included binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // Slot 1, the title area, holds one include whose binding is stored at index 3.
        sIncludes.setIncludes(1, 
            new String[] {"ace_view_simple_title"},
            new int[] {3},
            new int[] {R.layout.ace_view_simple_title});
        // Slot 2 holds five includes of the same menu-row layout at indexes 4 to 8. The
        // constructor's casts depend on these indexes: for example, 6 becomes menuDisplaySetting
        // and 5 becomes menuRecordSetting.
        sIncludes.setIncludes(2, 
            new String[] {"ace_item_menulist", "ace_item_menulist", "ace_item_menulist", "ace_item_menulist", "ace_item_menulist"},
            new int[] {4, 5, 6, 7, 8},
            new int[] {R.layout.ace_item_menulist,
                R.layout.ace_item_menulist,
                R.layout.ace_item_menulist,
                R.layout.ace_item_menulist,
                R.layout.ace_item_menulist});
        // Views that carry only an android id are found by id and stored at slots 9 and 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_setting_disconnect, 9);
        sViewsWithIds.put(R.id.sv_setting_record, 10);
    }

    public AceFragmentDashcamSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once, filling an 11-element array from the tags and both tables
        // above before the private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AceFragmentDashcamSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of watched local fields, matching cases 0 to 5 in onFieldChange.
        // Arguments follow the parent's parameter order, not array order, which is why the indexes
        // jump.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.torvatec.ace3.databinding.AceItemMenulistBinding) bindings[4]
            , (com.torvatec.ace3.databinding.AceItemMenulistBinding) bindings[6]
            , (com.torvatec.ace3.databinding.AceItemMenulistBinding) bindings[5]
            , (com.torvatec.ace3.databinding.AceItemMenulistBinding) bindings[8]
            , (com.torvatec.ace3.databinding.AceItemMenulistBinding) bindings[7]
            , (com.torvatec.ace3.databinding.AceViewSimpleTitleBinding) bindings[3]
            , (android.widget.ScrollView) bindings[10]
            );
        this.clMainRootLayout.setTag(null);
        this.clSettingMain.setTag(null);
        this.clTitleArea.setTag(null);
        // Each child is marked as contained in this binding, so a rebind it requests is routed
        // through this binding.
        setContainedBinding(this.menuCameraSetting);
        setContainedBinding(this.menuDisplaySetting);
        setContainedBinding(this.menuRecordSetting);
        setContainedBinding(this.menuSystemSetting);
        setContainedBinding(this.menuVolumeSetting);
        setContainedBinding(this.settingTitle);
        // Stores this binding as root's tag, which DataBindingUtil.getBinding reads back.
        setRootTag(root);
        // A full invalidation at construction schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6, the bit tied to no child. Plain assignment discards any child
                // bits, because each child is invalidated separately just below.
                mDirtyFlags = 0x40L;
        }
        settingTitle.invalidateAll();
        menuCameraSetting.invalidateAll();
        menuRecordSetting.invalidateAll();
        menuDisplaySetting.invalidateAll();
        menuVolumeSetting.invalidateAll();
        menuSystemSetting.invalidateAll();
        // Requests a scheduled executeBindings pass rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The mask is checked first; right after invalidateAll it is 0x40, so this returns true
        // without polling the children.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With a clean mask the children are asked in turn. The first with work gives true, and
        // false needs all six to be clean.
        if (settingTitle.hasPendingBindings()) {
            return true;
        }
        if (menuCameraSetting.hasPendingBindings()) {
            return true;
        }
        if (menuRecordSetting.hasPendingBindings()) {
            return true;
        }
        if (menuDisplaySetting.hasPendingBindings()) {
            return true;
        }
        if (menuVolumeSetting.hasPendingBindings()) {
            return true;
        }
        if (menuSystemSetting.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The same owner is pushed to every child, so anything they observe follows this screen's
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        settingTitle.setLifecycleOwner(lifecycleOwner);
        menuCameraSetting.setLifecycleOwner(lifecycleOwner);
        menuRecordSetting.setLifecycleOwner(lifecycleOwner);
        menuDisplaySetting.setLifecycleOwner(lifecycleOwner);
        menuVolumeSetting.setLifecycleOwner(lifecycleOwner);
        menuSystemSetting.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the child by watch slot: 0 display, 1 volume, 2 record, 3 camera, 4
        // system, 5 title. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMenuDisplaySetting((com.torvatec.ace3.databinding.AceItemMenulistBinding) object, fieldId);
            case 1 :
                return onChangeMenuVolumeSetting((com.torvatec.ace3.databinding.AceItemMenulistBinding) object, fieldId);
            case 2 :
                return onChangeMenuRecordSetting((com.torvatec.ace3.databinding.AceItemMenulistBinding) object, fieldId);
            case 3 :
                return onChangeMenuCameraSetting((com.torvatec.ace3.databinding.AceItemMenulistBinding) object, fieldId);
            case 4 :
                return onChangeMenuSystemSetting((com.torvatec.ace3.databinding.AceItemMenulistBinding) object, fieldId);
            case 5 :
                return onChangeSettingTitle((com.torvatec.ace3.databinding.AceViewSimpleTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMenuDisplaySetting(com.torvatec.ace3.databinding.AceItemMenulistBinding MenuDisplaySetting, int fieldId) {
        // Only fieldId 0 (BR._all, the whole child) sets the bit. For example, the display row
        // reporting 0 turns mask 0 into 0x1 and returns true, so a rebind follows; any other id
        // returns false and leaves the mask unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMenuVolumeSetting(com.torvatec.ace3.databinding.AceItemMenulistBinding MenuVolumeSetting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMenuRecordSetting(com.torvatec.ace3.databinding.AceItemMenulistBinding MenuRecordSetting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMenuCameraSetting(com.torvatec.ace3.databinding.AceItemMenulistBinding MenuCameraSetting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMenuSystemSetting(com.torvatec.ace3.databinding.AceItemMenulistBinding MenuSystemSetting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingTitle(com.torvatec.ace3.databinding.AceViewSimpleTitleBinding SettingTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is zeroed before the children run, so a change reported during their pass
            // sets a fresh bit and leads to another rebind.
            mDirtyFlags = 0;
        }
        // Children run in include-index order 3 to 8, the same order invalidateAll uses.
        executeBindingsOn(settingTitle);
        executeBindingsOn(menuCameraSetting);
        executeBindingsOn(menuRecordSetting);
        executeBindingsOn(menuDisplaySetting);
        executeBindingsOn(menuVolumeSetting);
        executeBindingsOn(menuSystemSetting);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): menuDisplaySetting
        flag 1 (0x2L): menuVolumeSetting
        flag 2 (0x4L): menuRecordSetting
        flag 3 (0x8L): menuCameraSetting
        flag 4 (0x10L): menuSystemSetting
        flag 5 (0x20L): settingTitle
        flag 6 (0x40L): null
    flag mapping end*/
}
