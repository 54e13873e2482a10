/*
 * Concrete pager-screen binding that locates 25 views by id plus the root ConstraintLayout and
 * hands the 25 to BaseScreenBinding. The static table tells mapBindings which array slot each view
 * id fills, and the private constructor casts each slot to its widget type. It observes no fields
 * (local-field count 0), so its only state is mDirtyFlags: invalidateAll sets it to 1,
 * executeBindings resets it to 0 without writing any view, and hasPendingBindings reports whether
 * it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.torvatec.ace3.ResourceIds;

public class PagerScreenBindingImpl extends BaseScreenBinding {

   /**
    * No included layouts, so mapBindings receives null for the include table.
    */
   private static final IncludedLayouts sIncludes = null;
   /**
    * Slot 0 has no id entry; it ends up holding the root ConstraintLayout that the constructor
    * reads back.
    */
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Starts at -1, every bit set, so the binding counts as pending until the constructor's
    * invalidateAll replaces it with 1.
    */
   private long mDirtyFlags = -1L;
   private final ConstraintLayout rootLayout;

   // view id -> index in the bindings array
   static {
      sViewsWithIds.put(ResourceIds.pager_layout_1, 1);
      sViewsWithIds.put(ResourceIds.pager_guideline_1, 2);
      sViewsWithIds.put(ResourceIds.pager_guideline_2, 3);
      sViewsWithIds.put(ResourceIds.pager_button_1, 4);
      sViewsWithIds.put(ResourceIds.pager_button_2, 5);
      sViewsWithIds.put(ResourceIds.pager_view_pager, 6);
      sViewsWithIds.put(ResourceIds.pager_linear_layout, 7);
      sViewsWithIds.put(ResourceIds.pager_image_1, 8);
      sViewsWithIds.put(ResourceIds.pager_text_1, 9);
      sViewsWithIds.put(ResourceIds.pager_image_2, 10);
      sViewsWithIds.put(ResourceIds.pager_text_2, 11);
      sViewsWithIds.put(ResourceIds.pager_text_3, 12);
      sViewsWithIds.put(ResourceIds.pager_text_4, 13);
      sViewsWithIds.put(ResourceIds.pager_text_5, 14);
      sViewsWithIds.put(ResourceIds.pager_layout_2, 15);
      sViewsWithIds.put(ResourceIds.pager_image_3, 16);
      sViewsWithIds.put(ResourceIds.pager_text_6, 17);
      sViewsWithIds.put(ResourceIds.pager_button_3, 18);
      sViewsWithIds.put(ResourceIds.pager_layout_3, 19);
      sViewsWithIds.put(ResourceIds.pager_text_7, 20);
      sViewsWithIds.put(ResourceIds.pager_text_8, 21);
      sViewsWithIds.put(ResourceIds.pager_view, 22);
      sViewsWithIds.put(ResourceIds.pager_layout_4, 23);
      sViewsWithIds.put(ResourceIds.pager_text_9, 24);
      sViewsWithIds.put(ResourceIds.pager_text_10, 25);
   }

   public PagerScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
      // 26 is the array size: slot 0 for the root plus slots 1 to 25 from the id table; adding an
      // id entry needs this size raised so its index stays in range.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
   }

   private PagerScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The casts follow the parameter order of BaseScreenBinding's constructor, not slot order:
      // the first argument is slot 14 and the ViewPager2 from slot 6 comes last.
      super(bindingComponent, root, 0, (TextView)bindings[14], (TextView)bindings[12], (ImageButton)bindings[4], (ImageButton)bindings[5], (TextView)bindings[13], (ConstraintLayout)bindings[1], (ConstraintLayout)bindings[23], (ConstraintLayout)bindings[15], (ConstraintLayout)bindings[19], (Guideline)bindings[2], (Guideline)bindings[3], (ImageButton)bindings[18], (ImageView)bindings[10], (ImageView)bindings[16], (ImageView)bindings[8], (LinearLayout)bindings[7], (TextView)bindings[11], (TextView)bindings[24], (TextView)bindings[20], (TextView)bindings[9], (TextView)bindings[17], (TextView)bindings[25], (TextView)bindings[21], (View)bindings[22], (ViewPager2)bindings[6]);
      this.rootLayout = (ConstraintLayout)bindings[0];
      // The root's tag is cleared once it has been mapped; setRootTag then stores this binding on
      // the root so it can be retrieved from the view.
      this.rootLayout.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // With no observed fields there is nothing to react to, so no field change ever marks this
      // binding dirty.
      return false;
   }

   protected void executeBindings() {
      synchronized (this) {
         // Only the flags are reset; no view is written, so a rebind just clears the pending
         // state.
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
         // 1 is the only dirty bit this binding uses.
         this.mDirtyFlags = 1L;
      }
      this.requestRebind();
   }
}
