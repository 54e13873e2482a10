/*
 * Declares typed fields for a search list layout: a title, four ConstraintLayout panels, an
 * EditText, a RecyclerView, a SeekBar, six labels and an included TitleBarBinding. The protected
 * constructor copies each reference into its field. SearchListFullBinding locates the views and
 * passes them in.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchListBinding extends ViewDataBinding {

    @NonNull
    public final TextView title;

    @NonNull
    public final ConstraintLayout panelA;

    @NonNull
    public final ConstraintLayout panelB;

    @NonNull
    public final ConstraintLayout panelC;

    @Nullable
    public final TitleBarBinding guideInclude;

    @NonNull
    public final ConstraintLayout panelE;

    @NonNull
    public final EditText input;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final TextView label1;

    @NonNull
    public final TextView label2;

    @NonNull
    public final TextView label3;

    @NonNull
    public final TextView label4;

    @NonNull
    public final TextView label5;

    @NonNull
    public final TextView label6;

    /**
     * Parameter order must match the field order above, with guideInclude fifth, between panelC
     * and panelE.
     */
    protected SearchListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView title
        , ConstraintLayout panelA
        , ConstraintLayout panelB
        , ConstraintLayout panelC
        , TitleBarBinding guideInclude
        , ConstraintLayout panelE
        , EditText input
        , RecyclerView list
        , SeekBar seekBar
        , TextView label1
        , TextView label2
        , TextView label3
        , TextView label4
        , TextView label5
        , TextView label6
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.panelA = panelA;
        this.panelB = panelB;
        this.panelC = panelC;
        this.guideInclude = guideInclude;
        this.panelE = panelE;
        this.input = input;
        this.list = list;
        this.seekBar = seekBar;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
    }

}
