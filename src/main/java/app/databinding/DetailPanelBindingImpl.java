/*
 * Binds a layout made of a content container, a title text and five ItemLayout/ItemText pairs. It
 * maps view ids to slots 1 through 12, lets mapBindings fill a 13-slot array, and passes the cast
 * views by position to the AceBottomSheetDialogBinding constructor. The root container in slot 0
 * is kept privately in mboundView0. With no observed fields, executeBindings only clears
 * mDirtyFlags, which invalidateAll sets to 0x1 before requesting a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvatec.ace3.ResourceIds;

public class DetailPanelBindingImpl extends AceBottomSheetDialogBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  /**
   * The slot-0 ConstraintLayout, held here because none of the superclass constructor arguments
   * takes it.
   */
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.aceBottomSheetContentLayout, 1);
    sViewsWithIds.put(ResourceIds.aceBottomSheetTitleText, 2);
    sViewsWithIds.put(ResourceIds.aceBottomSheetItemLayout1, 3);
    sViewsWithIds.put(ResourceIds.aceBottomSheetItemText1, 4);
    sViewsWithIds.put(ResourceIds.aceBottomSheetItemLayout2, 5);
    sViewsWithIds.put(ResourceIds.aceBottomSheetItemText2, 6);
    sViewsWithIds.put(ResourceIds.aceBottomSheetItemLayout3, 7);
    sViewsWithIds.put(ResourceIds.aceBottomSheetItemText3, 8);
    sViewsWithIds.put(ResourceIds.aceBottomSheetItemLayout4, 9);
    sViewsWithIds.put(ResourceIds.aceBottomSheetItemText4, 10);
    sViewsWithIds.put(ResourceIds.aceBottomSheetItemLayout5, 11);
    sViewsWithIds.put(ResourceIds.aceBottomSheetItemText5, 12);
  }

  public DetailPanelBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 13 covers slots 0 to 12.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private DetailPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes the five item layouts (slots 3, 5, 7, 9, 11) and the content layout (slot 1) first,
    // then the texts starting with slot 12. This order must match the superclass constructor's
    // parameters.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[9], (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[1], (TextView) bindings[12], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[10], (TextView) bindings[2]);
    this.mDirtyFlags = -1L;
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the tag of the root container, which has no entry in sViewsWithIds.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // No local fields are observed (the count passed above is 0), so changes never trigger a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
