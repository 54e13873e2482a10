/*
 * Abstract holder for a footer's title TextView, root layout and divider. It also offers static
 * inflate helpers that build the footer layout and return it typed as this base class. Callers can
 * then reach the three views as public final fields without knowing the concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class TextFooterBindingBase extends ViewDataBinding {
   public final View divider;
   public final ConstraintLayout rootLayout;
   public final TextView titleView;

   protected TextFooterBindingBase(Object bindingComponent, View view, int localFieldCount, TextView titleView, ConstraintLayout rootLayout, View divider) {
      super(bindingComponent, view, localFieldCount);
      this.titleView = titleView;
      this.rootLayout = rootLayout;
      this.divider = divider;
   }

   /**
    * Shorthand overload that inflates with the default binding component.
    */
   public static TextFooterBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   /**
    * inflateInternal inflates the footer layout and returns its generated binding. The cast throws
    * ClassCastException if that binding does not extend this class. attachToParent follows
    * LayoutInflater: when it is true, the root is added to parent.
    */
   public static TextFooterBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
      return (TextFooterBindingBase)inflateInternal(inflater, com.torvatec.ace3.ResourceIdBlockOne.text_footer, parent, attachToParent, bindingComponent);
   }
}
