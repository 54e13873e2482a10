/*
 * Abstract holder for the main screen's navigation views. The fields are public final, assigned
 * once in the constructor and read directly by callers.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class MainNavigationBindingBase extends ViewDataBinding {
   public final ConstraintLayout bottomLayout;
   public final ConstraintLayout contentLayout;
   public final View divider;
   public final FragmentContainerView fragmentContainer;
   public final ImageView iconView;
   public final TextView labelView;
   public final BottomNavigationView navigationView;

   /**
    * Parameters come in a different order from the field declarations. The two ConstraintLayout
    * parameters share a type, so swapping them compiles but exchanges contentLayout and
    * bottomLayout.
    */
   protected MainNavigationBindingBase(Object bindingComponent, View view, int localFieldCount, BottomNavigationView navigationView, ConstraintLayout contentLayout, ConstraintLayout bottomLayout, FragmentContainerView fragmentContainer, ImageView iconView, TextView labelView, View divider) {
      super(bindingComponent, view, localFieldCount);
      this.navigationView = navigationView;
      this.contentLayout = contentLayout;
      this.bottomLayout = bottomLayout;
      this.fragmentContainer = fragmentContainer;
      this.iconView = iconView;
      this.labelView = labelView;
      this.divider = divider;
   }
}
