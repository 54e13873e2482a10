/*
 * Abstract ViewDataBinding holding a header's root and content ConstraintLayouts plus two included
 * bindings, an AaErrorLayoutBinding on the left and a SummaryBinding on the right; the constructor
 * forwards the component, root and observed-field count to ViewDataBinding and stores the views.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderBinding extends ViewDataBinding {

   public final ConstraintLayout contentLayout;

   public final AaErrorLayoutBinding leftItem;

   public final SummaryBinding rightItem;

   public final ConstraintLayout rootLayout;

   protected HeaderBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, ConstraintLayout contentLayout, AaErrorLayoutBinding leftItem, SummaryBinding rightItem) {
      super(bindingComponent, root, localFieldCount);
      this.rootLayout = rootLayout;
      this.contentLayout = contentLayout;
      this.leftItem = leftItem;
      this.rightItem = rightItem;
   }
}
