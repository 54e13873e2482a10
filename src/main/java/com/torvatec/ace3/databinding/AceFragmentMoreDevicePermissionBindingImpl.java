/*
 * Binds the device-permission screen layout to typed fields. The constructor maps the inflated
 * views into a 12-slot array, wraps one title include and four permission-item includes as child
 * bindings, and registers each child so its changes set a bit in mDirtyFlags. invalidateAll and
 * the child change callbacks raise dirty bits and ask for a rebind. executeBindings then clears
 * the bits and pushes the pass into every child. The layout itself declares no variables, so no
 * values are bound at this level.
 */
package com.torvatec.ace3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvatec.ace3.R;

public class AceFragmentMoreDevicePermissionBindingImpl extends AceFragmentMoreDevicePermissionBinding {

  /**
   * Include table for the 12 binding slots; its size must equal the count passed to mapBindings in
   * the public constructor, or slot indices would fall out of range.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
    // Inside the view at slot 1 (the title area), the title layout is included and its binding is
    // stored at slot 3.
    sIncludes.setIncludes(1, 
        new String[] {"ace_view_simple_title"},
        new int[] {3},
        new int[] {R.layout.ace_view_simple_title});
    // Inside the container at slot 2, the same permission-item layout is included four times,
    // filling slots 4 to 7 in order.
    sIncludes.setIncludes(2, 
        new String[] {"ace_item_permissionlist", "ace_item_permissionlist", "ace_item_permissionlist", "ace_item_permissionlist"},
        new int[] {4, 5, 6, 7},
        new int[] {R.layout.ace_item_permissionlist, R.layout.ace_item_permissionlist, R.layout.ace_item_permissionlist, R.layout.ace_item_permissionlist});
    // Views that carry an id but no binding expression get slots 8 to 11 so they can still be
    // handed to the base class.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.cl_main_contents, 8);
    sViewsWithIds.put(R.id.sv_permission_list, 9);
    sViewsWithIds.put(R.id.tv_device_permission_text, 10);
    sViewsWithIds.put(R.id.tv_goto_system_permission_setting, 11);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

  public AceFragmentMoreDevicePermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root view tree and fills a 12-element array by slot; the private
    // constructor then casts each slot to its field type.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private AceFragmentMoreDevicePermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 5 is the number of locally observed fields, one per included child binding, matching
    // cases 0 to 4 in onFieldChange. Arguments follow the base constructor's parameter order, not
    // slot order, so slot 5 comes before slot 4.
    super(bindingComponent, root, 5
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (com.torvatec.ace3.databinding.AceItemPermissionlistBinding) bindings[5]
      , (com.torvatec.ace3.databinding.AceItemPermissionlistBinding) bindings[4]
      , (com.torvatec.ace3.databinding.AceItemPermissionlistBinding) bindings[7]
      , (com.torvatec.ace3.databinding.AceViewSimpleTitleBinding) bindings[3]
      , (com.torvatec.ace3.databinding.AceItemPermissionlistBinding) bindings[6]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (android.widget.ScrollView) bindings[9]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[11]
      );
    this.clMainRootLayout.setTag(null);
    // Registers each child binding so the parent can observe it and drive its binding passes.
    setContainedBinding(this.clMoreBluetoothPermission);
    setContainedBinding(this.clMoreLocationPermission);
    setContainedBinding(this.clMoreStoragePermission);
    setContainedBinding(this.clMoreTitle);
    setContainedBinding(this.clMoreWifiPermission);
    this.clTitleArea.setTag(null);
    // The slot-2 container has no field in the base class, so it is kept here only to clear its
    // tag.
    this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first frame runs a full binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is flag 5, the entry with no field; assigning rather than OR-ing replaces any
        // partial bits with a single full-rebind mark.
        mDirtyFlags = 0x20L;
    }
    // Each child is invalidated too, so the coming pass rebinds the whole tree and not just this
    // level.
    clMoreTitle.invalidateAll();
    clMoreLocationPermission.invalidateAll();
    clMoreBluetoothPermission.invalidateAll();
    clMoreWifiPermission.invalidateAll();
    clMoreStoragePermission.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Flags are read under the same lock that the change callbacks and executeBindings use to
    // write them.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Zero local flags do not mean nothing is pending; any child with pending work makes the whole
    // binding pending, checked in field order and stopping at the first hit.
    if (clMoreTitle.hasPendingBindings()) {
        return true;
    }
    if (clMoreLocationPermission.hasPendingBindings()) {
        return true;
    }
    if (clMoreBluetoothPermission.hasPendingBindings()) {
        return true;
    }
    if (clMoreWifiPermission.hasPendingBindings()) {
        return true;
    }
    if (clMoreStoragePermission.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports success for every id and value without storing anything, since this class has no
    // variable fields.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // The owner is passed to every child so that lifecycle-aware updates inside the includes
    // follow the same owner.
    super.setLifecycleOwner(lifecycleOwner);
    clMoreTitle.setLifecycleOwner(lifecycleOwner);
    clMoreLocationPermission.setLifecycleOwner(lifecycleOwner);
    clMoreBluetoothPermission.setLifecycleOwner(lifecycleOwner);
    clMoreWifiPermission.setLifecycleOwner(lifecycleOwner);
    clMoreStoragePermission.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId numbers follow the flag mapping, not field order: for example, case 3 is the
    // storage item and sets bit 0x8.
    switch (localFieldId) {
      case 0 :
        return onChangeClMoreBluetoothPermission((com.torvatec.ace3.databinding.AceItemPermissionlistBinding) object, fieldId);
      case 1 :
        return onChangeClMoreWifiPermission((com.torvatec.ace3.databinding.AceItemPermissionlistBinding) object, fieldId);
      case 2 :
        return onChangeClMoreTitle((com.torvatec.ace3.databinding.AceViewSimpleTitleBinding) object, fieldId);
      case 3 :
        return onChangeClMoreStoragePermission((com.torvatec.ace3.databinding.AceItemPermissionlistBinding) object, fieldId);
      case 4 :
        return onChangeClMoreLocationPermission((com.torvatec.ace3.databinding.AceItemPermissionlistBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeClMoreBluetoothPermission(com.torvatec.ace3.databinding.AceItemPermissionlistBinding ClMoreBluetoothPermission, int fieldId) {
    // Only fieldId 0, a change of the child as a whole, marks this binding dirty; any other field
    // id returns false and sets nothing.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeClMoreWifiPermission(com.torvatec.ace3.databinding.AceItemPermissionlistBinding ClMoreWifiPermission, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeClMoreTitle(com.torvatec.ace3.databinding.AceViewSimpleTitleBinding ClMoreTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeClMoreStoragePermission(com.torvatec.ace3.databinding.AceItemPermissionlistBinding ClMoreStoragePermission, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeClMoreLocationPermission(com.torvatec.ace3.databinding.AceItemPermissionlistBinding ClMoreLocationPermission, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Flags are cleared before the children run, so a change that arrives during the pass sets a
    // fresh bit and is caught by the next pass.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // With no expressions of its own, the pass consists only of running each child's pending
    // bindings.
    executeBindingsOn(clMoreTitle);
    executeBindingsOn(clMoreLocationPermission);
    executeBindingsOn(clMoreBluetoothPermission);
    executeBindingsOn(clMoreWifiPermission);
    executeBindingsOn(clMoreStoragePermission);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): clMoreBluetoothPermission
      flag 1 (0x2L): clMoreWifiPermission
      flag 2 (0x4L): clMoreTitle
      flag 3 (0x8L): clMoreStoragePermission
      flag 4 (0x10L): clMoreLocationPermission
      flag 5 (0x20L): null
    flag mapping end*/
}
