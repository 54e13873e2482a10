/*
 * Abstract base that exposes the outer layout's included content binding and the ConstraintLayout
 * hosting it, both fixed in the constructor and read directly by callers.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BleFragmentBindingBase extends ViewDataBinding {
   public final BleConnectionFailContentBinding includedContent;
   public final ConstraintLayout rootLayout;

   protected BleFragmentBindingBase(Object bindingComponent, View view, int localFieldCount, BleConnectionFailContentBinding includedContent, ConstraintLayout rootLayout) {
      super(bindingComponent, view, localFieldCount);
      this.includedContent = includedContent;
      this.rootLayout = rootLayout;
   }
}
