/*
 * Binds a progress layout: a ProgressBar and two TextViews under a ConstraintLayout root, mapped
 * by resource ID into a four-slot array and passed to ProgressBinding. There are no variables or
 * observed fields here, and executeBindings only clears the dirty flag that invalidateAll set.
 * Unlike its sibling bindings, this one does not override setVariable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class ProgressStatusBinding extends ProgressBinding {
   private static final IncludedLayouts includedLayouts;
   private static final SparseIntArray viewIdsToIndex;
   private long dirtyFlags;

   static {
      includedLayouts = null;
      viewIdsToIndex = new SparseIntArray();
      viewIdsToIndex.put(com.torvatec.ace3.ResourceIds.progress_indicator, 1);
      viewIdsToIndex.put(com.torvatec.ace3.ResourceIds.progress_status_text, 2);
      // Slot 0 is the root and slots 1 to 3 are set here; the constructor reads them back by
      // index.
      viewIdsToIndex.put(com.torvatec.ace3.ResourceIds.progress_title_text, 3);
   }

   public ProgressStatusBinding(DataBindingComponent bindingComponent, View view) {
      this(bindingComponent, view, mapBindings(bindingComponent, view, 4, includedLayouts, viewIdsToIndex));
   }

   private ProgressStatusBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
      // Arguments in order are root 0, title text 3, progress indicator 1 and status text 2. The
      // two TextViews share a type, so swapping indices 2 and 3 compiles silently.
      super(bindingComponent, view, 0, (ConstraintLayout)bindings[0], (TextView)bindings[3], (ProgressBar)bindings[1], (TextView)bindings[2]);
      this.dirtyFlags = -1L;
      // root is a field inherited from ProgressBinding; its tag is cleared before setRootTag links
      // this binding to the view.
      this.root.setTag(null);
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
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }
}
