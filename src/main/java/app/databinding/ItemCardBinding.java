/*
 * Stores final references to a card layout's six ConstraintLayouts, two ImageViews and three
 * TextViews. Each is assigned once from constructor arguments that a subclass supplies in
 * positional order after the usual ViewDataBinding arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCardBinding extends ViewDataBinding {
  public final ConstraintLayout constraintLayout;

  public final ConstraintLayout constraintLayoutCard2;

  public final ConstraintLayout constraintLayoutCard22;

  public final ConstraintLayout constraintLayoutCard23;

  public final ConstraintLayout constraintLayoutCard24;

  public final ConstraintLayout constraintLayoutCard25;

  public final ImageView imageView;

  public final ImageView imageView26;

  public final TextView textView34;

  public final TextView textView38;

  public final TextView textView39;

  /**
   * Eleven views follow the three ViewDataBinding arguments. The first six are all
   * ConstraintLayouts and can be swapped without a compile error, so their order must match the
   * caller's arguments exactly.
   */
  protected ItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            ConstraintLayout constraintLayout, ConstraintLayout constraintLayoutCard2,
                            ConstraintLayout constraintLayoutCard22, ConstraintLayout constraintLayoutCard23,
                            ConstraintLayout constraintLayoutCard24, ConstraintLayout constraintLayoutCard25,
                            ImageView imageView, ImageView imageView26, TextView textView34,
                            TextView textView38, TextView textView39) {
    // Superclass setup comes first; the local field count tells ViewDataBinding how many
    // observable fields the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.constraintLayoutCard2 = constraintLayoutCard2;
    this.constraintLayoutCard22 = constraintLayoutCard22;
    this.constraintLayoutCard23 = constraintLayoutCard23;
    this.constraintLayoutCard24 = constraintLayoutCard24;
    this.constraintLayoutCard25 = constraintLayoutCard25;
    this.imageView = imageView;
    this.imageView26 = imageView26;
    this.textView34 = textView34;
    this.textView38 = textView38;
    this.textView39 = textView39;
  }
}
