/*
 * Concrete binding for the contact form. It builds a table from view resource ids to slot indexes,
 * has ViewDataBinding.mapBindings fill a 35-slot array from the inflated root, and casts each slot
 * into the positional constructor of ContactFormBinding. No variables are declared and no fields
 * are observed, so the binding lifecycle reduces to one dirty flag: construction calls
 * invalidateAll, which marks the binding dirty and requests a rebind, and executeBindings only
 * clears the flag. Every read and write of mDirtyFlags happens inside synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvatec.ace3.ResourceIds;

public class ContactFormBindingImpl extends ContactFormBinding {
  /**
   * Null because there are no included layouts for mapBindings to expand.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view's resource id to its slot in the bindings array. No id maps to slot 0, so the
   * view in that slot is not found through this table.
   */
  private static final SparseIntArray sViewsWithIds;

  /**
   * Nonzero means a rebind is pending. 0x1 is the only bit this class sets, and executeBindings
   * resets the value to zero.
   */
  private long mDirtyFlags;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Example: the view with id aceFormSection13 goes to slot 1, which the private constructor
    // casts to ConstraintLayout and passes as the aceFormSection13 argument.
    sViewsWithIds.put(ResourceIds.aceFormSection13, 1);
    sViewsWithIds.put(ResourceIds.aceFormTextView34, 2);
    sViewsWithIds.put(ResourceIds.aceFormSection4, 3);
    sViewsWithIds.put(ResourceIds.aceFormSection10, 4);
    sViewsWithIds.put(ResourceIds.aceFormTextView33, 5);
    sViewsWithIds.put(ResourceIds.aceFormSection9, 6);
    sViewsWithIds.put(ResourceIds.aceFormTextView25, 7);
    sViewsWithIds.put(ResourceIds.aceFormProgressBar1, 8);
    sViewsWithIds.put(ResourceIds.aceFormTextView27, 9);
    sViewsWithIds.put(ResourceIds.aceFormSection11, 10);
    sViewsWithIds.put(ResourceIds.aceFormTextView28, 11);
    sViewsWithIds.put(ResourceIds.aceFormProgressBar3, 12);
    sViewsWithIds.put(ResourceIds.aceFormTextView30, 13);
    sViewsWithIds.put(ResourceIds.aceFormTextView31, 14);
    sViewsWithIds.put(ResourceIds.aceFormSection7, 15);
    sViewsWithIds.put(ResourceIds.aceFormTextView22, 16);
    sViewsWithIds.put(ResourceIds.aceFormSection1, 17);
    sViewsWithIds.put(ResourceIds.aceFormEnterTextField, 18);
    sViewsWithIds.put(ResourceIds.aceFormImageView2, 19);
    sViewsWithIds.put(ResourceIds.aceFormSection5, 20);
    sViewsWithIds.put(ResourceIds.aceFormTextView1, 21);
    sViewsWithIds.put(ResourceIds.aceFormTextView15, 22);
    sViewsWithIds.put(ResourceIds.aceFormSection6, 23);
    sViewsWithIds.put(ResourceIds.aceFormTextView14, 24);
    sViewsWithIds.put(ResourceIds.aceFormCheckBox, 25);
    sViewsWithIds.put(ResourceIds.aceFormSection12, 26);
    sViewsWithIds.put(ResourceIds.aceFormRecyclerView, 27);
    sViewsWithIds.put(ResourceIds.aceFormSection8, 28);
    sViewsWithIds.put(ResourceIds.aceFormTextView23, 29);
    sViewsWithIds.put(ResourceIds.aceFormTextView24, 30);
    sViewsWithIds.put(ResourceIds.aceFormSection3, 31);
    sViewsWithIds.put(ResourceIds.aceFormHeaderTextView, 32);
    sViewsWithIds.put(ResourceIds.aceSpace1, 33);
    sViewsWithIds.put(ResourceIds.aceFormSubheaderTextView, 34);
  }

  public ContactFormBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 35 is the highest slot in sViewsWithIds (34) plus one, so indexes 0 through 34 all fit. A
    // higher slot number without a higher count would fall outside the array.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
  }

  private ContactFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order must match the ContactFormBinding constructor exactly. Slot 0 feeds
    // aceFormSection2, and slot 2 feeds the last parameter, which is stored as aceFormTextView34.
    // The local field count is 0 because nothing is observed.
    super(bindingComponent, root, 0, (TextView) bindings[32], (TextView) bindings[34], (ConstraintLayout) bindings[17], (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[31], (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[20], (ConstraintLayout) bindings[23], (ConstraintLayout) bindings[15], (ConstraintLayout) bindings[28], (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[10], (ConstraintLayout) bindings[26], (ConstraintLayout) bindings[1], (EditText) bindings[18], (CheckBox) bindings[25], (ImageView) bindings[19], (ProgressBar) bindings[8], (ProgressBar) bindings[12], (RecyclerView) bindings[27], (Space) bindings[33], (TextView) bindings[21], (TextView) bindings[24], (TextView) bindings[22], (TextView) bindings[16], (TextView) bindings[29], (TextView) bindings[30], (TextView) bindings[7], (TextView) bindings[9], (TextView) bindings[11], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[5], (TextView) bindings[2]);
    // Set to all ones first, then replaced at once by invalidateAll below.
    this.mDirtyFlags = -1L;
    // Clears the tag of the slot-0 view, which has no entry in sViewsWithIds.
    this.aceFormSection2.setTag(null);
    // Attaches this binding to the root view so it can later be retrieved from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so any earlier value collapses into a single full-rebind bit.
        mDirtyFlags = 0x1L;
    }
    // Called outside the lock; it asks the framework to run executeBindings later rather than
    // running it here.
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
    // Accepts any variableId and value, stores nothing and reports success.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // No observable fields are registered, so every change notification is ignored.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Only clears the pending flag; there are no binding expressions to evaluate, so no view is
      // touched.
      mDirtyFlags = 0;
    }
  }
}
