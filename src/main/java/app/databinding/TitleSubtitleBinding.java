/*
 * Binds a layout with a title and a subtitle TextView under a ConstraintLayout container. The
 * views are mapped by resource ID into a three-slot array and handed to TitleSubtitleBindingBase.
 * No variables or observed fields exist, so a rebind only clears the dirty flag that invalidateAll
 * set, and hasPendingBindings reports whether that has happened.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class TitleSubtitleBinding extends TitleSubtitleBindingBase {
   private static final IncludedLayouts includedLayouts;
   private static final SparseIntArray viewIdsToIndex;
   private long dirtyFlags;

   static {
      includedLayouts = null;
      viewIdsToIndex = new SparseIntArray();
      viewIdsToIndex.put(com.torvatec.ace3.ResourceIds.subtitle_text, 1);
      // Slot 0 is the container, slot 1 the subtitle and slot 2 the title.
      viewIdsToIndex.put(com.torvatec.ace3.ResourceIds.title_text, 2);
   }

   public TitleSubtitleBinding(DataBindingComponent bindingComponent, View view) {
      this(bindingComponent, view, mapBindings(bindingComponent, view, 3, includedLayouts, viewIdsToIndex));
   }

   private TitleSubtitleBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
      // The base expects the title before the subtitle, so the slots are passed as 0, 2, 1;
      // swapping them still compiles because both are TextViews.
      super(bindingComponent, view, 0, (ConstraintLayout)bindings[0], (TextView)bindings[2], (TextView)bindings[1]);
      this.dirtyFlags = -1L;
      // container is the base-class field that holds slot 0, the layout root.
      this.container.setTag(null);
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
