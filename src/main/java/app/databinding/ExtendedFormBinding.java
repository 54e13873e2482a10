/*
 * Holds final references to the views of an extended form layout, filled once by a constructor
 * that a concrete subclass calls with views it has already located and cast. Beyond storing these
 * references, the class adds nothing to ViewDataBinding. Any change to the set of fields therefore
 * needs a matching change to the constructor's parameter list and to every caller that passes
 * views to it by position.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ExtendedFormBinding extends ViewDataBinding {
  /**
   * Typed as TextView, not EditText, and taken as the first view parameter; aceFormEditText1 is
   * the only EditText here.
   */
  public final TextView aceFormEnterTextField2;

  public final TextView aceFormHeaderTextView2;

  public final TextView aceFormSubheaderTextView2;

  /**
   * Thirteen ConstraintLayout sections numbered 14 through 26, passed to the constructor in
   * ascending order.
   */
  public final ConstraintLayout aceFormSection14;

  public final ConstraintLayout aceFormSection15;

  public final ConstraintLayout aceFormSection16;

  public final ConstraintLayout aceFormSection17;

  public final ConstraintLayout aceFormSection18;

  public final ConstraintLayout aceFormSection19;

  public final ConstraintLayout aceFormSection20;

  public final ConstraintLayout aceFormSection21;

  public final ConstraintLayout aceFormSection22;

  public final ConstraintLayout aceFormSection23;

  public final ConstraintLayout aceFormSection24;

  public final ConstraintLayout aceFormSection25;

  public final ConstraintLayout aceFormSection26;

  public final EditText aceFormEditText1;

  public final CheckBox aceFormCheckBox2;

  public final ImageView aceFormImageView4;

  public final ProgressBar aceFormProgressBar2;

  public final ProgressBar aceFormProgressBar4;

  public final RecyclerView aceFormRecyclerView2;

  /**
   * The thirteen TextView fields below take their views from parameters with different numbers:
   * aceTextView goes to aceFormTextView101, aceTextView3 to 111, aceTextView4 to 121, and so on.
   */
  public final TextView aceFormTextView101;

  public final TextView aceFormTextView111;

  public final TextView aceFormTextView121;

  public final TextView aceFormTextView131;

  public final TextView aceFormTextView141;

  public final TextView aceFormTextView151;

  /**
   * Filled from aceTextView18, the last constructor parameter, even though this field sits between
   * 151 and 21. A caller passing views by position must put this field's view at the very end.
   */
  public final TextView aceFormTextView19;

  public final TextView aceFormTextView21;

  public final TextView aceFormTextView291;

  public final TextView aceFormTextView301;

  public final TextView aceFormTextView311;

  public final TextView aceFormTextView321;

  public final TextView aceFormTextView331;

  /**
   * Takes thirty-five views: three leading TextViews, thirteen sections, an EditText, a CheckBox,
   * an ImageView, two ProgressBars, a RecyclerView and thirteen TextViews. Many neighbouring
   * parameters share a type, so swapped arguments compile without error.
   */
  protected ExtendedFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                TextView aceFormEnterTextField2, TextView aceFormHeaderTextView2,
                                TextView aceFormSubheaderTextView2, ConstraintLayout aceFormSection14,
                                ConstraintLayout aceFormSection15, ConstraintLayout aceFormSection16,
                                ConstraintLayout aceFormSection17, ConstraintLayout aceFormSection18,
                                ConstraintLayout aceFormSection19, ConstraintLayout aceFormSection20,
                                ConstraintLayout aceFormSection21, ConstraintLayout aceFormSection22,
                                ConstraintLayout aceFormSection23, ConstraintLayout aceFormSection24,
                                ConstraintLayout aceFormSection25, ConstraintLayout aceFormSection26,
                                EditText aceFormEditText1,
                                CheckBox aceFormCheckBox2, ImageView aceFormImageView4,
                                ProgressBar aceFormProgressBar2, ProgressBar aceFormProgressBar4,
                                RecyclerView aceFormRecyclerView2, TextView aceTextView, TextView aceTextView3,
                                TextView aceTextView4, TextView aceTextView6,
                                TextView aceTextView9, TextView aceTextView10, TextView aceTextView12,
                                TextView aceTextView13, TextView aceTextView14,
                                TextView aceTextView15, TextView aceTextView16, TextView aceTextView17,
                                TextView aceTextView18) {
    // Runs before the field assignments, as Java requires; _localFieldCount tells ViewDataBinding
    // how many local observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.aceFormEnterTextField2 = aceFormEnterTextField2;
    this.aceFormHeaderTextView2 = aceFormHeaderTextView2;
    this.aceFormSubheaderTextView2 = aceFormSubheaderTextView2;
    this.aceFormSection14 = aceFormSection14;
    this.aceFormSection15 = aceFormSection15;
    this.aceFormSection16 = aceFormSection16;
    this.aceFormSection17 = aceFormSection17;
    this.aceFormSection18 = aceFormSection18;
    this.aceFormSection19 = aceFormSection19;
    this.aceFormSection20 = aceFormSection20;
    this.aceFormSection21 = aceFormSection21;
    this.aceFormSection22 = aceFormSection22;
    this.aceFormSection23 = aceFormSection23;
    this.aceFormSection24 = aceFormSection24;
    this.aceFormSection25 = aceFormSection25;
    this.aceFormSection26 = aceFormSection26;
    this.aceFormEditText1 = aceFormEditText1;
    this.aceFormCheckBox2 = aceFormCheckBox2;
    this.aceFormImageView4 = aceFormImageView4;
    this.aceFormProgressBar2 = aceFormProgressBar2;
    this.aceFormProgressBar4 = aceFormProgressBar4;
    this.aceFormRecyclerView2 = aceFormRecyclerView2;
    this.aceFormTextView101 = aceTextView;
    this.aceFormTextView111 = aceTextView3;
    this.aceFormTextView121 = aceTextView4;
    this.aceFormTextView131 = aceTextView6;
    this.aceFormTextView141 = aceTextView9;
    this.aceFormTextView151 = aceTextView10;
    // The run breaks here: parameter aceTextView18 fills this field, then the sequence resumes
    // with aceTextView12 for aceFormTextView21.
    this.aceFormTextView19 = aceTextView18;
    this.aceFormTextView21 = aceTextView12;
    this.aceFormTextView291 = aceTextView13;
    this.aceFormTextView301 = aceTextView14;
    this.aceFormTextView311 = aceTextView15;
    this.aceFormTextView321 = aceTextView16;
    this.aceFormTextView331 = aceTextView17;
  }
}
