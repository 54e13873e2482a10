/*
 * Abstract ViewDataBinding exposing a list screen's views as final fields: four ConstraintLayouts,
 * a RecyclerView, two TextViews and two included bindings, a PlaybackControlsBinding and an
 * AceMoreAppInfoItemBinding. SimpleTitleScreenBindingImpl in this document extends it and supplies
 * every view from its bindings array.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListScreenBinding extends ViewDataBinding {

   public final ConstraintLayout contentLayout;

   public final PlaybackControlsBinding controls;

   public final TextView emptyText;

   public final ConstraintLayout footerLayout;

   public final ConstraintLayout headerLayout;

   public final ConstraintLayout listContainer;

   public final RecyclerView recyclerView;

   public final AceMoreAppInfoItemBinding titleBar;

   public final TextView titleText;

   /**
    * Takes titleBar first and titleText last; SimpleTitleScreenBindingImpl fills these from slots
    * 4 and 7, and passes its root view from slot 0 as footerLayout.
    */
   protected ListScreenBinding(Object bindingComponent, View root, int localFieldCount, AceMoreAppInfoItemBinding titleBar, ConstraintLayout contentLayout, ConstraintLayout headerLayout, ConstraintLayout footerLayout, PlaybackControlsBinding controls, ConstraintLayout listContainer, RecyclerView recyclerView, TextView emptyText, TextView titleText) {
      super(bindingComponent, root, localFieldCount);
      this.titleBar = titleBar;
      this.contentLayout = contentLayout;
      this.headerLayout = headerLayout;
      this.footerLayout = footerLayout;
      this.controls = controls;
      this.listContainer = listContainer;
      this.recyclerView = recyclerView;
      this.emptyText = emptyText;
      this.titleText = titleText;
   }
}
