/*
 * Binds a container layout whose root directly includes a title layout and also holds a label and
 * an icon found by resource ID. The included binding is registered as a child and observed as
 * local field 0. A fieldId 0 change from it marks this binding dirty. Each rebind clears the flags
 * and then runs the child's pending bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner all forward to the child, so both stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class SimpleTitleContainerBinding extends SimpleTitleContainerBindingBase {
   private static final IncludedLayouts includedLayouts;
   private static final SparseIntArray viewIdsToIndex;
   private long dirtyFlags;

   static {
      includedLayouts = new IncludedLayouts(4);
      // The include sits directly in the root (index 0) and its binding fills slot 1; the label
      // and icon take slots 2 and 3.
      includedLayouts.setIncludes(0, new String[]{"ace_view_simple_title"}, new int[]{1}, new int[]{com.torvatec.ace3.ResourceIdBlockOne.ace_view_simple_title});
      viewIdsToIndex = new SparseIntArray();
      viewIdsToIndex.put(com.torvatec.ace3.ResourceIds.container_label, 2);
      viewIdsToIndex.put(com.torvatec.ace3.ResourceIds.container_icon, 3);
   }

   public SimpleTitleContainerBinding(DataBindingComponent bindingComponent, View view) {
      this(bindingComponent, view, mapBindings(bindingComponent, view, 4, includedLayouts, viewIdsToIndex));
   }

   private SimpleTitleContainerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
      // localFieldCount 1 reserves local id 0 for the included binding, which is cast from slot 1
      // to PlaybackControlsBinding.
      super(bindingComponent, view, 1, (ConstraintLayout)bindings[0], (ImageView)bindings[3], (PlaybackControlsBinding)bindings[1], (TextView)bindings[2]);
      this.dirtyFlags = -1L;
      this.rootLayout.setTag(null);
      this.setContainedBinding(this.titleBinding);
      this.setRootTag(view);
      this.invalidateAll();
   }

   /**
    * Only fieldId 0 sets bit 0 and returns true; other ids are reported as unhandled.
    */
   private boolean onTitleChanged(PlaybackControlsBinding title, int fieldId) {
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
      // Accepts every id and stores nothing.
      boolean variableSet = true;
      return variableSet;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean handled;
      if(localFieldId != 0) {
         handled = false;
      } else {
         handled = this.onTitleChanged((PlaybackControlsBinding)object, fieldId);
      }

      return handled;
   }

   @Override
   protected void executeBindings() {
      synchronized(this) {
         // Flags are zeroed before the child runs, so a change that the child reports during its
         // own pass marks this binding dirty again.
         this.dirtyFlags = 0L;
      }

      executeBindingsOn(this.titleBinding);
   }

   @Override
   public void setLifecycleOwner(LifecycleOwner owner) {
      super.setLifecycleOwner(owner);
      // Applies the same owner to the child, so any LiveData observation inside the included
      // layout follows this binding's lifecycle.
      this.titleBinding.setLifecycleOwner(owner);
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags != 0L) {
            return true;
         }
      }

      if(this.titleBinding.hasPendingBindings()) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Bit 1 (2) replaces any pending bit 0; only a nonzero value matters to
         // hasPendingBindings.
         this.dirtyFlags = 2L;
      }

      this.titleBinding.invalidateAll();
      this.requestRebind();
   }
}
