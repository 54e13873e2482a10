/*
 * Binds the main screen layout: a FragmentContainerView, a content layout with an icon and a
 * label, and a bottom layout with a divider and a BottomNavigationView. Each view is mapped by
 * resource ID into an eight-slot array whose slot 0 is the root. The views are passed to
 * MainNavigationBindingBase, which exposes them as fields. Nothing is observed or bound from
 * variables, so a rebind only clears the flag that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class MainNavigationBinding extends MainNavigationBindingBase {
   private static final IncludedLayouts includedLayouts;
   private static final SparseIntArray viewIdsToIndex;
   private long dirtyFlags;
   private final ConstraintLayout rootLayout;

   static {
      includedLayouts = null;
      viewIdsToIndex = new SparseIntArray();
      // Slots 1 to 7 are assigned here and must match the indices that the constructor reads.
      viewIdsToIndex.put(com.torvatec.ace3.ResourceIds.fragment_container, 1);
      viewIdsToIndex.put(com.torvatec.ace3.ResourceIds.content_layout, 2);
      viewIdsToIndex.put(com.torvatec.ace3.ResourceIds.main_icon, 3);
      viewIdsToIndex.put(com.torvatec.ace3.ResourceIds.main_label, 4);
      viewIdsToIndex.put(com.torvatec.ace3.ResourceIds.bottom_layout, 5);
      viewIdsToIndex.put(com.torvatec.ace3.ResourceIds.main_divider, 6);
      viewIdsToIndex.put(com.torvatec.ace3.ResourceIds.bottom_navigation, 7);
   }

   public MainNavigationBinding(DataBindingComponent bindingComponent, View view) {
      this(bindingComponent, view, mapBindings(bindingComponent, view, 8, includedLayouts, viewIdsToIndex));
   }

   private MainNavigationBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
      // Superclass argument order differs from slot order: navigation 7, content layout 2, bottom
      // layout 5, fragment container 1, icon 3, label 4, divider 6.
      super(bindingComponent, view, 0, (BottomNavigationView)bindings[7], (ConstraintLayout)bindings[2], (ConstraintLayout)bindings[5], (FragmentContainerView)bindings[1], (ImageView)bindings[3], (TextView)bindings[4], (View)bindings[6]);
      this.dirtyFlags = -1L;
      // The root keeps its own private field because the base class has no slot for it.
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
         // Replaces the constructor's -1 with 1; executeBindings later resets it to 0 without
         // updating any view.
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }
}
