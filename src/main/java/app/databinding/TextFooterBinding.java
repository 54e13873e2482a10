/*
 * Binds a footer layout with a divider and a title TextView under a ConstraintLayout root. The
 * views are mapped by resource ID into a three-slot array and passed to TextFooterBindingBase.
 * There are no variables or observed fields: setVariable returns true for any id, and
 * onFieldChange handles nothing. The dirty flag only shows whether the rebind that invalidateAll
 * scheduled has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class TextFooterBinding extends TextFooterBindingBase {
   private static final IncludedLayouts includedLayouts;
   private static final SparseIntArray viewIdsToIndex;
   private long dirtyFlags;

   static {
      includedLayouts = null;
      viewIdsToIndex = new SparseIntArray();
      viewIdsToIndex.put(com.torvatec.ace3.ResourceIds.footer_divider, 1);
      // Slot 0 is the root, slot 1 the divider and slot 2 the title.
      viewIdsToIndex.put(com.torvatec.ace3.ResourceIds.footer_title, 2);
   }

   public TextFooterBinding(DataBindingComponent bindingComponent, View view) {
      this(bindingComponent, view, mapBindings(bindingComponent, view, 3, includedLayouts, viewIdsToIndex));
   }

   private TextFooterBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
      // Arguments are in the order title 2, root 0, divider 1, which matches the base
      // constructor's parameter order rather than slot order.
      super(bindingComponent, view, 0, (TextView)bindings[2], (ConstraintLayout)bindings[0], (View)bindings[1]);
      this.dirtyFlags = -1L;
      this.rootLayout.setTag(null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      return variableSet;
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
         // Replaces the constructor's -1 with 1; executeBindings resets it to 0 without touching
         // any view.
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }
}
