/*
 * Stores final references to a guide screen's guidelines, images and texts, plus a nested
 * TitleBarBinding for an included title layout, all assigned once by the constructor.
 * ViewGuideBindingImpl supplies them by position and also forwards its own lifecycle calls to the
 * nested binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ViewGuideBinding extends ViewDataBinding {
  public final Guideline aceGuideline2;

  public final Guideline aceGuideline3;

  public final ImageView aceImageView;

  public final ImageView aceImageView11;

  public final ImageView aceImageView8;

  public final TextView aceTextView;

  public final TextView aceTextView11;

  public final TextView aceTextView2;

  public final TextView aceTextView3;

  public final TextView aceTextView4;

  public final TextView aceTextView5;

  public final TextView aceTextView6;

  public final TextView aceTextView7;

  public final TextView aceTextView9;

  /**
   * A binding object rather than a view. ViewGuideBindingImpl forwards invalidation, pending
   * checks, execution and the lifecycle owner to it, so it must be non-null before any of those
   * calls run.
   */
  public final TitleBarBinding includeTitle;

  /**
   * The included binding comes first, ahead of the two Guidelines, which differs from the field
   * declaration order; the subclass passes it from binding slot 1.
   */
  protected ViewGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             TitleBarBinding includeTitle, Guideline aceGuideline2,
                             Guideline aceGuideline3,
                             ImageView aceImageView, ImageView aceImageView11,
                             ImageView aceImageView8, TextView aceTextView,
                             TextView aceTextView11, TextView aceTextView2, TextView aceTextView3,
                             TextView aceTextView4,
                             TextView aceTextView5, TextView aceTextView6, TextView aceTextView7,
                             TextView aceTextView9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.aceGuideline2 = aceGuideline2;
    this.aceGuideline3 = aceGuideline3;
    this.aceImageView = aceImageView;
    this.aceImageView11 = aceImageView11;
    this.aceImageView8 = aceImageView8;
    this.aceTextView = aceTextView;
    this.aceTextView11 = aceTextView11;
    this.aceTextView2 = aceTextView2;
    this.aceTextView3 = aceTextView3;
    this.aceTextView4 = aceTextView4;
    this.aceTextView5 = aceTextView5;
    this.aceTextView6 = aceTextView6;
    this.aceTextView7 = aceTextView7;
    this.aceTextView9 = aceTextView9;
  }
}
