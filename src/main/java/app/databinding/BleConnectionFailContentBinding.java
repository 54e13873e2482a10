/*
 * Abstract holder for the views of the layout that BleConnectionFailBinding includes: a nested
 * TitleBarBinding header, two Guidelines, three ImageViews and nine TextViews. Every field is
 * public final and is assigned once in the constructor, so callers read the views directly and
 * never look them up.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class BleConnectionFailContentBinding extends ViewDataBinding {
   public final Guideline endGuideline;
   public final TitleBarBinding headerInclude;
   public final ImageView iconCenter;
   public final ImageView iconLeft;
   public final ImageView iconRight;
   public final TextView label1;
   public final TextView label2;
   public final TextView label3;
   public final TextView label4;
   public final TextView label5;
   public final TextView label6;
   public final TextView label7;
   public final TextView label8;
   public final TextView label9;
   public final Guideline startGuideline;

   /**
    * A subclass must pass views in this parameter order, which differs from the field declaration
    * order. The nine TextView parameters share one type, so swapping two of them still compiles
    * and silently binds the wrong label.
    */
   protected BleConnectionFailContentBinding(Object bindingComponent, View view, int localFieldCount, TitleBarBinding headerInclude, Guideline startGuideline, Guideline endGuideline, ImageView iconLeft, ImageView iconRight, ImageView iconCenter, TextView label1, TextView label2, TextView label3, TextView label4, TextView label5, TextView label6, TextView label7, TextView label8, TextView label9) {
      super(bindingComponent, view, localFieldCount);
      this.headerInclude = headerInclude;
      this.startGuideline = startGuideline;
      this.endGuideline = endGuideline;
      this.iconLeft = iconLeft;
      this.iconRight = iconRight;
      this.iconCenter = iconCenter;
      this.label1 = label1;
      this.label2 = label2;
      this.label3 = label3;
      this.label4 = label4;
      this.label5 = label5;
      this.label6 = label6;
      this.label7 = label7;
      this.label8 = label8;
      this.label9 = label9;
   }
}
