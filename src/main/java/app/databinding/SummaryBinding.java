/*
 * Holds final, typed references to a summary layout's views: four ConstraintLayouts, three
 * ImageViews, a ScrollView, two plain Views and a set of TextViews, each assigned once in the
 * constructor. SummaryBindingImpl locates these views, casts each one and calls this constructor
 * by position; this class only stores them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryBinding extends ViewDataBinding {
  public final ConstraintLayout aceConstraintLayout;

  public final ConstraintLayout aceLayoutSummary13;

  /**
   * In SummaryBindingImpl this receives the view at binding slot 0, the one view not listed in its
   * id table.
   */
  public final ConstraintLayout aceLayoutSummaryBottom11;

  public final ConstraintLayout aceLayoutSummaryBottom12;

  public final ImageView aceSummaryImageView1;

  public final ImageView aceSummaryImageView2;

  public final ImageView aceSummaryImageView41;

  public final ScrollView aceSummaryscrollView1;

  public final TextView aceSummaryTextView1;

  public final TextView aceSummaryTextView2;

  public final TextView aceSummaryTextView3;

  /**
   * Declared as a plain View, so callers get only View methods without a cast; aceView2 below is
   * the same.
   */
  public final View aceSummaryView1;

  public final TextView aceTextView21;

  public final TextView aceTextView23;

  public final TextView aceTextView25;

  public final TextView aceTextView30;

  public final View aceView2;

  public final TextView aceViewSummaryTextView1;

  public final TextView aceViewSummaryTextView10;

  public final TextView aceViewSummaryTextView11;

  public final TextView aceViewSummaryTextView12;

  public final TextView aceViewSummaryTextView31;

  public final TextView aceViewSummaryTextView32;

  /**
   * Twenty-three views in fixed order: four layouts, three images, the ScrollView, three summary
   * texts and a View, four TextViews, the second View, then six more TextViews. Parameters of the
   * same type can be swapped without a compile error, so this order and the subclass call must
   * stay aligned.
   */
  protected SummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           ConstraintLayout aceConstraintLayout, ConstraintLayout aceLayoutSummary13,
                           ConstraintLayout aceLayoutSummaryBottom11, ConstraintLayout aceLayoutSummaryBottom12,
                           ImageView aceSummaryImageView1, ImageView aceSummaryImageView2,
                           ImageView aceSummaryImageView41, ScrollView aceSummaryscrollView1, TextView aceSummaryTextView1,
                           TextView aceSummaryTextView2, TextView aceSummaryTextView3, View aceSummaryView1,
                           TextView aceTextView21, TextView aceTextView23, TextView aceTextView25,
                           TextView aceTextView30, View aceView2, TextView aceViewSummaryTextView1,
                           TextView aceViewSummaryTextView10, TextView aceViewSummaryTextView11,
                           TextView aceViewSummaryTextView12, TextView aceViewSummaryTextView31,
                           TextView aceViewSummaryTextView32) {
    // Initialises ViewDataBinding before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.aceConstraintLayout = aceConstraintLayout;
    this.aceLayoutSummary13 = aceLayoutSummary13;
    this.aceLayoutSummaryBottom11 = aceLayoutSummaryBottom11;
    this.aceLayoutSummaryBottom12 = aceLayoutSummaryBottom12;
    this.aceSummaryImageView1 = aceSummaryImageView1;
    this.aceSummaryImageView2 = aceSummaryImageView2;
    this.aceSummaryImageView41 = aceSummaryImageView41;
    this.aceSummaryscrollView1 = aceSummaryscrollView1;
    this.aceSummaryTextView1 = aceSummaryTextView1;
    this.aceSummaryTextView2 = aceSummaryTextView2;
    this.aceSummaryTextView3 = aceSummaryTextView3;
    this.aceSummaryView1 = aceSummaryView1;
    this.aceTextView21 = aceTextView21;
    this.aceTextView23 = aceTextView23;
    this.aceTextView25 = aceTextView25;
    this.aceTextView30 = aceTextView30;
    this.aceView2 = aceView2;
    this.aceViewSummaryTextView1 = aceViewSummaryTextView1;
    this.aceViewSummaryTextView10 = aceViewSummaryTextView10;
    this.aceViewSummaryTextView11 = aceViewSummaryTextView11;
    this.aceViewSummaryTextView12 = aceViewSummaryTextView12;
    this.aceViewSummaryTextView31 = aceViewSummaryTextView31;
    this.aceViewSummaryTextView32 = aceViewSummaryTextView32;
  }
}
