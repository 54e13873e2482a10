/*
 * Abstract ViewDataBinding for a playback control bar: a root ConstraintLayout with play and pause
 * ImageButtons, a divider View and a label TextView. Several screen bindings in this document hold
 * it as an included binding; its constructor only stores the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PlaybackControlsBinding extends ViewDataBinding {

   public final View divider;

   public final TextView labelText;

   public final ImageButton pauseButton;

   public final ImageButton playButton;

   public final ConstraintLayout rootLayout;

   protected PlaybackControlsBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, ImageButton playButton, ImageButton pauseButton, View divider, TextView labelText) {
      super(bindingComponent, root, localFieldCount);
      this.rootLayout = rootLayout;
      this.playButton = playButton;
      this.pauseButton = pauseButton;
      this.divider = divider;
      this.labelText = labelText;
   }
}
