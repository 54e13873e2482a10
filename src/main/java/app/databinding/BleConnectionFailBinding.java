/*
 * Binds a layout whose inner ConstraintLayout hosts one included layout, and ties that nested
 * BleConnectionFailContentBinding into this binding's rebind cycle. The constructor maps three
 * views, registers the child, clears the view tags and calls invalidateAll. invalidateAll marks
 * this binding dirty, invalidates the child and schedules a rebind. executeBindings only clears
 * the flags and then runs the child's pending bindings. hasPendingBindings and setLifecycleOwner
 * also defer to the child, so the two bindings are refreshed and observed together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class BleConnectionFailBinding extends BleFragmentBindingBase {
   private static final IncludedLayouts includedLayouts;
   private static final SparseIntArray viewIdsToIndex = null;
   /**
    * Bit 0 (1) records a change in the included content and bit 1 (2) is set by invalidateAll;
    * executeBindings zeroes both.
    */
   private long dirtyFlags;
   private final ConstraintLayout rootLayout2;

   static {
      // Three slots: index 0 is the outer root, index 1 the ConstraintLayout holding the include,
      // and index 2 the included binding, as setIncludes(1, ..., {2}, ...) directs.
      includedLayouts = new IncludedLayouts(3);
      includedLayouts.setIncludes(1, new String[]{"ace_fragment_ble_connection_fail"}, new int[]{2}, new int[]{com.torvatec.ace3.ResourceIdBlockOne.ace_fragment_ble_connection_fail});
   }

   public BleConnectionFailBinding(DataBindingComponent bindingComponent, View view) {
      this(bindingComponent, view, mapBindings(bindingComponent, view, 3, includedLayouts, viewIdsToIndex));
   }

   private BleConnectionFailBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
      // localFieldCount is 1 because the included binding is the only observed field, at local id
      // 0.
      super(bindingComponent, view, 1, (BleConnectionFailContentBinding)bindings[2], (ConstraintLayout)bindings[1]);
      this.dirtyFlags = -1L;
      this.setContainedBinding(this.includedContent);
      this.rootLayout.setTag(null);
      this.rootLayout2 = (ConstraintLayout)bindings[0];
      this.rootLayout2.setTag(null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   /**
    * Only fieldId 0 sets bit 0 and counts as handled; any other id from the child is reported as
    * unhandled.
    */
   private boolean onContentChanged(BleConnectionFailContentBinding content, int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 1L;
            return true;
         }
      }

      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Returns true for every id and stores nothing.
      boolean variableSet = true;
      return variableSet;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean handled;
      if(localFieldId != 0) {
         handled = false;
      } else {
         handled = this.onContentChanged((BleConnectionFailContentBinding)object, fieldId);
      }

      return handled;
   }

   @Override
   protected void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }

      // Flags are cleared before the child runs, so a change that the child reports during its own
      // pass sets bit 0 again.
      executeBindingsOn(this.includedContent);
   }

   @Override
   public void setLifecycleOwner(LifecycleOwner owner) {
      super.setLifecycleOwner(owner);
      this.includedContent.setLifecycleOwner(owner);
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags != 0L) {
            return true;
         }
      }

      // Read outside the lock because the child keeps its own flags.
      if(this.includedContent.hasPendingBindings()) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Assigns rather than ORs, so a pending bit 0 is overwritten; callers only test whether
         // any bit is set.
         this.dirtyFlags = 2L;
      }

      // The child is invalidated before requestRebind, so the scheduled pass finds the child dirty
      // as well.
      this.includedContent.invalidateAll();
      this.requestRebind();
   }
}
