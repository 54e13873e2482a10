/*
 * Connects the firmware upgrade layout's views to the fields of AceFragmentFirmwareUpgradeBinding
 * and keeps its two included error views in step with it. Static tables describe the layout: slots
 * 1 and 2 host the included layouts stored in slots 3 and 4, and slots 5 to 25 hold views found by
 * id. mapBindings fills a 26-slot array from these tables, and the private constructor casts that
 * array into the parent's fields. The class binds no variables of its own, so mDirtyFlags only
 * records changes to the two included bindings plus an invalidate-all bit.
 */
package com.torvatec.ace3.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvatec.ace3.R;

public class AceFragmentFirmwareUpgradeBindingImpl extends AceFragmentFirmwareUpgradeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 26 is the total slot count, covering indexes 0 to 25, which the constructor reads up to
        // bindings[25].
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        // Slot 1, which the constructor gives to clDisconnectMain, contains the bt_wifi error
        // layout, and that layout's binding lands in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"ace_view_connection_error_bt_wifi"},
            new int[] {3},
            new int[] {R.layout.ace_view_connection_error_bt_wifi});
        // Slot 2, which becomes clAutoMain, contains the android_auto error layout, and that
        // layout's binding lands in slot 4.
        sIncludes.setIncludes(2, 
            new String[] {"ace_view_connection_error_android_auto"},
            new int[] {4},
            new int[] {R.layout.ace_view_connection_error_android_auto});
        // Maps each view id to the slot its view lands in. For example, tv_firm_next goes to slot
        // 25 and the constructor casts it into tvFirmNext.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_firm_version_info, 5);
        sViewsWithIds.put(R.id.tv_upgrade_title, 6);
        sViewsWithIds.put(R.id.cl_upgrade_contents, 7);
        sViewsWithIds.put(R.id.tv_upgrade_contents_title, 8);
        sViewsWithIds.put(R.id.tv_upgrade_contents_version, 9);
        sViewsWithIds.put(R.id.iv_fw_update, 10);
        sViewsWithIds.put(R.id.cl_firm_upgrade, 11);
        sViewsWithIds.put(R.id.tv_firm_upgrade, 12);
        sViewsWithIds.put(R.id.cl_firm_upgrade_guide, 13);
        sViewsWithIds.put(R.id.tv_next_title, 14);
        sViewsWithIds.put(R.id.sv_next_contents, 15);
        sViewsWithIds.put(R.id.cl_next_contents, 16);
        sViewsWithIds.put(R.id.tv_next_contents, 17);
        sViewsWithIds.put(R.id.tv_num_first, 18);
        sViewsWithIds.put(R.id.tv_guide_first, 19);
        sViewsWithIds.put(R.id.tv_num_second, 20);
        sViewsWithIds.put(R.id.tv_guide_second, 21);
        sViewsWithIds.put(R.id.tv_num_third, 22);
        sViewsWithIds.put(R.id.tv_guide_third, 23);
        sViewsWithIds.put(R.id.cl_firm_next, 24);
        sViewsWithIds.put(R.id.tv_firm_next, 25);
    }

    public AceFragmentFirmwareUpgradeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // All views are mapped in one pass before delegating, because the parent constructor needs
        // every view up front.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private AceFragmentFirmwareUpgradeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 counts the locally observed fields, the two included bindings, which later appear
        // as localFieldId 0 and 1. The arguments follow the parent's parameter order, not slot
        // order, so clAutoMain takes slot 2 while clDisconnectMain takes slot 1.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.torvatec.ace3.databinding.AceViewConnectionErrorAndroidAutoBinding) bindings[4]
            , (com.torvatec.ace3.databinding.AceViewConnectionErrorBtWifiBinding) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ScrollView) bindings[15]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        // Slots 0, 1 and 2 have no entry in sViewsWithIds, and their tags are cleared here after
        // mapping.
        this.clAutoMain.setTag(null);
        this.clDisconnectMain.setTag(null);
        // Marks each included binding as contained by this one, so a rebind a child requests is
        // routed through this binding.
        setContainedBinding(this.clVideoErrorViewAndroidAuto);
        setContainedBinding(this.clVideoErrorViewBtWifi);
        this.mainRootView.setTag(null);
        // Stores this binding on the root view, so a later bind on that root returns it.
        setRootTag(root);
        // Marks everything dirty so the first binding pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. It is assigned rather than ORed, which drops
                // per-child bits set earlier; that is harmless because both children are
                // invalidated right after.
                mDirtyFlags = 0x4L;
        }
        clVideoErrorViewBtWifi.invalidateAll();
        clVideoErrorViewAndroidAuto.invalidateAll();
        // Schedules executeBindings to run later rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means this binding has work pending. Otherwise the answer comes from the
            // children, with bt_wifi checked first.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (clVideoErrorViewBtWifi.hasPendingBindings()) {
            return true;
        }
        if (clVideoErrorViewAndroidAuto.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is reported as handled without storing anything, since this class has no
        // variable fields.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both included bindings are given the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        clVideoErrorViewBtWifi.setLifecycleOwner(lifecycleOwner);
        clVideoErrorViewAndroidAuto.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows registration order: 0 is the bt_wifi binding and 1 the android_auto
        // binding. Any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeClVideoErrorViewBtWifi((com.torvatec.ace3.databinding.AceViewConnectionErrorBtWifiBinding) object, fieldId);
            case 1 :
                return onChangeClVideoErrorViewAndroidAuto((com.torvatec.ace3.databinding.AceViewConnectionErrorAndroidAutoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeClVideoErrorViewBtWifi(com.torvatec.ace3.databinding.AceViewConnectionErrorBtWifiBinding ClVideoErrorViewBtWifi, int fieldId) {
        // Only fieldId 0, a change to the whole object, sets bit 0x1 and returns true; any other
        // field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClVideoErrorViewAndroidAuto(com.torvatec.ace3.databinding.AceViewConnectionErrorAndroidAutoBinding ClVideoErrorViewAndroidAuto, int fieldId) {
        // As for bt_wifi, but a whole-object change here sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change that arrives during the pass
            // sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs a child's pending bindings at once, in the same order that
        // invalidateAll uses.
        executeBindingsOn(clVideoErrorViewBtWifi);
        executeBindingsOn(clVideoErrorViewAndroidAuto);
    }
    /**
     * Starts with all 64 bits set, so the object counts as dirty until the constructor's
     * invalidateAll narrows it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clVideoErrorViewBtWifi
        flag 1 (0x2L): clVideoErrorViewAndroidAuto
        flag 2 (0x4L): null
    flag mapping end*/
}
