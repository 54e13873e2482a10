/*
 * Binds the guide layout together with an included title layout. The static setup tells
 * mapBindings to put the included layout's own binding in slot 1 and to map 14 view ids to slots 2
 * through 15. The constructor then hands the nested TitleBarBinding to the superclass and marks
 * this binding as its container. Dirty bits record why a rebind is pending: 0x2 for a full
 * invalidation and 0x1 for a change reported through local field 0, the title binding.
 * Invalidation, pending checks, execution and the lifecycle owner are each forwarded to the nested
 * binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torvatec.ace3.ResourceIdBlockOne;
import com.torvatec.ace3.ResourceIds;

public class ViewGuideBindingImpl extends ViewGuideBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final ConstraintLayout mboundView0;

  private long mDirtyFlags;

  static {
    // Sized for all 16 slots. The entry for index 0 says the view in slot 0 contains the include
    // named ace_view_guide_title, whose binding is stored in slot 1 under the given layout id.
    sIncludes = new ViewDataBinding.IncludedLayouts(16);
    sIncludes.setIncludes(0, new String[]{"ace_view_guide_title"}, new int[]{1}, new int[]{ResourceIdBlockOne.aceViewGuideTitle});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.aceGuideline2, 2);
    sViewsWithIds.put(ResourceIds.aceGuideline3, 3);
    sViewsWithIds.put(ResourceIds.aceTextView5, 4);
    sViewsWithIds.put(ResourceIds.aceTextView11, 5);
    sViewsWithIds.put(ResourceIds.aceImageView, 6);
    sViewsWithIds.put(ResourceIds.aceTextView7, 7);
    sViewsWithIds.put(ResourceIds.aceTextView3, 8);
    sViewsWithIds.put(ResourceIds.aceImageView11, 9);
    sViewsWithIds.put(ResourceIds.aceTextView9, 10);
    sViewsWithIds.put(ResourceIds.aceTextView4, 11);
    sViewsWithIds.put(ResourceIds.aceImageView8, 12);
    sViewsWithIds.put(ResourceIds.aceTextView6, 13);
    sViewsWithIds.put(ResourceIds.aceTextView2, 14);
    sViewsWithIds.put(ResourceIds.aceTextView, 15);
  }

  public ViewGuideBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 16 slots: 0 for the root container, 1 for the included binding, and 2 to 15 for views found
    // by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private ViewGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 1 for the included title. Slot 1 holds a binding object, not a
    // view, which is why it is cast to TitleBarBinding.
    super(bindingComponent, root, 1, (TitleBarBinding) bindings[1], (Guideline) bindings[2], (Guideline) bindings[3], (ImageView) bindings[6], (ImageView) bindings[9], (ImageView) bindings[12], (TextView) bindings[15], (TextView) bindings[5], (TextView) bindings[14], (TextView) bindings[8], (TextView) bindings[11], (TextView) bindings[4], (TextView) bindings[13], (TextView) bindings[7], (TextView) bindings[10]);
    this.mDirtyFlags = -1L;
    // includeTitle was just assigned by the superclass constructor, so it can be registered here
    // as a binding contained in this one.
    this.setContainedBinding(includeTitle);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-invalidation bit; it overwrites any 0x1 left by a title change.
        mDirtyFlags = 0x2L;
    }
    // The nested binding is invalidated too, so both layouts rebind. This also runs from the
    // constructor, which is why includeTitle must already be set by then.
    includeTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the title counts as pending here, even when this binding's own flags are
    // zero.
    if (includeTitle.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Any variableId is accepted; nothing is stored and true is returned.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    switch (localFieldId) {
      case 0: {
        // Local field 0 is the included title binding.
        return onChangeIncludeTitle((TitleBarBinding) variable, fieldId);
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    // Runs the nested binding's pending work after this binding's flags are cleared.
    ViewDataBinding.executeBindingsOn(includeTitle);
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Keeps the included binding on the same lifecycle owner as this one.
    includeTitle.setLifecycleOwner(lifecycleOwner);
  }

  private boolean onChangeIncludeTitle(TitleBarBinding IncludeTitle, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            // Example: after invalidateAll the flags are 0x2; a title change with fieldId 0 makes
            // them 0x3, and executeBindings resets them to 0. Returning true signals that a rebind
            // is needed.
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
}
