/*
 * Typed references to the id-bearing views of the ace_view_connection_error_bt_wifi layout: error
 * title and close containers, a ScrollView, three numbered sections and a retry text. The static
 * inflate and bind methods go through ViewDataBinding, which builds the concrete class for this
 * layout id. The protected constructor copies each view into a final field, in the same order as
 * the fields.
 */
package com.torvatec.ace3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvatec.ace3.R;

/**
 * Sections 1 and 2 each have an image, a title, three sub texts and a divider; section 3 has an
 * image, a title and one sub text.
 */
public abstract class AceViewConnectionErrorBtWifiBinding extends ViewDataBinding {
    public final ConstraintLayout clCloseButton;
    public final ConstraintLayout clErrorContents;
    public final ConstraintLayout clErrorRootView;
    public final ConstraintLayout clErrorTitle;
    public final ImageView ivSection1Image;
    public final ImageView ivSection2Image;
    public final ImageView ivSection3Image;
    public final ScrollView svErrorContents;
    public final TextView tvClose;
    public final TextView tvErrorTitle;
    public final TextView tvRetryConnection;
    /**
     * The divider fields carry a tv prefix but are typed as plain View, so only View methods apply
     * without a cast.
     */
    public final View tvSection1Divider;
    public final TextView tvSection1Sub1;
    public final TextView tvSection1Sub2;
    public final TextView tvSection1Sub3;
    public final TextView tvSection1Title;
    public final View tvSection2Divider;
    public final TextView tvSection2Sub1;
    public final TextView tvSection2Sub2;
    public final TextView tvSection2Sub3;
    public final TextView tvSection2Title;
    public final TextView tvSection3Sub1;
    public final TextView tvSection3Title;

    /**
     * Arguments follow field order, so a view added to the layout must be inserted at the matching
     * spot in both the field list and this parameter list.
     */
    protected AceViewConnectionErrorBtWifiBinding(Object obj, View view, int i, ConstraintLayout clCloseButton, ConstraintLayout clErrorContents, ConstraintLayout clErrorRootView, ConstraintLayout clErrorTitle, ImageView ivSection1Image, ImageView ivSection2Image, ImageView ivSection3Image, ScrollView svErrorContents, TextView tvClose, TextView tvErrorTitle, TextView tvRetryConnection, View tvSection1Divider, TextView tvSection1Sub1, TextView tvSection1Sub2, TextView tvSection1Sub3, TextView tvSection1Title, View tvSection2Divider, TextView tvSection2Sub1, TextView tvSection2Sub2, TextView tvSection2Sub3, TextView tvSection2Title, TextView tvSection3Sub1, TextView tvSection3Title) {
        // obj is the DataBindingComponent and i the count of observable local fields; both pass
        // through unchanged.
        super(obj, view, i);
        this.clCloseButton = clCloseButton;
        this.clErrorContents = clErrorContents;
        this.clErrorRootView = clErrorRootView;
        this.clErrorTitle = clErrorTitle;
        this.ivSection1Image = ivSection1Image;
        this.ivSection2Image = ivSection2Image;
        this.ivSection3Image = ivSection3Image;
        this.svErrorContents = svErrorContents;
        this.tvClose = tvClose;
        this.tvErrorTitle = tvErrorTitle;
        this.tvRetryConnection = tvRetryConnection;
        this.tvSection1Divider = tvSection1Divider;
        this.tvSection1Sub1 = tvSection1Sub1;
        this.tvSection1Sub2 = tvSection1Sub2;
        this.tvSection1Sub3 = tvSection1Sub3;
        this.tvSection1Title = tvSection1Title;
        this.tvSection2Divider = tvSection2Divider;
        this.tvSection2Sub1 = tvSection2Sub1;
        this.tvSection2Sub2 = tvSection2Sub2;
        this.tvSection2Sub3 = tvSection2Sub3;
        this.tvSection2Title = tvSection2Title;
        this.tvSection3Sub1 = tvSection3Sub1;
        this.tvSection3Title = tvSection3Title;
    }

    /**
     * Uses the default DataBindingComponent; z decides whether the root is attached to viewGroup.
     */
    public static AceViewConnectionErrorBtWifiBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AceViewConnectionErrorBtWifiBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // Overload that takes an explicit component; the cast relies on the layout id belonging to
        // this class.
        return (AceViewConnectionErrorBtWifiBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.ace_view_connection_error_bt_wifi, viewGroup, z, obj);
    }

    public static AceViewConnectionErrorBtWifiBinding inflate(LayoutInflater layoutInflater) {
        // Inflates without a parent, so the root comes back detached.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AceViewConnectionErrorBtWifiBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // With a null parent, the root's layout_ attributes yield no LayoutParams, so the caller
        // sets them when adding the view.
        return (AceViewConnectionErrorBtWifiBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.ace_view_connection_error_bt_wifi, null, false, obj);
    }

    public static AceViewConnectionErrorBtWifiBinding bind(View view) {
        // Binds an existing root view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AceViewConnectionErrorBtWifiBinding bind(View view, Object obj) {
        // The lookup is keyed by the layout id, so view must be the root of
        // ace_view_connection_error_bt_wifi.
        return (AceViewConnectionErrorBtWifiBinding) bind(obj, view, R.layout.ace_view_connection_error_bt_wifi);
    }
}
