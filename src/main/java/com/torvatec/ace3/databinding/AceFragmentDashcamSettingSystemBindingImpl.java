/*
 * Binds the system settings screen: a root ConstraintLayout with a title container holding one
 * title include, a list container holding fourteen included rows, and a ScrollView found by id.
 * Construction maps the inflated view tree into a 19-slot array and passes the typed slots to the
 * superclass. It then adopts each include as a contained binding and marks everything dirty. Dirty
 * state is one long bit mask shared by invalidateAll, hasPendingBindings, the per-include change
 * handlers and executeBindings. The screen binds no expressions of its own, so a rebind clears the
 * mask and runs each include's pending bindings.
 */
package com.torvatec.ace3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AceFragmentDashcamSettingSystemBindingImpl extends AceFragmentDashcamSettingSystemBinding {

    /**
     * Tells mapBindings which slots are filled by included layouts: for each parent slot, it lists
     * the layout names, the slot indices their bindings occupy and the layout resources they come
     * from.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Sized 19 to match the slot count passed to mapBindings. Slots run 0 to 18: 0 is the
        // root, 1 and 2 are the two containers, 3 to 17 are the includes and 18 is the scroll
        // view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // Slot 1, the title container, holds a single include whose binding lands in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"ace_view_simple_title"},
            new int[] {3},
            new int[] {com.torvatec.ace3.R.layout.ace_view_simple_title});
        // Slot 2 holds fourteen rows whose bindings land in slots 4 to 17. The three arrays are
        // parallel, so a row added in one array must be added at the same position in the other
        // two. For example, the fifth position names ace_item_switchlist with slot 8, and the
        // constructor casts bindings[8] to AceItemSwitchlistBinding.
        sIncludes.setIncludes(2, 
            new String[] {"ace_item_simplelist", "ace_item_simplelist", "ace_item_simplelist", "ace_item_simplelist", "ace_item_switchlist", "ace_item_simplelist", "ace_item_switchlist", "ace_item_switchlist", "ace_item_simplelist", "ace_item_switchlist", "ace_item_simplelist", "ace_item_simplelist", "ace_item_simplelist", "ace_item_simplelist"},
            new int[] {4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17},
            new int[] {com.torvatec.ace3.R.layout.ace_item_simplelist, com.torvatec.ace3.R.layout.ace_item_simplelist, com.torvatec.ace3.R.layout.ace_item_simplelist, com.torvatec.ace3.R.layout.ace_item_simplelist, com.torvatec.ace3.R.layout.ace_item_switchlist, com.torvatec.ace3.R.layout.ace_item_simplelist, com.torvatec.ace3.R.layout.ace_item_switchlist, com.torvatec.ace3.R.layout.ace_item_switchlist, com.torvatec.ace3.R.layout.ace_item_simplelist, com.torvatec.ace3.R.layout.ace_item_switchlist, com.torvatec.ace3.R.layout.ace_item_simplelist, com.torvatec.ace3.R.layout.ace_item_simplelist, com.torvatec.ace3.R.layout.ace_item_simplelist, com.torvatec.ace3.R.layout.ace_item_simplelist});
        // Views that have an id but are not includes are located through this map; here that is
        // only the scroll view, placed in slot 18.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvatec.ace3.R.id.sv_setting_system, 18);
    }
    /**
     * Slot 2 is not passed to the superclass, so the list container is held in this field instead.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * Holds one bit per observed include (0x1 to 0x4000 for local fields 0 to 14) plus 0x8000 for
     * a full invalidation. Starting at -1 sets every bit, so from the end of super() until
     * invalidateAll runs, the binding reads as fully dirty.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root's view tree, guided by sIncludes and sViewsWithIds, and fills a
     * 19-element array indexed by slot before the private constructor consumes it.
     */
    public AceFragmentDashcamSettingSystemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Order matters here: super() stores the typed fields first, and the body then clears marker
     * tags and adopts each include. invalidateAll comes last because it dereferences every include
     * field.
     */
    private AceFragmentDashcamSettingSystemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 15 is the count of local fields this binding may observe, one per include, and it
        // fixes the ids handled by onFieldChange. Each cast must agree with the layout listed for
        // that slot in sIncludes; for example, bindings[15] is listed as ace_item_simplelist and
        // is cast to AceItemSimplelistBinding.
        super(bindingComponent, root, 15
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.torvatec.ace3.databinding.AceItemSimplelistBinding) bindings[15]
            , (com.torvatec.ace3.databinding.AceItemSimplelistBinding) bindings[5]
            , (com.torvatec.ace3.databinding.AceItemSimplelistBinding) bindings[6]
            , (com.torvatec.ace3.databinding.AceItemSimplelistBinding) bindings[4]
            , (com.torvatec.ace3.databinding.AceItemSimplelistBinding) bindings[16]
            , (com.torvatec.ace3.databinding.AceItemSimplelistBinding) bindings[17]
            , (com.torvatec.ace3.databinding.AceItemSimplelistBinding) bindings[12]
            , (com.torvatec.ace3.databinding.AceItemSimplelistBinding) bindings[7]
            , (com.torvatec.ace3.databinding.AceItemSimplelistBinding) bindings[9]
            , (com.torvatec.ace3.databinding.AceItemSimplelistBinding) bindings[14]
            , (com.torvatec.ace3.databinding.AceViewSimpleTitleBinding) bindings[3]
            , (android.widget.ScrollView) bindings[18]
            , (com.torvatec.ace3.databinding.AceItemSwitchlistBinding) bindings[13]
            , (com.torvatec.ace3.databinding.AceItemSwitchlistBinding) bindings[11]
            , (com.torvatec.ace3.databinding.AceItemSwitchlistBinding) bindings[10]
            , (com.torvatec.ace3.databinding.AceItemSwitchlistBinding) bindings[8]
            );
        // Clearing the tag removes the marker that mapBindings used to locate this view.
        this.clMainRootLayout.setTag(null);
        this.clSettingTitle.setTag(null);
        // Linking each include to this binding as its container routes the include's rebind
        // requests through this parent instead of having the include schedule its own.
        setContainedBinding(this.liAceReset);
        setContainedBinding(this.liCountryRegion);
        setContainedBinding(this.liDateAndTime);
        setContainedBinding(this.liLanguage);
        setContainedBinding(this.liMemoryFormat);
        setContainedBinding(this.liResetSettings);
        setContainedBinding(this.liSpeedUnit);
        setContainedBinding(this.liVoiceGuidanceGender);
        setContainedBinding(this.liVoiceRecognitionLanguage);
        setContainedBinding(this.liWifiFequency);
        // Read from the array after super() returns, because the superclass takes no such
        // parameter; its marker tag is cleared like the others.
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.settingTitle);
        setContainedBinding(this.swGps);
        setContainedBinding(this.swOverlays);
        setContainedBinding(this.swSecurityLed);
        setContainedBinding(this.swVoiceRecognition);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        // Marks everything dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning instead of OR-ing drops any per-include bits, since 0x8000 on its own already
        // forces a full pass. The lock keeps the mask consistent with the change handlers, which
        // take the same monitor.
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        // Each include is invalidated as well, so that the next executeBindings refreshes every
        // include and not only those that changed.
        settingTitle.invalidateAll();
        liLanguage.invalidateAll();
        liCountryRegion.invalidateAll();
        liDateAndTime.invalidateAll();
        liVoiceGuidanceGender.invalidateAll();
        swVoiceRecognition.invalidateAll();
        liVoiceRecognitionLanguage.invalidateAll();
        swSecurityLed.invalidateAll();
        swOverlays.invalidateAll();
        liSpeedUnit.invalidateAll();
        swGps.invalidateAll();
        liWifiFequency.invalidateAll();
        liAceReset.invalidateAll();
        liMemoryFormat.invalidateAll();
        liResetSettings.invalidateAll();
        // Schedules a later executeBindings pass instead of binding immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own mask first and then each include in turn, returning at the first one with
        // work. The result is false only when all sixteen sources are clean.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (settingTitle.hasPendingBindings()) {
            return true;
        }
        if (liLanguage.hasPendingBindings()) {
            return true;
        }
        if (liCountryRegion.hasPendingBindings()) {
            return true;
        }
        if (liDateAndTime.hasPendingBindings()) {
            return true;
        }
        if (liVoiceGuidanceGender.hasPendingBindings()) {
            return true;
        }
        if (swVoiceRecognition.hasPendingBindings()) {
            return true;
        }
        if (liVoiceRecognitionLanguage.hasPendingBindings()) {
            return true;
        }
        if (swSecurityLed.hasPendingBindings()) {
            return true;
        }
        if (swOverlays.hasPendingBindings()) {
            return true;
        }
        if (liSpeedUnit.hasPendingBindings()) {
            return true;
        }
        if (swGps.hasPendingBindings()) {
            return true;
        }
        if (liWifiFequency.hasPendingBindings()) {
            return true;
        }
        if (liAceReset.hasPendingBindings()) {
            return true;
        }
        if (liMemoryFormat.hasPendingBindings()) {
            return true;
        }
        if (liResetSettings.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and value without storing either; this binding keeps no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down so that every include observes against the same lifecycle as this
        // screen.
        super.setLifecycleOwner(lifecycleOwner);
        settingTitle.setLifecycleOwner(lifecycleOwner);
        liLanguage.setLifecycleOwner(lifecycleOwner);
        liCountryRegion.setLifecycleOwner(lifecycleOwner);
        liDateAndTime.setLifecycleOwner(lifecycleOwner);
        liVoiceGuidanceGender.setLifecycleOwner(lifecycleOwner);
        swVoiceRecognition.setLifecycleOwner(lifecycleOwner);
        liVoiceRecognitionLanguage.setLifecycleOwner(lifecycleOwner);
        swSecurityLed.setLifecycleOwner(lifecycleOwner);
        swOverlays.setLifecycleOwner(lifecycleOwner);
        liSpeedUnit.setLifecycleOwner(lifecycleOwner);
        swGps.setLifecycleOwner(lifecycleOwner);
        liWifiFequency.setLifecycleOwner(lifecycleOwner);
        liAceReset.setLifecycleOwner(lifecycleOwner);
        liMemoryFormat.setLifecycleOwner(lifecycleOwner);
        liResetSettings.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects which include changed, following the id order fixed here: 0 is
        // liCountryRegion and 14 is liResetSettings. An unknown id returns false, which means no
        // rebind. For example, id 4 with fieldId 0 reaches onChangeSwVoiceRecognition, which sets
        // bit 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeLiCountryRegion((com.torvatec.ace3.databinding.AceItemSimplelistBinding) object, fieldId);
            case 1 :
                return onChangeSwSecurityLed((com.torvatec.ace3.databinding.AceItemSwitchlistBinding) object, fieldId);
            case 2 :
                return onChangeLiSpeedUnit((com.torvatec.ace3.databinding.AceItemSimplelistBinding) object, fieldId);
            case 3 :
                return onChangeSwGps((com.torvatec.ace3.databinding.AceItemSwitchlistBinding) object, fieldId);
            case 4 :
                return onChangeSwVoiceRecognition((com.torvatec.ace3.databinding.AceItemSwitchlistBinding) object, fieldId);
            case 5 :
                return onChangeSettingTitle((com.torvatec.ace3.databinding.AceViewSimpleTitleBinding) object, fieldId);
            case 6 :
                return onChangeSwOverlays((com.torvatec.ace3.databinding.AceItemSwitchlistBinding) object, fieldId);
            case 7 :
                return onChangeLiVoiceRecognitionLanguage((com.torvatec.ace3.databinding.AceItemSimplelistBinding) object, fieldId);
            case 8 :
                return onChangeLiWifiFequency((com.torvatec.ace3.databinding.AceItemSimplelistBinding) object, fieldId);
            case 9 :
                return onChangeLiLanguage((com.torvatec.ace3.databinding.AceItemSimplelistBinding) object, fieldId);
            case 10 :
                return onChangeLiMemoryFormat((com.torvatec.ace3.databinding.AceItemSimplelistBinding) object, fieldId);
            case 11 :
                return onChangeLiAceReset((com.torvatec.ace3.databinding.AceItemSimplelistBinding) object, fieldId);
            case 12 :
                return onChangeLiVoiceGuidanceGender((com.torvatec.ace3.databinding.AceItemSimplelistBinding) object, fieldId);
            case 13 :
                return onChangeLiDateAndTime((com.torvatec.ace3.databinding.AceItemSimplelistBinding) object, fieldId);
            case 14 :
                return onChangeLiResetSettings((com.torvatec.ace3.databinding.AceItemSimplelistBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is the library's id for the whole include object changing. It sets this include's
     * bit 0x1 and returns true so a rebind is requested; any other field id is ignored. The
     * handlers below follow the same pattern with bits 0x2 through 0x4000.
     */
    private boolean onChangeLiCountryRegion(com.torvatec.ace3.databinding.AceItemSimplelistBinding LiCountryRegion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSwSecurityLed(com.torvatec.ace3.databinding.AceItemSwitchlistBinding SwSecurityLed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiSpeedUnit(com.torvatec.ace3.databinding.AceItemSimplelistBinding LiSpeedUnit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSwGps(com.torvatec.ace3.databinding.AceItemSwitchlistBinding SwGps, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSwVoiceRecognition(com.torvatec.ace3.databinding.AceItemSwitchlistBinding SwVoiceRecognition, int fieldId) {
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
    private boolean onChangeSwOverlays(com.torvatec.ace3.databinding.AceItemSwitchlistBinding SwOverlays, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiVoiceRecognitionLanguage(com.torvatec.ace3.databinding.AceItemSimplelistBinding LiVoiceRecognitionLanguage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiWifiFequency(com.torvatec.ace3.databinding.AceItemSimplelistBinding LiWifiFequency, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiLanguage(com.torvatec.ace3.databinding.AceItemSimplelistBinding LiLanguage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiMemoryFormat(com.torvatec.ace3.databinding.AceItemSimplelistBinding LiMemoryFormat, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiAceReset(com.torvatec.ace3.databinding.AceItemSimplelistBinding LiAceReset, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiVoiceGuidanceGender(com.torvatec.ace3.databinding.AceItemSimplelistBinding LiVoiceGuidanceGender, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiDateAndTime(com.torvatec.ace3.databinding.AceItemSimplelistBinding LiDateAndTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 14 takes the highest per-include bit, 0x4000, which leaves 0x8000 free for
     * invalidateAll.
     */
    private boolean onChangeLiResetSettings(com.torvatec.ace3.databinding.AceItemSimplelistBinding LiResetSettings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is cleared before the includes run. A change that arrives while they bind then
        // sets a fresh bit and leaves the binding pending for another pass, instead of being wiped
        // out.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Nothing of its own is bound here: each include runs its own pending bindings, in the
        // same order used by invalidateAll, and an include with nothing pending does no work.
        executeBindingsOn(settingTitle);
        executeBindingsOn(liLanguage);
        executeBindingsOn(liCountryRegion);
        executeBindingsOn(liDateAndTime);
        executeBindingsOn(liVoiceGuidanceGender);
        executeBindingsOn(swVoiceRecognition);
        executeBindingsOn(liVoiceRecognitionLanguage);
        executeBindingsOn(swSecurityLed);
        executeBindingsOn(swOverlays);
        executeBindingsOn(liSpeedUnit);
        executeBindingsOn(swGps);
        executeBindingsOn(liWifiFequency);
        executeBindingsOn(liAceReset);
        executeBindingsOn(liMemoryFormat);
        executeBindingsOn(liResetSettings);
    }
}
