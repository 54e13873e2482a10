/*
 * Abstract holder for the container's root, icon, label and included title binding. All four are
 * public final fields, assigned once in the constructor and read directly by callers.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleTitleContainerBindingBase extends ViewDataBinding {
   public final ImageView iconView;
   public final TextView labelView;
   public final ConstraintLayout rootLayout;
   /**
    * The nested binding for the included title layout; the subclass registers it as a child and
    * observes it as local field 0.
    */
   public final PlaybackControlsBinding titleBinding;

   protected SimpleTitleContainerBindingBase(Object bindingComponent, View view, int localFieldCount, ConstraintLayout rootLayout, ImageView iconView, PlaybackControlsBinding titleBinding, TextView labelView) {
      super(bindingComponent, view, localFieldCount);
      this.rootLayout = rootLayout;
      this.iconView = iconView;
      this.titleBinding = titleBinding;
      this.labelView = labelView;
   }
}
