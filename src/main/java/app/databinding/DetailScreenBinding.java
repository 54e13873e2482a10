/*
 * Abstract ViewDataBinding that exposes a detail screen's views as public final fields: two
 * layouts, a poster and a logo image, three text views, five included AceMoreSimpleItemBinding
 * rows and one included PlaybackControlsBinding bar. A concrete subclass finds the views and hands
 * them to the constructor, which passes the binding component, root view and observed-field count
 * up to ViewDataBinding and then only stores them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DetailScreenBinding extends ViewDataBinding {

   public final ConstraintLayout bodyLayout;

   public final TextView descText;

   public final ConstraintLayout headerLayout;

   public final ImageView logoImage;

   public final TextView subtitleText;

   public final ImageView posterImage;

   public final AceMoreSimpleItemBinding actionOne;

   public final AceMoreSimpleItemBinding actionTwo;

   public final AceMoreSimpleItemBinding actionThree;

   public final AceMoreSimpleItemBinding actionFour;

   public final AceMoreSimpleItemBinding actionFive;

   public final PlaybackControlsBinding controlsBar;

   public final TextView titleText;

   /**
    * Arguments are positional and ordered differently from the fields (headerLayout first,
    * descText last), so a subclass must follow this parameter list; same-typed neighbours such as
    * the five actions or the three text views would otherwise be swapped without any compile
    * error.
    */
   protected DetailScreenBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout headerLayout, ConstraintLayout bodyLayout, ImageView posterImage, ImageView logoImage, AceMoreSimpleItemBinding actionOne, AceMoreSimpleItemBinding actionTwo, AceMoreSimpleItemBinding actionThree, AceMoreSimpleItemBinding actionFour, AceMoreSimpleItemBinding actionFive, PlaybackControlsBinding controlsBar, TextView titleText, TextView subtitleText, TextView descText) {
      super(bindingComponent, root, localFieldCount);
      this.headerLayout = headerLayout;
      this.bodyLayout = bodyLayout;
      this.posterImage = posterImage;
      this.logoImage = logoImage;
      this.actionOne = actionOne;
      this.actionTwo = actionTwo;
      this.actionThree = actionThree;
      this.actionFour = actionFour;
      this.actionFive = actionFive;
      this.controlsBar = controlsBar;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.descText = descText;
   }
}
