/*
 * Abstract ViewDataBinding holding the player screen's 48 views as public final fields: 24
 * ConstraintLayouts, six ImageViews, three ImageButtons, eight TextViews, a SeekBar, a
 * RecyclerView, a plain View, a SurfaceView, a ZoomLayout and two included PlaybackControlsBinding
 * bars. PlayerScreenBindingImpl fills each field from one slot of its 48-slot bindings array, and
 * the constructor only forwards the component, root and observed-field count to ViewDataBinding
 * before storing them.
 */
package app.databinding;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.otaliastudios.zoom.ZoomLayout;

public abstract class PlayerScreenBinding2 extends ViewDataBinding {

   /**
    * Included control bar that PlayerScreenBindingImpl takes from slot 3, the include declared
    * inside moreLayout; as a separate binding with its own pending state, it must be executed and
    * invalidated by the containing binding as well.
    */
   public final PlaybackControlsBinding bottomControls;

   /**
    * panelLayout1 to panelLayout9 come from slots 38, 33, 36, 31, 30, 46, 44, 41 and 40 of the
    * implementation's array, in that order.
    */
   public final ConstraintLayout panelLayout1;

   public final ConstraintLayout panelLayout2;

   public final ConstraintLayout panelLayout3;

   public final ConstraintLayout panelLayout4;

   public final ConstraintLayout panelLayout5;

   public final ConstraintLayout panelLayout6;

   public final ConstraintLayout panelLayout7;

   public final ConstraintLayout panelLayout8;

   public final ConstraintLayout panelLayout9;

   /**
    * The other included control bar, taken from slot 4, the include declared inside skipLayout.
    */
   public final PlaybackControlsBinding controlsBar;

   /**
    * Slot 2; it has no id entry in the implementation's table and is the parent of the include
    * that becomes controlsBar.
    */
   public final ConstraintLayout skipLayout;

   public final ConstraintLayout panelLayout10;

   public final ConstraintLayout panelLayout11;

   public final ConstraintLayout panelLayout12;

   public final ConstraintLayout panelLayout13;

   public final ConstraintLayout panelLayout14;

   public final ConstraintLayout panelLayout15;

   public final ConstraintLayout panelLayout16;

   public final ConstraintLayout panelLayout17;

   public final ConstraintLayout panelLayout18;

   public final ConstraintLayout panelLayout19;

   /**
    * Slot 1, likewise without an id entry; it holds the include that becomes bottomControls.
    */
   public final ConstraintLayout moreLayout;

   public final ConstraintLayout panelLayout20;

   /**
    * Slot 0, the root view passed to mapBindings, which the implementation stores here rather than
    * in a field of its own.
    */
   public final ConstraintLayout bottomLayout;

   public final ConstraintLayout panelLayout21;

   public final ImageView image1;

   public final ImageView image2;

   public final ImageView image3;

   public final ImageView image4;

   public final ImageView image5;

   public final ImageView image6;

   public final ImageButton button1;

   public final ImageButton button2;

   public final TextView text1;

   public final SeekBar seekBar;

   public final ImageButton button3;

   public final RecyclerView recyclerView;

   public final TextView text2;

   public final TextView text3;

   public final TextView text4;

   public final TextView text5;

   public final TextView text6;

   public final TextView text7;

   public final TextView text8;

   public final View view;

   public final SurfaceView surfaceView;

   /**
    * ZoomLayout from the com.otaliastudios.zoom library, taken from slot 8, next to the
    * SurfaceView at slot 9.
    */
   public final ZoomLayout zoomLayout;

   /**
    * Arguments are positional and grouped unlike the fields: controlsBar is the 10th view argument
    * and bottomControls the 26th, and long runs share one type, so a misordered caller still
    * compiles but wires views to the wrong fields.
    */
   protected PlayerScreenBinding2(Object bindingComponent, View root, int localFieldCount, ConstraintLayout panelLayout1, ConstraintLayout panelLayout2, ConstraintLayout panelLayout3, ConstraintLayout panelLayout4,
                               ConstraintLayout panelLayout5, ConstraintLayout panelLayout6, ConstraintLayout panelLayout7, ConstraintLayout panelLayout8, ConstraintLayout panelLayout9,
                               PlaybackControlsBinding controlsBar, ConstraintLayout skipLayout, ConstraintLayout panelLayout10, ConstraintLayout panelLayout11, ConstraintLayout panelLayout12,
                               ConstraintLayout panelLayout13, ConstraintLayout panelLayout14, ConstraintLayout panelLayout15, ConstraintLayout panelLayout16, ConstraintLayout panelLayout17,
                               ConstraintLayout panelLayout18, ConstraintLayout panelLayout19, ConstraintLayout moreLayout, ConstraintLayout panelLayout20, ConstraintLayout bottomLayout,
                               ConstraintLayout panelLayout21, PlaybackControlsBinding bottomControls, ImageView image1, ImageView image2, ImageView image3, ImageView image4,
                               ImageView image5, ImageView image6, ImageButton button1, ImageButton button2, TextView text1, SeekBar seekBar, ImageButton button3,
                               RecyclerView recyclerView, TextView text2, TextView text3, TextView text4, TextView text5, TextView text6, TextView text7, TextView text8,
                               View view, SurfaceView surfaceView, ZoomLayout zoomLayout) {
      super(bindingComponent, root, localFieldCount);
      this.panelLayout1 = panelLayout1;
      this.panelLayout2 = panelLayout2;
      this.panelLayout3 = panelLayout3;
      this.panelLayout4 = panelLayout4;
      this.panelLayout5 = panelLayout5;
      this.panelLayout6 = panelLayout6;
      this.panelLayout7 = panelLayout7;
      this.panelLayout8 = panelLayout8;
      this.panelLayout9 = panelLayout9;
      this.controlsBar = controlsBar;
      this.skipLayout = skipLayout;
      this.panelLayout10 = panelLayout10;
      this.panelLayout11 = panelLayout11;
      this.panelLayout12 = panelLayout12;
      this.panelLayout13 = panelLayout13;
      this.panelLayout14 = panelLayout14;
      this.panelLayout15 = panelLayout15;
      this.panelLayout16 = panelLayout16;
      this.panelLayout17 = panelLayout17;
      this.panelLayout18 = panelLayout18;
      this.panelLayout19 = panelLayout19;
      this.moreLayout = moreLayout;
      this.panelLayout20 = panelLayout20;
      this.bottomLayout = bottomLayout;
      this.panelLayout21 = panelLayout21;
      this.bottomControls = bottomControls;
      this.image1 = image1;
      this.image2 = image2;
      this.image3 = image3;
      this.image4 = image4;
      this.image5 = image5;
      this.image6 = image6;
      this.button1 = button1;
      this.button2 = button2;
      this.text1 = text1;
      this.seekBar = seekBar;
      this.button3 = button3;
      this.recyclerView = recyclerView;
      this.text2 = text2;
      this.text3 = text3;
      this.text4 = text4;
      this.text5 = text5;
      this.text6 = text6;
      this.text7 = text7;
      this.text8 = text8;
      this.view = view;
      this.surfaceView = surfaceView;
      this.zoomLayout = zoomLayout;
   }
}
