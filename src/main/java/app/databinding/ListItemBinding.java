/*
 * Gives typed access to the views of a list item layout: a root and five panel ConstraintLayouts,
 * one CheckBox, ten ImageViews and one TextView. The two static inflate methods are the entry
 * points. The shorter one fetches the default binding component and delegates to the longer one,
 * which inflates the list item layout through inflateInternal and casts the result. Subclasses
 * such as ListItemFullBinding supply the views through the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemBinding extends ViewDataBinding {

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
    public final CheckBox checkBox;

    @NonNull
    public final ImageView icon1;

    @NonNull
    public final ImageView icon2;

    @NonNull
    public final ImageView icon3;

    @NonNull
    public final ImageView icon4;

    @NonNull
    public final ImageView icon5;

    @NonNull
    public final ImageView icon6;

    @NonNull
    public final ImageView icon7;

    @NonNull
    public final ImageView icon8;

    @NonNull
    public final ImageView icon9;

    @NonNull
    public final ImageView icon10;

    @NonNull
    public final TextView label;

    /**
     * Stores the eighteen view references in declaration order. The caller must pass them in that
     * order: the ten ImageViews share one type, so a swap compiles and goes unnoticed.
     */
    protected ListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout root
        , ConstraintLayout panelA
        , ConstraintLayout panelB
        , ConstraintLayout panelC
        , ConstraintLayout panelD
        , ConstraintLayout panelE
        , CheckBox checkBox
        , ImageView icon1
        , ImageView icon2
        , ImageView icon3
        , ImageView icon4
        , ImageView icon5
        , ImageView icon6
        , ImageView icon7
        , ImageView icon8
        , ImageView icon9
        , ImageView icon10
        , TextView label
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.panelA = panelA;
        this.panelB = panelB;
        this.panelC = panelC;
        this.panelD = panelD;
        this.panelE = panelE;
        this.checkBox = checkBox;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.icon4 = icon4;
        this.icon5 = icon5;
        this.icon6 = icon6;
        this.icon7 = icon7;
        this.icon8 = icon8;
        this.icon9 = icon9;
        this.icon10 = icon10;
        this.label = label;
    }

    @NonNull
    public static ListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This overload passes the default component to the four-argument inflate.
        Object component = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, component);
    }
    /**
     * Inflates the layout and returns the binding the data binding library creates for it. The
     * cast throws ClassCastException if that binding is not a ListItemBinding. root and
     * attachToRoot have the same meaning as in LayoutInflater.inflate.
     */
    @NonNull
    public static ListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout constant chooses what inflateInternal inflates; component is forwarded
        // unchanged.
        return (ListItemBinding) inflateInternal(inflater, com.torvatec.ace3.ResourceIdBlockOne.list_item, root, attachToRoot, component);
    }
}
