/*
 * Abstract holder for a ConstraintLayout container with a title and a subtitle TextView. It adds
 * static inflate helpers that inflate the matching layout and return the binding typed as this
 * base. Callers use the three public final fields directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class TitleSubtitleBindingBase extends ViewDataBinding {
   public final ConstraintLayout container;
   public final TextView subtitleView;
   public final TextView titleView;

   protected TitleSubtitleBindingBase(Object bindingComponent, View view, int localFieldCount, ConstraintLayout container, TextView titleView, TextView subtitleView) {
      super(bindingComponent, view, localFieldCount);
      this.container = container;
      this.titleView = titleView;
      this.subtitleView = subtitleView;
   }

   /**
    * Shorthand overload that inflates with the default binding component.
    */
   public static TitleSubtitleBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Passes the default component from DataBindingUtil, which is null unless the app has set
      // one.
      return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   /**
    * inflateInternal inflates the title-subtitle layout and returns its generated binding. The
    * cast fails with ClassCastException if that binding is not a subclass. With attachToParent
    * true, the root is added to parent.
    */
   public static TitleSubtitleBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
      return (TitleSubtitleBindingBase)inflateInternal(inflater, com.torvatec.ace3.ResourceIdBlockOne.title_subtitle, parent, attachToParent, bindingComponent);
   }
}
