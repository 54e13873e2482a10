/*
 * Concrete player-screen binding that maps 48 array slots to views and embeds two
 * PlaybackControlsBinding includes. The static tables tell mapBindings where each view and include
 * goes, and the constructor casts the slots into PlayerScreenBinding2, links both includes as
 * contained bindings and starts with a full invalidation. mDirtyFlags uses bit 1 and bit 2 for
 * change reports on local fields 0 and 1 and bit 4 for invalidateAll. executeBindings,
 * hasPendingBindings, invalidateAll and setLifecycleOwner each also act on both included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.torvatec.ace3.ResourceIdBlockOne;
import com.torvatec.ace3.ResourceIds;
import com.otaliastudios.zoom.ZoomLayout;

public class PlayerScreenBindingImpl extends PlayerScreenBinding2 {

   private static final IncludedLayouts sIncludes = new IncludedLayouts(48);
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   private long mDirtyFlags = -1L;

   // included layouts, then view id -> index in the bindings array
   static {
      // Slot 1 (moreLayout) includes a layout whose binding lands in slot 3 and becomes
      // bottomControls; the next line does the same for slot 2 (skipLayout) and slot 4, which
      // becomes controlsBar.
      sIncludes.setIncludes(1, new String[]{"ace_view_simple_title"}, new int[]{3}, new int[]{ResourceIdBlockOne.ace_view_simple_title});
      sIncludes.setIncludes(2, new String[]{"ace_view_simple_title"}, new int[]{4}, new int[]{ResourceIdBlockOne.ace_view_simple_title});
      // Id entries start at slot 5 because slots 0 to 4 hold the root, the two include parents and
      // the two include bindings.
      sViewsWithIds.put(ResourceIds.player_panel_layout_19, 5);
      sViewsWithIds.put(ResourceIds.player_panel_layout_18, 6);
      sViewsWithIds.put(ResourceIds.player_panel_layout_20, 7);
      sViewsWithIds.put(ResourceIds.player_zoom_layout, 8);
      sViewsWithIds.put(ResourceIds.player_surface_view, 9);
      sViewsWithIds.put(ResourceIds.player_panel_layout_17, 10);
      sViewsWithIds.put(ResourceIds.player_text_6, 11);
      sViewsWithIds.put(ResourceIds.player_text_8, 12);
      sViewsWithIds.put(ResourceIds.player_panel_layout_14, 13);
      sViewsWithIds.put(ResourceIds.player_panel_layout_16, 14);
      sViewsWithIds.put(ResourceIds.player_text_5, 15);
      sViewsWithIds.put(ResourceIds.player_text_7, 16);
      sViewsWithIds.put(ResourceIds.player_panel_layout_13, 17);
      sViewsWithIds.put(ResourceIds.player_panel_layout_15, 18);
      sViewsWithIds.put(ResourceIds.player_panel_layout_11, 19);
      sViewsWithIds.put(ResourceIds.player_text_1, 20);
      sViewsWithIds.put(ResourceIds.player_panel_layout_10, 21);
      sViewsWithIds.put(ResourceIds.player_button_1, 22);
      sViewsWithIds.put(ResourceIds.player_button_2, 23);
      sViewsWithIds.put(ResourceIds.player_button_3, 24);
      sViewsWithIds.put(ResourceIds.player_panel_layout_21, 25);
      sViewsWithIds.put(ResourceIds.player_text_2, 26);
      sViewsWithIds.put(ResourceIds.player_seek_bar, 27);
      sViewsWithIds.put(ResourceIds.player_panel_layout_12, 28);
      sViewsWithIds.put(ResourceIds.player_view, 29);
      sViewsWithIds.put(ResourceIds.player_panel_layout_5, 30);
      sViewsWithIds.put(ResourceIds.player_panel_layout_4, 31);
      sViewsWithIds.put(ResourceIds.player_image_6, 32);
      sViewsWithIds.put(ResourceIds.player_panel_layout_2, 33);
      sViewsWithIds.put(ResourceIds.player_image_2, 34);
      sViewsWithIds.put(ResourceIds.player_image_3, 35);
      sViewsWithIds.put(ResourceIds.player_panel_layout_3, 36);
      sViewsWithIds.put(ResourceIds.player_image_4, 37);
      sViewsWithIds.put(ResourceIds.player_panel_layout_1, 38);
      sViewsWithIds.put(ResourceIds.player_image_1, 39);
      sViewsWithIds.put(ResourceIds.player_panel_layout_9, 40);
      sViewsWithIds.put(ResourceIds.player_panel_layout_8, 41);
      sViewsWithIds.put(ResourceIds.player_image_5, 42);
      sViewsWithIds.put(ResourceIds.player_text_4, 43);
      sViewsWithIds.put(ResourceIds.player_panel_layout_7, 44);
      sViewsWithIds.put(ResourceIds.player_recycler_view, 45);
      sViewsWithIds.put(ResourceIds.player_panel_layout_6, 46);
      sViewsWithIds.put(ResourceIds.player_text_3, 47);
   }

   public PlayerScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
   }

   private PlayerScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // 2 is the local-field count, one per included binding handled by onFieldChange (local ids 0
      // and 1). The casts follow PlayerScreenBinding2's parameter order, so slot 0, the root,
      // becomes bottomLayout.
      super(bindingComponent, root, 2, (ConstraintLayout)bindings[38], (ConstraintLayout)bindings[33], (ConstraintLayout)bindings[36],
              (ConstraintLayout)bindings[31], (ConstraintLayout)bindings[30], (ConstraintLayout)bindings[46], (ConstraintLayout)bindings[44],
              (ConstraintLayout)bindings[41], (ConstraintLayout)bindings[40], (PlaybackControlsBinding)bindings[4], (ConstraintLayout)bindings[2],
              (ConstraintLayout)bindings[21], (ConstraintLayout)bindings[19], (ConstraintLayout)bindings[28], (ConstraintLayout)bindings[17],
              (ConstraintLayout)bindings[13], (ConstraintLayout)bindings[18], (ConstraintLayout)bindings[14], (ConstraintLayout)bindings[10],
              (ConstraintLayout)bindings[6], (ConstraintLayout)bindings[5], (ConstraintLayout)bindings[1], (ConstraintLayout)bindings[7],
              (ConstraintLayout)bindings[0], (ConstraintLayout)bindings[25], (PlaybackControlsBinding)bindings[3], (ImageView)bindings[39],
              (ImageView)bindings[34], (ImageView)bindings[35], (ImageView)bindings[37], (ImageView)bindings[42], (ImageView)bindings[32],
              (ImageButton)bindings[22], (ImageButton)bindings[23], (TextView)bindings[20], (SeekBar)bindings[27], (ImageButton)bindings[24],
              (RecyclerView)bindings[45], (TextView)bindings[26], (TextView)bindings[47], (TextView)bindings[43], (TextView)bindings[15],
              (TextView)bindings[11], (TextView)bindings[16], (TextView)bindings[12], (View)bindings[29], (SurfaceView)bindings[9], (ZoomLayout)bindings[8]);
      // Makes this binding the container of the included bar, so its rebind requests are routed
      // through this screen; both links are made before invalidateAll runs.
      this.setContainedBinding(this.controlsBar);
      // Slots 0 to 2 have no id entry; their tags are cleared now that mapping is done.
      this.skipLayout.setTag((Object)null);
      this.moreLayout.setTag((Object)null);
      this.bottomLayout.setTag((Object)null);
      this.setContainedBinding(this.bottomControls);
      this.setRootTag(root);
      this.invalidateAll();
   }

   /**
    * Used for local field 1: field id 0 sets bit 2 and reports a change; any other field id leaves
    * the flags alone and returns false.
    */
   private boolean onBottomControlsChanged(PlaybackControlsBinding controls, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 2L;
            return true;
         }
      } else {
         return false;
      }
   }

   /**
    * Used for local field 0 with the same rule, setting bit 1.
    */
   private boolean onTopControlsChanged(PlaybackControlsBinding controls, int fieldId) {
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

   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Example: local field 1 with field id 0 turns flags 0 into 2, so hasPendingBindings becomes
      // true; local field 1 with field id 5 changes nothing.
      switch (localFieldId) {
         case 0:
            return this.onTopControlsChanged((PlaybackControlsBinding)object, fieldId);
         case 1:
            return this.onBottomControlsChanged((PlaybackControlsBinding)object, fieldId);
         default:
            return false;
      }
   }

   protected void executeBindings() {
      synchronized (this) {
         // Flags are cleared before the includes run, so a change reported while they execute sets
         // its bit again and stays pending.
         this.mDirtyFlags = 0L;
      }
      // bottomControls runs before controlsBar; this class writes no views itself, so the
      // includes' own bindings are all the work done.
      executeBindingsOn(this.bottomControls);
      executeBindingsOn(this.controlsBar);
   }

   public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      this.bottomControls.setLifecycleOwner(lifecycleOwner);
      this.controlsBar.setLifecycleOwner(lifecycleOwner);
   }

   public boolean hasPendingBindings() {
      synchronized (this) {
         // Own flags first, then each include, so a pending change in either bar keeps the screen
         // pending even when its own flags are 0.
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }
      if (this.bottomControls.hasPendingBindings()) {
         return true;
      } else {
         return this.controlsBar.hasPendingBindings();
      }
   }

   public void invalidateAll() {
      synchronized (this) {
         // 4 sits above the two include bits, keeping a full invalidation apart from change
         // reports, and it replaces any bits set before.
         this.mDirtyFlags = 4L;
      }
      // Both includes are invalidated too, which is why they must already be assigned when the
      // constructor calls this.
      this.bottomControls.invalidateAll();
      this.controlsBar.invalidateAll();
      this.requestRebind();
   }
}
