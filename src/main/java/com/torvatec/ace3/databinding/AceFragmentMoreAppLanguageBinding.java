/*
 * Declares typed handles for the app-language screen layout and the static entry points that build
 * them. Each inflate or bind overload ends in the library's inflateInternal or bind with layout
 * ace_fragment_more_app_language and casts the result. The overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent(). Subclasses pass the unpacked views to the
 * protected constructor, which stores them in final fields.
 */
package com.torvatec.ace3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class AceFragmentMoreAppLanguageBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clMainContents;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clMainRootLayout;
    /**
     * This holds the included title layout's own binding, not a plain view.
     */
    @NonNull
    public final AceViewSimpleTitleBinding clMoreTitle;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTitleArea;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvLanguageList;
    @NonNull
    public final android.widget.TextView tvSelectText;
  /**
   * _localFieldCount tells the library how many observed fields the subclass tracks; the subclass
   * shown passes 1, for the included title.
   */
  protected AceFragmentMoreAppLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clMainContents
        , androidx.constraintlayout.widget.ConstraintLayout clMainRootLayout
        , AceViewSimpleTitleBinding clMoreTitle
        , androidx.constraintlayout.widget.ConstraintLayout clTitleArea
        , androidx.recyclerview.widget.RecyclerView rvLanguageList
        , android.widget.TextView tvSelectText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clMainContents = clMainContents;
        this.clMainRootLayout = clMainRootLayout;
        this.clMoreTitle = clMoreTitle;
        this.clTitleArea = clTitleArea;
        this.rvLanguageList = rvLanguageList;
        this.tvSelectText = tvSelectText;
    }
    @NonNull
    public static AceFragmentMoreAppLanguageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // root may be null. When root is given it supplies layout parameters, and with
        // attachToRoot true it also receives the inflated view.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AceFragmentMoreAppLanguageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the binding produced for this layout id is not of
        // this type.
        return (AceFragmentMoreAppLanguageBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.torvatec.ace3.R.layout.ace_fragment_more_app_language, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AceFragmentMoreAppLanguageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AceFragmentMoreAppLanguageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root and false mean the view comes back detached, without parent layout
        // parameters.
        return (AceFragmentMoreAppLanguageBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.torvatec.ace3.R.layout.ace_fragment_more_app_language, null, false, bindingComponent);
    }
    @NonNull
    public static AceFragmentMoreAppLanguageBinding bind(@NonNull android.view.View view) {
        // view must be the root of an inflated ace_fragment_more_app_language layout, since the
        // binding is created for that layout id.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AceFragmentMoreAppLanguageBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (AceFragmentMoreAppLanguageBinding)bind(bindingComponent, view, com.torvatec.ace3.R.layout.ace_fragment_more_app_language);
    }
}
