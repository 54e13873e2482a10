/*
 * Concrete binding for the email inquiry layout. The constructor maps 35 view slots, casts them
 * into the base class fields, and registers the included title binding as the only observed child.
 * Dirty bits in mDirtyFlags record either a change in that child or a full invalidation. Each
 * binding pass clears the bits and runs the title's own bindings. The layout declares no
 * variables.
 */
package com.torvatec.ace3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvatec.ace3.R;

public class AceFragmentMoreEmailInquiryBindingImpl extends AceFragmentMoreEmailInquiryBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // 35 slots: root at 0, title area at 1, the title include at 2, and id-only views at 3 to 34;
    // the count must match the mapBindings call.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(35);
    // The title layout is included inside the view at slot 1, and its binding is stored at slot 2.
    sIncludes.setIncludes(1, 
        new String[] {"ace_view_simple_title"},
        new int[] {2},
        new int[] {R.layout.ace_view_simple_title});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.sv_main, 3);
    sViewsWithIds.put(R.id.cl_main_contents, 4);
    sViewsWithIds.put(R.id.et_title_text, 5);
    sViewsWithIds.put(R.id.et_email_text, 6);
    sViewsWithIds.put(R.id.et_vehicle_model, 7);
    sViewsWithIds.put(R.id.cl_logfile_check, 8);
    sViewsWithIds.put(R.id.tv_logfile_check, 9);
    sViewsWithIds.put(R.id.iv_logfile_check, 10);
    sViewsWithIds.put(R.id.et_question_text, 11);
    sViewsWithIds.put(R.id.tv_guide, 12);
    sViewsWithIds.put(R.id.tv_contour, 13);
    sViewsWithIds.put(R.id.tv_model, 14);
    sViewsWithIds.put(R.id.tv_model_name, 15);
    sViewsWithIds.put(R.id.tv_serial_number, 16);
    sViewsWithIds.put(R.id.tv_serial_number_name, 17);
    sViewsWithIds.put(R.id.tv_fw_ver, 18);
    sViewsWithIds.put(R.id.tv_fw_ver_name, 19);
    sViewsWithIds.put(R.id.tv_micom_ver, 20);
    sViewsWithIds.put(R.id.tv_micom_ver_name, 21);
    sViewsWithIds.put(R.id.tv_app_ver, 22);
    sViewsWithIds.put(R.id.tv_app_ver_name, 23);
    sViewsWithIds.put(R.id.tv_device, 24);
    sViewsWithIds.put(R.id.tv_device_name, 25);
    sViewsWithIds.put(R.id.tv_os_ver, 26);
    sViewsWithIds.put(R.id.tv_os_ver_name, 27);
    sViewsWithIds.put(R.id.tv_country_code, 28);
    sViewsWithIds.put(R.id.tv_country_code_name, 29);
    sViewsWithIds.put(R.id.tv_bt_name, 30);
    sViewsWithIds.put(R.id.tv_bt_name_name, 31);
    sViewsWithIds.put(R.id.tv_ssid_name, 32);
    sViewsWithIds.put(R.id.tv_ssid_name_name, 33);
    // The view with id tv_contour_2 takes the last slot, 34, which is passed to the base class as
    // tvContour2.
    sViewsWithIds.put(R.id.tv_contour_2, 34);
  }

  public AceFragmentMoreEmailInquiryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 35-element array from the root view tree; each entry is cast to its
    // field type in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
  }
  private AceFragmentMoreEmailInquiryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the single observed field, the title binding. Arguments follow the base
    // constructor's parameter order, so slots jump around: clLogfileCheck is slot 8, and the root
    // layout is slot 0.
    super(bindingComponent, root, 1
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
      , (com.torvatec.ace3.databinding.AceViewSimpleTitleBinding) bindings[2]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (android.widget.EditText) bindings[6]
      , (android.widget.EditText) bindings[11]
      , (android.widget.EditText) bindings[5]
      , (android.widget.EditText) bindings[7]
      , (android.widget.CheckBox) bindings[10]
      , (android.widget.ScrollView) bindings[3]
      , (android.widget.TextView) bindings[22]
      , (android.widget.TextView) bindings[23]
      , (android.widget.TextView) bindings[30]
      , (android.widget.TextView) bindings[31]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[34]
      , (android.widget.TextView) bindings[28]
      , (android.widget.TextView) bindings[29]
      , (android.widget.TextView) bindings[24]
      , (android.widget.TextView) bindings[25]
      , (android.widget.TextView) bindings[18]
      , (android.widget.TextView) bindings[19]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[20]
      , (android.widget.TextView) bindings[21]
      , (android.widget.TextView) bindings[14]
      , (android.widget.TextView) bindings[15]
      , (android.widget.TextView) bindings[26]
      , (android.widget.TextView) bindings[27]
      , (android.widget.TextView) bindings[16]
      , (android.widget.TextView) bindings[17]
      , (android.widget.TextView) bindings[32]
      , (android.widget.TextView) bindings[33]
      );
    // Registers the title binding as a child so its changes reach onFieldChange as local field 0.
    setContainedBinding(this.clMoreTitle);
    this.clSendEmailRoot.setTag(null);
    this.clTitleArea.setTag(null);
    setRootTag(root);
    // Schedules the first full binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is flag 1, the entry with no field, which marks a full rebind and replaces any
        // earlier bits.
        mDirtyFlags = 0x2L;
    }
    clMoreTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A pending child makes this binding pending even when its own flags are zero.
    if (clMoreTitle.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports success for any id and value without storing it, as the class has no variable
    // fields.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on so that the title binding follows the same lifecycle.
    clMoreTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeClMoreTitle((com.torvatec.ace3.databinding.AceViewSimpleTitleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeClMoreTitle(com.torvatec.ace3.databinding.AceViewSimpleTitleBinding ClMoreTitle, int fieldId) {
    // Only fieldId 0, the whole child changing, sets bit 0x1; any other field id is ignored and
    // returns false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Cleared before running the child, so changes made during the pass mark the binding dirty
      // again.
      mDirtyFlags = 0;
    }
    executeBindingsOn(clMoreTitle);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): clMoreTitle
      flag 1 (0x2L): null
    flag mapping end*/
}
