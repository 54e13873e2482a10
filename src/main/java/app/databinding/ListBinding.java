/*
 * Abstract ViewDataBinding for a list screen that exposes root, header and footer layouts, a
 * RecyclerView, an empty-state TextView and an included PlaybackControlsBinding; the constructor
 * stores each one once.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding extends ViewDataBinding {

   public final ConstraintLayout footerLayout;

   public final RecyclerView itemList;

   public final TextView emptyText;

   public final ConstraintLayout rootLayout;

   public final ConstraintLayout headerLayout;

   public final PlaybackControlsBinding controlsBar;

   /**
    * Parameters run rootLayout, headerLayout, controlsBar, footerLayout, itemList, emptyText,
    * unlike the field order, and three of them share the ConstraintLayout type, so callers must
    * match this order exactly.
    */
   protected ListBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, ConstraintLayout headerLayout, PlaybackControlsBinding controlsBar, ConstraintLayout footerLayout, RecyclerView itemList, TextView emptyText) {
      super(bindingComponent, root, localFieldCount);
      this.rootLayout = rootLayout;
      this.headerLayout = headerLayout;
      this.controlsBar = controlsBar;
      this.footerLayout = footerLayout;
      this.itemList = itemList;
      this.emptyText = emptyText;
   }
}
