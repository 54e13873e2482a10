/*
 * Binds a card layout under a ConstraintLayout root: two icons, a title, a subtitle and a divider.
 * Each view is mapped by resource ID into a six-slot array and handed to IconRowBinding. The
 * binding has no variables or observed fields: setVariable accepts any id and onFieldChange
 * declines every change. The dirty flag only tracks whether the rebind scheduled by invalidateAll
 * has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class ImageCardBinding extends IconRowBinding {
   private static final IncludedLayouts includedLayouts;
   private static final SparseIntArray viewIdsToIndex;
   private long dirtyFlags;
   private final ConstraintLayout rootLayout;

   static {
      includedLayouts = null;
      viewIdsToIndex = new SparseIntArray();
      // The slot numbers set here are read back by position in the constructor; slot 0 is always
      // the root.
      viewIdsToIndex.put(com.torvatec.ace3.ResourceIds.card_icon, 1);
      viewIdsToIndex.put(com.torvatec.ace3.ResourceIds.card_title, 2);
      viewIdsToIndex.put(com.torvatec.ace3.ResourceIds.card_secondary_icon, 3);
      viewIdsToIndex.put(com.torvatec.ace3.ResourceIds.card_subtitle, 4);
      viewIdsToIndex.put(com.torvatec.ace3.ResourceIds.card_divider, 5);
   }

   public ImageCardBinding(DataBindingComponent bindingComponent, View view) {
      this(bindingComponent, view, mapBindings(bindingComponent, view, 6, includedLayouts, viewIdsToIndex));
   }

   private ImageCardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
      // Superclass arguments do not follow slot order. They are icon 1, secondary icon 3, title 2,
      // subtitle 4 and divider 5, so renumbering a slot means changing both this line and the
      // table.
      super(bindingComponent, view, 0, (ImageView)bindings[1], (ImageView)bindings[3], (TextView)bindings[2], (TextView)bindings[4], (View)bindings[5]);
      this.dirtyFlags = -1L;
      this.rootLayout = (ConstraintLayout)bindings[0];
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
         // Set to 1 so that hasPendingBindings returns true until the scheduled executeBindings
         // clears it.
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }
}
