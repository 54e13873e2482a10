/*
 * Concrete binding for the dashcam setting detail layout. It walks the inflated tree once and
 * locates each view by a fixed slot index. It also keeps the included title binding in step with
 * itself. A single long of dirty bits records pending work: change notifications from the title
 * and invalidateAll set bits, requestRebind schedules executeBindings, and executeBindings clears
 * the bits and then runs the title's own bindings. No variables are bound here, so a rebind only
 * passes through to the included title.
 */
package com.torvatec.ace3.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvatec.ace3.BR;

public class AceFragmentDashcamSettingDetailBindingImpl extends AceFragmentDashcamSettingDetailBinding {
  /**
   * Describes which slots hold included layouts: the view in slot 1 contains
   * ace_view_simple_title, and its binding is stored in slot 2.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view resource ids to their slots in the array that mapBindings fills.
   */
  private static final SparseIntArray sViewsWithIds;

  static  {
    // There are 29 slots: the root at 0, the title container at 1, the included title at 2, and
    // views found by id at 3 through 28.
    sIncludes = new ViewDataBinding.IncludedLayouts(29);
    sIncludes.setIncludes(1, 
            new String[] {"ace_view_simple_title"},
            new int[] {2},
            new int[] {com.torvatec.ace3.R.layout.ace_view_simple_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.torvatec.ace3.R.id.cl_detail_notice_info, 3);
    sViewsWithIds.put(com.torvatec.ace3.R.id.iv_detail_list_notice_icon, 4);
    sViewsWithIds.put(com.torvatec.ace3.R.id.tv_detail_list_notice_msg, 5);
    sViewsWithIds.put(com.torvatec.ace3.R.id.tv_select_text, 6);
    sViewsWithIds.put(com.torvatec.ace3.R.id.scroll_nest, 7);
    sViewsWithIds.put(com.torvatec.ace3.R.id.rv_detail_list, 8);
    sViewsWithIds.put(com.torvatec.ace3.R.id.cl_command_area, 9);
    sViewsWithIds.put(com.torvatec.ace3.R.id.tv_recognition_title, 10);
    sViewsWithIds.put(com.torvatec.ace3.R.id.tv_hi_camera_title, 11);
    sViewsWithIds.put(com.torvatec.ace3.R.id.tv_hi_camera_contents, 12);
    sViewsWithIds.put(com.torvatec.ace3.R.id.tv_photo_title, 13);
    sViewsWithIds.put(com.torvatec.ace3.R.id.tv_photo_contents, 14);
    sViewsWithIds.put(com.torvatec.ace3.R.id.tv_video_title, 15);
    sViewsWithIds.put(com.torvatec.ace3.R.id.tv_video_contents, 16);
    sViewsWithIds.put(com.torvatec.ace3.R.id.tv_turn_on_sound_title, 17);
    sViewsWithIds.put(com.torvatec.ace3.R.id.tv_turn_on_sound_contents, 18);
    sViewsWithIds.put(com.torvatec.ace3.R.id.tv_turn_off_sound_title, 19);
    sViewsWithIds.put(com.torvatec.ace3.R.id.tv_turn_off_sound_contents, 20);
    sViewsWithIds.put(com.torvatec.ace3.R.id.tv_voice_on_title, 21);
    sViewsWithIds.put(com.torvatec.ace3.R.id.tv_voice_on_contents, 22);
    sViewsWithIds.put(com.torvatec.ace3.R.id.tv_voice_off_title, 23);
    sViewsWithIds.put(com.torvatec.ace3.R.id.tv_voice_off_contents, 24);
    sViewsWithIds.put(com.torvatec.ace3.R.id.tv_volume_on_title, 25);
    sViewsWithIds.put(com.torvatec.ace3.R.id.tv_volume_on_contents, 26);
    sViewsWithIds.put(com.torvatec.ace3.R.id.tv_volume_off_title, 27);
    sViewsWithIds.put(com.torvatec.ace3.R.id.tv_volume_off_contents, 28);
  }

  public AceFragmentDashcamSettingDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 29-element array by walking root. Views without an entry in
    // sViewsWithIds are found through their tags. The private constructor then reads elements back
    // by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
  }
  private AceFragmentDashcamSettingDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 1: the included title binding, observed as field 0. Each bindings
    // index below must match the slot given in the static block; for example, bindings[9] is
    // cl_command_area and bindings[0] is the root layout.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.torvatec.ace3.databinding.AceViewSimpleTitleBinding) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (androidx.core.widget.NestedScrollView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[25]
        );
    // Clears the tags that let mapBindings find these two views, which have no id entry in
    // sViewsWithIds.
    this.clDetailTitle.setTag(null);
    this.clMainRootLayout.setTag(null);
    // Registers the title as a child binding, so it takes part in this binding's lifecycle owner
    // and rebind passes.
    setContainedBinding(this.detailTitle);
    // Stores this binding on the root view, so the data binding library can find it again from
    // that root.
    setRootTag(root);
    // Marks everything dirty and schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the bit just above the title's change bit 0x1 and acts as the all-invalid flag.
        // Plain assignment also drops any 0x1 already set.
        mDirtyFlags = 0x2L;
    }
    // The child is invalidated before requestRebind, so the scheduled pass finds the title pending
    // as well.
    detailTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, including the all-ones starting value. Only when no bit
        // is set does the answer come from the title binding.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (detailTitle.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout declares no variables: every id is reported as set and nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner to the included title, so parent and child observe under one
    // lifecycle.
    detailTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the title binding, is observed. Any other id reports no change.
    switch (localFieldId) {
        case 0 :
            return onChangeDetailTitle((com.torvatec.ace3.databinding.AceViewSimpleTitleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDetailTitle(com.torvatec.ace3.databinding.AceViewSimpleTitleBinding DetailTitle, int fieldId) {
    // Only a whole-object change (BR._all) marks the title dirty and returns true. A specific
    // field id returns false, so the base class schedules no rebind for it.
    if (fieldId == BR._all) {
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
        // Flags are cleared under the lock before any work starts. A change that arrives during
        // the pass therefore sets fresh bits instead of being wiped.
        mDirtyFlags = 0;
    }

    // Individual bits are not read: the title is handed to executeBindingsOn whichever bit was
    // set.
    androidx.databinding.ViewDataBinding.executeBindingsOn(detailTitle);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
