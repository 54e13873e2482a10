/*
 * Concrete binding for the playback control bar: mapBindings fills a five-slot array with the root
 * at slot 0 and the four id-mapped widgets at slots 1 to 4, and the constructor passes them to
 * PlaybackControlsBinding. It observes no fields and writes no views; mDirtyFlags only records
 * whether invalidateAll has run since the last executeBindings, which is what hasPendingBindings
 * reports to a containing binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.torvatec.ace3.ResourceIds;

public class PlaybackControlsBindingImpl extends PlaybackControlsBinding {

   private static final IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   private long mDirtyFlags = -1L;

   // view id -> index in the bindings array
   static {
      sViewsWithIds.put(ResourceIds.controls_play_button, 1);
      sViewsWithIds.put(ResourceIds.controls_label_text, 2);
      sViewsWithIds.put(ResourceIds.controls_pause_button, 3);
      sViewsWithIds.put(ResourceIds.controls_divider, 4);
   }

   public PlaybackControlsBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
   }

   private PlaybackControlsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slots map as play 1, label 2, pause 3, divider 4, matching the static id table, but the
      // super constructor takes them as root, play, pause, divider, label.
      super(bindingComponent, root, 0, (ConstraintLayout)bindings[0], (ImageButton)bindings[1], (ImageButton)bindings[3], (View)bindings[4], (TextView)bindings[2]);
      this.rootLayout.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Reports every variable id as handled and keeps nothing.
      boolean variableSet = true;
      return variableSet;
   }

   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   protected void executeBindings() {
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
   }

   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }
      return false;
   }

   public void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 1L;
      }
      this.requestRebind();
   }
}
