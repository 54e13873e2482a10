/*
 * Abstract holder for a panel layout's views: a root ConstraintLayout with header and body
 * ConstraintLayouts, seven TextViews and one separator View. Every field is public final and is
 * assigned once in the constructor, so callers read the views directly.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DetailPanelBindingBase extends ViewDataBinding {
   public final ConstraintLayout bodyPanel;
   public final ConstraintLayout headerPanel;
   public final TextView footerText;
   public final TextView hintText;
   public final TextView statusText;
   public final TextView subtitleText;
   public final View separatorView;
   public final TextView unitText;
   public final TextView valueText;
   public final ConstraintLayout rootLayout;
   public final TextView titleText;

   /**
    * Parameter order differs from field declaration order. The seven TextView parameters are
    * interchangeable to the compiler, so a subclass that swaps two of them binds the wrong text
    * without any error.
    */
   protected DetailPanelBindingBase(Object bindingComponent, View view, int localFieldCount, ConstraintLayout rootLayout, ConstraintLayout headerPanel, ConstraintLayout bodyPanel, TextView titleText, TextView subtitleText, TextView valueText, TextView unitText, TextView statusText, TextView hintText, View separatorView, TextView footerText) {
      super(bindingComponent, view, localFieldCount);
      this.rootLayout = rootLayout;
      this.headerPanel = headerPanel;
      this.bodyPanel = bodyPanel;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.valueText = valueText;
      this.unitText = unitText;
      this.statusText = statusText;
      this.hintText = hintText;
      this.separatorView = separatorView;
      this.footerText = footerText;
   }
}
