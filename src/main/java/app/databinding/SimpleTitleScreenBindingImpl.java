/*
 * Concrete list-screen binding that fills a nine-slot array and passes it to ListScreenBinding,
 * with two includes: a PlaybackControlsBinding from slot 3 and an AceMoreAppInfoItemBinding from
 * slot 4. Its dirty flags use bit 1 for local field 0 (the title item), bit 2 for local field 1
 * (the controls) and bit 4 for invalidateAll, and every pending, execute, invalidate and lifecycle
 * call is also passed to both includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.torvatec.ace3.ResourceIdBlockOne;
import com.torvatec.ace3.ResourceIds;

public class SimpleTitleScreenBindingImpl extends ListScreenBinding {

   private static final IncludedLayouts sIncludes = new IncludedLayouts(9);
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   private long mDirtyFlags = -1L;

   // included layouts, then view id -> index in the bindings array
   static {
      // Slot 1 (listContainer) includes the layout bound in slot 3, which becomes controls; slot 2
      // (contentLayout) includes the one in slot 4, which becomes titleBar.
      sIncludes.setIncludes(1, new String[]{"ace_view_simple_title"}, new int[]{3}, new int[]{ResourceIdBlockOne.ace_view_simple_title});
      sIncludes.setIncludes(2, new String[]{"ace_item_app_info"}, new int[]{4}, new int[]{ResourceIdBlockOne.ace_item_app_info});
      sViewsWithIds.put(ResourceIds.list_header_layout, 5);
      sViewsWithIds.put(ResourceIds.list_empty_text, 6);
      sViewsWithIds.put(ResourceIds.list_title_text, 7);
      sViewsWithIds.put(ResourceIds.list_recycler_view, 8);
   }

   public SimpleTitleScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
   }

   private SimpleTitleScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // 2 counts the two included bindings watched through onFieldChange; the root at slot 0 is
      // passed as footerLayout.
      super(bindingComponent, root, 2, (AceMoreAppInfoItemBinding)bindings[4], (ConstraintLayout)bindings[2], (ConstraintLayout)bindings[5], (ConstraintLayout)bindings[0], (PlaybackControlsBinding)bindings[3], (ConstraintLayout)bindings[1], (RecyclerView)bindings[8], (TextView)bindings[6], (TextView)bindings[7]);
      this.setContainedBinding(this.titleBar);
      // contentLayout, footerLayout and listContainer are slots 2, 0 and 1, which have no id
      // entry, so their tags are cleared after mapping.
      this.contentLayout.setTag((Object)null);
      this.footerLayout.setTag((Object)null);
      this.setContainedBinding(this.controls);
      this.listContainer.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   /**
    * Sets bit 2 only for field id 0; any other id leaves the flags as they were and returns false.
    */
   private boolean onControlsChanged(PlaybackControlsBinding controls, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 2L;
            return true;
         }
      } else {
         return false;
      }
   }

   private boolean onTitleChanged(AceMoreAppInfoItemBinding titleBar, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 1L;
            return true;
         }
      } else {
         return false;
      }
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      return variableSet;
   }

   /**
    * Example: local field 0 with field id 0 turns flags 0 into 1, and the binding stays pending
    * until the next executeBindings.
    */
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch (localFieldId) {
         case 0:
            return this.onTitleChanged((AceMoreAppInfoItemBinding)object, fieldId);
         case 1:
            return this.onControlsChanged((PlaybackControlsBinding)object, fieldId);
         default:
            return false;
      }
   }

   protected void executeBindings() {
      synchronized (this) {
         // Cleared before the includes run, so changes they report during execution stay pending.
         this.mDirtyFlags = 0L;
      }
      executeBindingsOn(this.controls);
      executeBindingsOn(this.titleBar);
   }

   public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      this.controls.setLifecycleOwner(lifecycleOwner);
      this.titleBar.setLifecycleOwner(lifecycleOwner);
   }

   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }
      if (this.controls.hasPendingBindings()) {
         return true;
      } else {
         return this.titleBar.hasPendingBindings();
      }
   }

   public void invalidateAll() {
      synchronized (this) {
         // Bit 4 marks a full invalidation apart from the two include bits; the includes are
         // invalidated as well, so they must be set before the constructor calls this.
         this.mDirtyFlags = 4L;
      }
      this.controls.invalidateAll();
      this.titleBar.invalidateAll();
      this.requestRebind();
   }
}
