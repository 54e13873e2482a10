/*
 * Holds typed references to the views of a camera overlay layout: seven ConstraintLayouts, three
 * ImageViews, thirteen TextViews, a SurfaceView and one included PlaybackControlsBinding. The
 * protected constructor only stores the references it is given. A subclass such as
 * CameraOverlayFullBinding finds the views in an inflated tree and passes them in, in parameter
 * order.
 */
package app.databinding;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CameraOverlayBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout panelA;

    @NonNull
    public final ConstraintLayout panelB;

    @NonNull
    public final ConstraintLayout panelC;

    @NonNull
    public final ConstraintLayout panelD;

    @NonNull
    public final ConstraintLayout panelE;

    @NonNull
    public final ConstraintLayout panelF;

    @NonNull
    public final ImageView iconA;

    @NonNull
    public final ImageView iconB;

    @NonNull
    public final ImageView iconC;

    @Nullable
    public final PlaybackControlsBinding titleInclude;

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

    @NonNull
    public final TextView label7;

    @NonNull
    public final TextView label8;

    @NonNull
    public final TextView label9;

    @NonNull
    public final TextView label10;

    @NonNull
    public final TextView label11;

    @NonNull
    public final TextView label12;

    @NonNull
    public final TextView label13;

    /**
     * Stored like every other view. Nothing in this class touches it after construction.
     */
    @NonNull
    public final SurfaceView cameraView;

    /**
     * Takes the view references in the same order as the fields and assigns each one unchanged.
     * _localFieldCount tells ViewDataBinding how many observable local fields to track;
     * CameraOverlayFullBinding passes 1, for the include. Several parameters share a type, so a
     * swapped argument compiles without error and silently binds the wrong view.
     */
    protected CameraOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout root
        , ConstraintLayout panelA
        , ConstraintLayout panelB
        , ConstraintLayout panelC
        , ConstraintLayout panelD
        , ConstraintLayout panelE
        , ConstraintLayout panelF
        , ImageView iconA
        , ImageView iconB
        , ImageView iconC
        , PlaybackControlsBinding titleInclude
        , TextView label1
        , TextView label2
        , TextView label3
        , TextView label4
        , TextView label5
        , TextView label6
        , TextView label7
        , TextView label8
        , TextView label9
        , TextView label10
        , TextView label11
        , TextView label12
        , TextView label13
        , SurfaceView cameraView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.panelA = panelA;
        this.panelB = panelB;
        this.panelC = panelC;
        this.panelD = panelD;
        this.panelE = panelE;
        this.panelF = panelF;
        this.iconA = iconA;
        this.iconB = iconB;
        this.iconC = iconC;
        this.titleInclude = titleInclude;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.label7 = label7;
        this.label8 = label8;
        this.label9 = label9;
        this.label10 = label10;
        this.label11 = label11;
        this.label12 = label12;
        this.label13 = label13;
        this.cameraView = cameraView;
    }

}
