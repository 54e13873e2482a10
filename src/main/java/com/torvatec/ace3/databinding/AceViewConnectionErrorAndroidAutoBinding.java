/*
 * Holds typed, public references to every view with an id in the
 * ace_view_connection_error_android_auto layout, so callers reach views without findViewById. The
 * static inflate and bind methods hand a LayoutInflater or an already inflated root to
 * ViewDataBinding, which builds the concrete subclass for that layout id. The subclass maps the
 * view tree into an array and calls the protected constructor, which copies each element into a
 * final field. Once construction ends, the view references cannot change.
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
 * Abstract, so the data-binding lookup can return the concrete class while callers depend only on
 * this type and its fields.
 */
public abstract class AceViewConnectionErrorAndroidAutoBinding extends ViewDataBinding {
    /**
     * Fields are in alphabetical order, and that order is also the parameter order of the
     * constructor, so adding or renaming a view shifts every later positional argument.
     */
    public final ConstraintLayout clCloseButton;
    public final ConstraintLayout clErrorContents;
    public final ConstraintLayout clErrorRootView;
    public final ConstraintLayout clErrorTitle;
    /**
     * The Eight, Seven and Other groups each have a section container, a title container and a
     * text container, all ConstraintLayout.
     */
    public final ConstraintLayout clIdriveEightText;
    public final ConstraintLayout clIdriveEightTitle;
    public final ConstraintLayout clIdriveOtherText;
    public final ConstraintLayout clIdriveOtherTitle;
    public final ConstraintLayout clIdriveSevenText;
    public final ConstraintLayout clIdriveSevenTitle;
    public final ConstraintLayout clSectionIdriveEight;
    public final ConstraintLayout clSectionIdriveOther;
    public final ConstraintLayout clSectionIdriveSeven;
    /**
     * Only the Eight and Seven sections carry images: one main image and four sub images each,
     * paired with the numbered sub texts below.
     */
    public final ImageView ivSectionEightImage;
    public final ImageView ivSectionEightSubImage1;
    public final ImageView ivSectionEightSubImage2;
    public final ImageView ivSectionEightSubImage3;
    public final ImageView ivSectionEightSubImage4;
    public final ImageView ivSectionSevenImage;
    public final ImageView ivSectionSevenSubImage1;
    public final ImageView ivSectionSevenSubImage2;
    public final ImageView ivSectionSevenSubImage3;
    public final ImageView ivSectionSevenSubImage4;
    public final ScrollView svErrorContents;
    public final TextView tvClose;
    public final TextView tvErrorTitle;
    public final TextView tvRetryConnection;
    public final TextView tvSectionEightButton;
    public final TextView tvSectionEightSub1;
    public final TextView tvSectionEightSub2;
    public final TextView tvSectionEightSub3;
    public final TextView tvSectionEightSub4;
    public final TextView tvSectionEightTitle;
    public final TextView tvSectionOtherButton;
    public final TextView tvSectionOtherOpenSettings;
    public final TextView tvSectionOtherSub1;
    public final TextView tvSectionOtherSub2;
    public final TextView tvSectionOtherSub3;
    public final TextView tvSectionOtherSub4;
    public final TextView tvSectionOtherTitle;
    public final TextView tvSectionSevenButton;
    public final TextView tvSectionSevenSub1;
    public final TextView tvSectionSevenSub2;
    public final TextView tvSectionSevenSub3;
    public final TextView tvSectionSevenSub4;
    public final TextView tvSectionSevenTitle;
    public final TextView tvSectionSubTitle;
    public final TextView tvSectionTitle;
    /**
     * Separators typed as plain View, so only View methods such as setVisibility apply without a
     * cast.
     */
    public final View vIdriveEightDiver;
    public final View vIdriveOtherDiver;
    public final View vIdriveSevenDiver;
    public final View vSectionSubTitleDivider;

    /**
     * Receives the component, the root view and a count of observed fields from the subclass, then
     * one argument per field in field order. Two ConstraintLayouts passed in swapped slots would
     * still compile and run, only wiring the wrong view to each field.
     */
    protected AceViewConnectionErrorAndroidAutoBinding(Object obj, View view, int i, ConstraintLayout clCloseButton, ConstraintLayout clErrorContents, ConstraintLayout clErrorRootView, ConstraintLayout clErrorTitle, ConstraintLayout clIdriveEightText, ConstraintLayout clIdriveEightTitle, ConstraintLayout clIdriveOtherText, ConstraintLayout clIdriveOtherTitle, ConstraintLayout clIdriveSevenText, ConstraintLayout clIdriveSevenTitle, ConstraintLayout clSectionIdriveEight, ConstraintLayout clSectionIdriveOther, ConstraintLayout clSectionIdriveSeven, ImageView ivSectionEightImage, ImageView ivSectionEightSubImage1, ImageView ivSectionEightSubImage2, ImageView ivSectionEightSubImage3, ImageView ivSectionEightSubImage4, ImageView ivSectionSevenImage, ImageView ivSectionSevenSubImage1, ImageView ivSectionSevenSubImage2, ImageView ivSectionSevenSubImage3, ImageView ivSectionSevenSubImage4, ScrollView svErrorContents, TextView tvClose, TextView tvErrorTitle, TextView tvRetryConnection, TextView tvSectionEightButton, TextView tvSectionEightSub1, TextView tvSectionEightSub2, TextView tvSectionEightSub3, TextView tvSectionEightSub4, TextView tvSectionEightTitle, TextView tvSectionOtherButton, TextView tvSectionOtherOpenSettings, TextView tvSectionOtherSub1, TextView tvSectionOtherSub2, TextView tvSectionOtherSub3, TextView tvSectionOtherSub4, TextView tvSectionOtherTitle, TextView tvSectionSevenButton, TextView tvSectionSevenSub1, TextView tvSectionSevenSub2, TextView tvSectionSevenSub3, TextView tvSectionSevenSub4, TextView tvSectionSevenTitle, TextView tvSectionSubTitle, TextView tvSectionTitle, View vIdriveEightDiver, View vIdriveOtherDiver, View vIdriveSevenDiver, View vSectionSubTitleDivider) {
        // The int is the number of observable local fields the binding tracks; the subclass passes
        // 0.
        super(obj, view, i);
        this.clCloseButton = clCloseButton;
        this.clErrorContents = clErrorContents;
        this.clErrorRootView = clErrorRootView;
        this.clErrorTitle = clErrorTitle;
        this.clIdriveEightText = clIdriveEightText;
        this.clIdriveEightTitle = clIdriveEightTitle;
        this.clIdriveOtherText = clIdriveOtherText;
        this.clIdriveOtherTitle = clIdriveOtherTitle;
        this.clIdriveSevenText = clIdriveSevenText;
        this.clIdriveSevenTitle = clIdriveSevenTitle;
        this.clSectionIdriveEight = clSectionIdriveEight;
        this.clSectionIdriveOther = clSectionIdriveOther;
        this.clSectionIdriveSeven = clSectionIdriveSeven;
        this.ivSectionEightImage = ivSectionEightImage;
        this.ivSectionEightSubImage1 = ivSectionEightSubImage1;
        this.ivSectionEightSubImage2 = ivSectionEightSubImage2;
        this.ivSectionEightSubImage3 = ivSectionEightSubImage3;
        this.ivSectionEightSubImage4 = ivSectionEightSubImage4;
        this.ivSectionSevenImage = ivSectionSevenImage;
        this.ivSectionSevenSubImage1 = ivSectionSevenSubImage1;
        this.ivSectionSevenSubImage2 = ivSectionSevenSubImage2;
        this.ivSectionSevenSubImage3 = ivSectionSevenSubImage3;
        this.ivSectionSevenSubImage4 = ivSectionSevenSubImage4;
        this.svErrorContents = svErrorContents;
        this.tvClose = tvClose;
        this.tvErrorTitle = tvErrorTitle;
        this.tvRetryConnection = tvRetryConnection;
        this.tvSectionEightButton = tvSectionEightButton;
        this.tvSectionEightSub1 = tvSectionEightSub1;
        this.tvSectionEightSub2 = tvSectionEightSub2;
        this.tvSectionEightSub3 = tvSectionEightSub3;
        this.tvSectionEightSub4 = tvSectionEightSub4;
        this.tvSectionEightTitle = tvSectionEightTitle;
        this.tvSectionOtherButton = tvSectionOtherButton;
        this.tvSectionOtherOpenSettings = tvSectionOtherOpenSettings;
        this.tvSectionOtherSub1 = tvSectionOtherSub1;
        this.tvSectionOtherSub2 = tvSectionOtherSub2;
        this.tvSectionOtherSub3 = tvSectionOtherSub3;
        this.tvSectionOtherSub4 = tvSectionOtherSub4;
        this.tvSectionOtherTitle = tvSectionOtherTitle;
        this.tvSectionSevenButton = tvSectionSevenButton;
        this.tvSectionSevenSub1 = tvSectionSevenSub1;
        this.tvSectionSevenSub2 = tvSectionSevenSub2;
        this.tvSectionSevenSub3 = tvSectionSevenSub3;
        this.tvSectionSevenSub4 = tvSectionSevenSub4;
        this.tvSectionSevenTitle = tvSectionSevenTitle;
        this.tvSectionSubTitle = tvSectionSubTitle;
        this.tvSectionTitle = tvSectionTitle;
        this.vIdriveEightDiver = vIdriveEightDiver;
        this.vIdriveOtherDiver = vIdriveOtherDiver;
        this.vIdriveSevenDiver = vIdriveSevenDiver;
        this.vSectionSubTitleDivider = vSectionSubTitleDivider;
    }

    /**
     * Uses the process-wide default DataBindingComponent. When z is true the new root is attached
     * to viewGroup; otherwise viewGroup only supplies layout parameters.
     */
    public static AceViewConnectionErrorAndroidAutoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AceViewConnectionErrorAndroidAutoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // inflateInternal inflates the layout id through DataBindingUtil and returns the binding
        // built for that layout, so the cast holds while this layout id and this class belong
        // together.
        return (AceViewConnectionErrorAndroidAutoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.ace_view_connection_error_android_auto, viewGroup, z, obj);
    }

    /**
     * Variant with no parent: the root's own layout_ attributes are not turned into LayoutParams,
     * so the caller must supply them when adding the view to a container.
     */
    public static AceViewConnectionErrorAndroidAutoBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AceViewConnectionErrorAndroidAutoBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Passes null and false, so nothing is attached and the root comes back detached.
        return (AceViewConnectionErrorAndroidAutoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.ace_view_connection_error_android_auto, null, false, obj);
    }

    /**
     * For a root view that already exists, for example one inflated elsewhere from the same
     * layout; it is bound with the default component.
     */
    public static AceViewConnectionErrorAndroidAutoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AceViewConnectionErrorAndroidAutoBinding bind(View view, Object obj) {
        // ViewDataBinding.bind looks the binding up by the layout id, so view must be the root of
        // ace_view_connection_error_android_auto for the cast to hold.
        return (AceViewConnectionErrorAndroidAutoBinding) bind(obj, view, R.layout.ace_view_connection_error_android_auto);
    }
}
