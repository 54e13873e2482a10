/*
 * Binds a ConstraintLayout root containing a single ComposeView, which is found by its resource
 * ID, and has no variables or observed fields. The dirty flag only records that invalidateAll ran.
 * executeBindings clears it without touching any view, so hasPendingBindings just reports whether
 * the scheduled rebind has happened yet.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class ComposeFragmentBinding extends ComposeHostBinding {
   private static final IncludedLayouts includedLayouts;
   private static final SparseIntArray viewIdsToIndex;
   private long dirtyFlags;
   private final ConstraintLayout rootLayout;

   static {
      includedLayouts = null;
      viewIdsToIndex = new SparseIntArray();
      // The ComposeView fills slot 1 of the two-slot array, and slot 0 is the root
      // ConstraintLayout.
      viewIdsToIndex.put(com.torvatec.ace3.ResourceIds.compose_view, 1);
   }

   public ComposeFragmentBinding(DataBindingComponent bindingComponent, View view) {
      this(bindingComponent, view, mapBindings(bindingComponent, view, 2, includedLayouts, viewIdsToIndex));
   }

   private ComposeFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
      // localFieldCount 0 means nothing is observed, which is why onFieldChange always returns
      // false.
      super(bindingComponent, view, 0, (ComposeView)bindings[1]);
      this.dirtyFlags = -1L;
      this.rootLayout = (ConstraintLayout)bindings[0];
      this.rootLayout.setTag(null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   protected void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
         return;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Replaces the constructor's -1 with 1; hasPendingBindings stays true until the scheduled
         // executeBindings resets it to 0.
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      return true;
   }
}
