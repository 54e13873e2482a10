/*
 * Concrete binding for the display settings layout. It maps the inflated tree once into an 11-slot
 * array, registers six included bindings as children, and tracks them with one long of dirty bits.
 * Each child owns one local field id and one bit from 0x1 to 0x20, set when that child reports a
 * whole-object change; 0x40 marks everything invalid. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to the same six children in the same order,
 * so adding a row means changing all four as well as the slot tables.
 */
package com.torvatec.ace3.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvatec.ace3.BR;

public class AceFragmentDashcamSettingDisplayBindingImpl extends AceFragmentDashcamSettingDisplayBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static  {
    // There are 11 slots: the root at 0, the title container at 1, the row container at 2,
    // included bindings at 3 through 8, and views found by id at 9 and 10.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    // The title binding is stored in slot 3, inside the view held in slot 1.
    sIncludes.setIncludes(1, 
            new String[] {"ace_view_simple_title"},
            new int[] {3},
            new int[] {com.torvatec.ace3.R.layout.ace_view_simple_title});
    // The view in slot 2 holds five included rows, stored in layout order in slots 4 through 8.
    // These are switch, seekbar, simple list, then two more switches at slots 7 and 8.
    sIncludes.setIncludes(2, 
            new String[] {"ace_item_switchlist", "ace_item_seekbarlist", "ace_item_simplelist", "ace_item_switchlist", "ace_item_switchlist"},
            new int[] {4, 5, 6, 7, 8},
            new int[] {com.torvatec.ace3.R.layout.ace_item_switchlist, com.torvatec.ace3.R.layout.ace_item_seekbarlist, com.torvatec.ace3.R.layout.ace_item_simplelist, com.torvatec.ace3.R.layout.ace_item_switchlist, com.torvatec.ace3.R.layout.ace_item_switchlist});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.torvatec.ace3.R.id.sv_setting_display, 9);
    sViewsWithIds.put(com.torvatec.ace3.R.id.tv_text_lcd_brightness, 10);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

  public AceFragmentDashcamSettingDisplayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private AceFragmentDashcamSettingDisplayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are six local fields, one for each included binding. The casts pick slots by index;
    // for example, liLcdAutoOff is slot 6, swLcdAutoBrightness is slot 4 and swRearPreviewRotation
    // is slot 8, matching the static block.
    super(bindingComponent, root, 6
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (com.torvatec.ace3.databinding.AceItemSimplelistBinding) bindings[6]
        , (com.torvatec.ace3.databinding.AceItemSeekbarlistBinding) bindings[5]
        , (com.torvatec.ace3.databinding.AceViewSimpleTitleBinding) bindings[3]
        , (android.widget.ScrollView) bindings[9]
        , (com.torvatec.ace3.databinding.AceItemSwitchlistBinding) bindings[4]
        , (com.torvatec.ace3.databinding.AceItemSwitchlistBinding) bindings[7]
        , (com.torvatec.ace3.databinding.AceItemSwitchlistBinding) bindings[8]
        , (android.widget.TextView) bindings[10]
        );
    // Clears the tags that let mapBindings find these views, which have no entry in sViewsWithIds.
    this.clMainRootLayout.setTag(null);
    this.clSettingTitle.setTag(null);
    // Each of the six included bindings is registered as a child, so rebinds and the lifecycle
    // owner reach it.
    setContainedBinding(this.liLcdAutoOff);
    this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
    this.mboundView2.setTag(null);
    setContainedBinding(this.sbLcdBrightness);
    setContainedBinding(this.settingTitle);
    setContainedBinding(this.swLcdAutoBrightness);
    setContainedBinding(this.swLcdDrivingMode);
    setContainedBinding(this.swRearPreviewRotation);
    // Stores this binding on the root view, so the library can find it again from that root.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 is the first bit above the six child bits. Plain assignment also clears any child
        // bits already set.
        mDirtyFlags = 0x40L;
    }
    settingTitle.invalidateAll();
    swLcdAutoBrightness.invalidateAll();
    sbLcdBrightness.invalidateAll();
    liLcdAutoOff.invalidateAll();
    swLcdDrivingMode.invalidateAll();
    swRearPreviewRotation.invalidateAll();
    // The rebind is scheduled only after all six children have been invalidated, so one pass picks
    // them all up.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Checks its own bits first, then each child in turn; the first child found pending ends
        // the search with true.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (settingTitle.hasPendingBindings()) {
        return true;
    }
    if (swLcdAutoBrightness.hasPendingBindings()) {
        return true;
    }
    if (sbLcdBrightness.hasPendingBindings()) {
        return true;
    }
    if (liLcdAutoOff.hasPendingBindings()) {
        return true;
    }
    if (swLcdDrivingMode.hasPendingBindings()) {
        return true;
    }
    if (swRearPreviewRotation.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout declares no variables: any id is reported as set and nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // The base class receives the owner first, then each of the six children receives the same
    // one.
    super.setLifecycleOwner(lifecycleOwner);
    settingTitle.setLifecycleOwner(lifecycleOwner);
    swLcdAutoBrightness.setLifecycleOwner(lifecycleOwner);
    sbLcdBrightness.setLifecycleOwner(lifecycleOwner);
    liLcdAutoOff.setLifecycleOwner(lifecycleOwner);
    swLcdDrivingMode.setLifecycleOwner(lifecycleOwner);
    swRearPreviewRotation.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids map to children as follows: 0 rear rotation, 1 brightness, 2 auto off, 3
    // driving mode, 4 title, 5 auto brightness. An unknown id reports no change.
    switch (localFieldId) {
        case 0 :
            return onChangeSwRearPreviewRotation((com.torvatec.ace3.databinding.AceItemSwitchlistBinding) object, fieldId);
        case 1 :
            return onChangeSbLcdBrightness((com.torvatec.ace3.databinding.AceItemSeekbarlistBinding) object, fieldId);
        case 2 :
            return onChangeLiLcdAutoOff((com.torvatec.ace3.databinding.AceItemSimplelistBinding) object, fieldId);
        case 3 :
            return onChangeSwLcdDrivingMode((com.torvatec.ace3.databinding.AceItemSwitchlistBinding) object, fieldId);
        case 4 :
            return onChangeSettingTitle((com.torvatec.ace3.databinding.AceViewSimpleTitleBinding) object, fieldId);
        case 5 :
            return onChangeSwLcdAutoBrightness((com.torvatec.ace3.databinding.AceItemSwitchlistBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSwRearPreviewRotation(com.torvatec.ace3.databinding.AceItemSwitchlistBinding SwRearPreviewRotation, int fieldId) {
    // Example: with the flags at 0, a BR._all change from the rear rotation row leaves them at
    // 0x1. A later change from the title ORs in 0x10, giving 0x11. Other field ids return false
    // and set nothing.
    if (fieldId == BR._all) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
        return true;
    }
    return false;
  }
  private boolean onChangeSbLcdBrightness(com.torvatec.ace3.databinding.AceItemSeekbarlistBinding SbLcdBrightness, int fieldId) {
    if (fieldId == BR._all) {
        synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
        return true;
    }
    return false;
  }
  private boolean onChangeLiLcdAutoOff(com.torvatec.ace3.databinding.AceItemSimplelistBinding LiLcdAutoOff, int fieldId) {
    if (fieldId == BR._all) {
        synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
        return true;
    }
    return false;
  }
  private boolean onChangeSwLcdDrivingMode(com.torvatec.ace3.databinding.AceItemSwitchlistBinding SwLcdDrivingMode, int fieldId) {
    if (fieldId == BR._all) {
        synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
        return true;
    }
    return false;
  }
  private boolean onChangeSettingTitle(com.torvatec.ace3.databinding.AceViewSimpleTitleBinding SettingTitle, int fieldId) {
    if (fieldId == BR._all) {
        synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
        return true;
    }
    return false;
  }
  private boolean onChangeSwLcdAutoBrightness(com.torvatec.ace3.databinding.AceItemSwitchlistBinding SwLcdAutoBrightness, int fieldId) {
    if (fieldId == BR._all) {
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
        // Bits are cleared without being read, so every pass rebinds all six children whichever
        // bit was set.
        mDirtyFlags = 0;
    }

    // Children run in the same order as in invalidateAll: title, auto brightness, brightness, auto
    // off, driving mode, rear rotation.
    androidx.databinding.ViewDataBinding.executeBindingsOn(settingTitle);
    androidx.databinding.ViewDataBinding.executeBindingsOn(swLcdAutoBrightness);
    androidx.databinding.ViewDataBinding.executeBindingsOn(sbLcdBrightness);
    androidx.databinding.ViewDataBinding.executeBindingsOn(liLcdAutoOff);
    androidx.databinding.ViewDataBinding.executeBindingsOn(swLcdDrivingMode);
    androidx.databinding.ViewDataBinding.executeBindingsOn(swRearPreviewRotation);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
