/*
 * Concrete binding for the summary layout. A static table maps 22 view ids to slots 1 through 22,
 * mapBindings fills a 23-slot array from the root, and the private constructor casts the slots
 * into SummaryBinding's positional constructor. There are no variables or observed fields, so the
 * only state is mDirtyFlags: invalidateAll sets it to 0x1 and executeBindings clears it, both
 * under synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvatec.ace3.ResourceIds;

public class SummaryBindingImpl extends SummaryBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.aceLayoutSummaryBottom12, 1);
    sViewsWithIds.put(ResourceIds.aceSummaryTextView2, 2);
    sViewsWithIds.put(ResourceIds.aceConstraintLayout, 3);
    sViewsWithIds.put(ResourceIds.aceSummaryTextView1, 4);
    sViewsWithIds.put(ResourceIds.aceSummaryscrollView1, 5);
    sViewsWithIds.put(ResourceIds.aceLayoutSummary13, 6);
    sViewsWithIds.put(ResourceIds.aceTextView30, 7);
    sViewsWithIds.put(ResourceIds.aceSummaryImageView1, 8);
    sViewsWithIds.put(ResourceIds.aceTextView21, 9);
    sViewsWithIds.put(ResourceIds.aceTextView23, 10);
    sViewsWithIds.put(ResourceIds.aceTextView25, 11);
    sViewsWithIds.put(ResourceIds.aceSummaryView1, 12);
    sViewsWithIds.put(ResourceIds.aceViewSummaryTextView12, 13);
    sViewsWithIds.put(ResourceIds.aceSummaryImageView2, 14);
    sViewsWithIds.put(ResourceIds.aceViewSummaryTextView1, 15);
    sViewsWithIds.put(ResourceIds.aceViewSummaryTextView10, 16);
    sViewsWithIds.put(ResourceIds.aceViewSummaryTextView11, 17);
    sViewsWithIds.put(ResourceIds.aceView2, 18);
    sViewsWithIds.put(ResourceIds.aceViewSummaryTextView32, 19);
    sViewsWithIds.put(ResourceIds.aceSummaryImageView41, 20);
    sViewsWithIds.put(ResourceIds.aceViewSummaryTextView31, 21);
    sViewsWithIds.put(ResourceIds.aceSummaryTextView3, 22);
  }

  public SummaryBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 23 is the highest slot number (22) plus one, so slot 0 and every table entry fit.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }

  private SummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 becomes aceLayoutSummaryBottom11. For example, the id aceSummaryscrollView1 maps to
    // slot 5, which is cast to ScrollView and passed as the eighth view argument.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[1], (ImageView) bindings[8], (ImageView) bindings[14], (ImageView) bindings[20], (ScrollView) bindings[5], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[22], (View) bindings[12], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[7], (View) bindings[18], (TextView) bindings[15], (TextView) bindings[16], (TextView) bindings[17], (TextView) bindings[13], (TextView) bindings[21], (TextView) bindings[19]);
    // Temporary all-ones value, replaced by invalidateAll at the end of the constructor.
    this.mDirtyFlags = -1L;
    // Clears the tag of the slot-0 view, which has no entry in sViewsWithIds.
    this.aceLayoutSummaryBottom11.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Asks the framework to run executeBindings later instead of running it here.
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
  public boolean setVariable(int variableId, Object variable) {
    // Any variableId is accepted; nothing is stored and true is returned.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clearing the flag is the whole rebind, since there are no binding expressions to evaluate.
      mDirtyFlags = 0;
    }
  }
}
