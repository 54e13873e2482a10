/*
 * Holds final, typed references to the views of a contact form layout, each assigned once in the
 * constructor and never changed afterwards. A subclass finds the views, casts each to its declared
 * type and passes them in a fixed positional order after the three ViewDataBinding arguments. The
 * class stores what it is given and does nothing else; the superclass constructor runs before any
 * field is filled.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ContactFormBinding extends ViewDataBinding {
  public final TextView aceFormHeaderTextView;

  public final TextView aceFormSubheaderTextView;

  /**
   * Thirteen section containers numbered 1 to 13; in ContactFormBindingImpl, aceFormSection2 gets
   * the view at binding slot 0, and every other section gets a view looked up by id.
   */
  public final ConstraintLayout aceFormSection1;

  public final ConstraintLayout aceFormSection2;

  public final ConstraintLayout aceFormSection3;

  public final ConstraintLayout aceFormSection4;

  public final ConstraintLayout aceFormSection5;

  public final ConstraintLayout aceFormSection6;

  public final ConstraintLayout aceFormSection7;

  public final ConstraintLayout aceFormSection8;

  public final ConstraintLayout aceFormSection9;

  public final ConstraintLayout aceFormSection10;

  public final ConstraintLayout aceFormSection11;

  public final ConstraintLayout aceFormSection12;

  public final ConstraintLayout aceFormSection13;

  /**
   * Declared before aceFormEnterTextField, but the constructor takes the EditText first and the
   * CheckBox second, so callers must follow the parameter order, not this declaration order.
   */
  public final CheckBox aceFormCheckBox;

  public final EditText aceFormEnterTextField;

  public final ImageView aceFormImageView2;

  public final ProgressBar aceFormProgressBar1;

  public final ProgressBar aceFormProgressBar3;

  public final RecyclerView aceFormRecyclerView;

  public final Space aceSpace1;

  /**
   * The thirteen TextView fields from here on are numbered 1, 14, 15, 22 to 25, 27, 28, 30, 31, 33
   * and 34. The constructor fills them from parameters aceTextView1 through aceTextView13 in that
   * same sequence, so parameter aceTextView2 ends up in aceFormTextView14, not in a field numbered
   * 2.
   */
  public final TextView aceFormTextView1;

  public final TextView aceFormTextView14;

  public final TextView aceFormTextView15;

  public final TextView aceFormTextView22;

  public final TextView aceFormTextView23;

  public final TextView aceFormTextView24;

  public final TextView aceFormTextView25;

  public final TextView aceFormTextView27;

  public final TextView aceFormTextView28;

  public final TextView aceFormTextView30;

  public final TextView aceFormTextView31;

  public final TextView aceFormTextView33;

  public final TextView aceFormTextView34;

  /**
   * Takes thirty-five views: two header TextViews, thirteen sections, the EditText, CheckBox,
   * ImageView, two ProgressBars, RecyclerView, Space and thirteen TextViews. Many neighbouring
   * parameters share a type, so swapping two arguments still compiles but binds the wrong view to
   * a field.
   */
  protected ContactFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               TextView aceFormHeaderTextView, TextView aceFormSubheaderTextView,
                               ConstraintLayout aceFormSection1,
                               ConstraintLayout aceFormSection2, ConstraintLayout aceFormSection3,
                               ConstraintLayout aceFormSection4,
                               ConstraintLayout aceFormSection5, ConstraintLayout aceFormSection6,
                               ConstraintLayout aceFormSection7,
                               ConstraintLayout aceFormSection8, ConstraintLayout aceFormSection9,
                               ConstraintLayout aceFormSection10,
                               ConstraintLayout aceFormSection11, ConstraintLayout aceFormSection12,
                               ConstraintLayout aceFormSection13,
                               EditText aceFormEnterTextField, CheckBox aceFormCheckBox,
                               ImageView aceFormImageView2,
                               ProgressBar aceFormProgressBar1, ProgressBar aceFormProgressBar3,
                               RecyclerView aceFormRecyclerView,
                               Space aceSpace1, TextView aceTextView1, TextView aceTextView2,
                               TextView aceTextView3, TextView aceTextView4,
                               TextView aceTextView5, TextView aceTextView6, TextView aceTextView7,
                               TextView aceTextView8, TextView aceTextView9,
                               TextView aceTextView10, TextView aceTextView11, TextView aceTextView12,
                               TextView aceTextView13) {
    // Must come before the field assignments, as Java requires. _localFieldCount tells
    // ViewDataBinding how many observable local fields the subclass tracks; ContactFormBindingImpl
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.aceFormHeaderTextView = aceFormHeaderTextView;
    this.aceFormSubheaderTextView = aceFormSubheaderTextView;
    this.aceFormSection1 = aceFormSection1;
    this.aceFormSection2 = aceFormSection2;
    this.aceFormSection3 = aceFormSection3;
    this.aceFormSection4 = aceFormSection4;
    this.aceFormSection5 = aceFormSection5;
    this.aceFormSection6 = aceFormSection6;
    this.aceFormSection7 = aceFormSection7;
    this.aceFormSection8 = aceFormSection8;
    this.aceFormSection9 = aceFormSection9;
    this.aceFormSection10 = aceFormSection10;
    this.aceFormSection11 = aceFormSection11;
    this.aceFormSection12 = aceFormSection12;
    this.aceFormSection13 = aceFormSection13;
    this.aceFormEnterTextField = aceFormEnterTextField;
    this.aceFormCheckBox = aceFormCheckBox;
    this.aceFormImageView2 = aceFormImageView2;
    this.aceFormProgressBar1 = aceFormProgressBar1;
    this.aceFormProgressBar3 = aceFormProgressBar3;
    this.aceFormRecyclerView = aceFormRecyclerView;
    this.aceSpace1 = aceSpace1;
    // Positional renaming starts here: each aceTextViewN parameter is stored under a differently
    // numbered aceFormTextView field.
    this.aceFormTextView1 = aceTextView1;
    this.aceFormTextView14 = aceTextView2;
    this.aceFormTextView15 = aceTextView3;
    this.aceFormTextView22 = aceTextView4;
    this.aceFormTextView23 = aceTextView5;
    this.aceFormTextView24 = aceTextView6;
    this.aceFormTextView25 = aceTextView7;
    this.aceFormTextView27 = aceTextView8;
    this.aceFormTextView28 = aceTextView9;
    this.aceFormTextView30 = aceTextView10;
    this.aceFormTextView31 = aceTextView11;
    this.aceFormTextView33 = aceTextView12;
    this.aceFormTextView34 = aceTextView13;
  }
}
