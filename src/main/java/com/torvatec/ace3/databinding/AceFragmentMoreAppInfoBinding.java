/*
 * Holds final references to the views of the app-info screen layout, including two nested bindings
 * for included layouts, and provides inflate and bind entry points for it. Inflate overloads
 * without a component fetch the default one and forward to the overloads that take it. Those
 * overloads hand layout ace_fragment_more_app_info to the data binding library, and bind wraps an
 * existing view of that layout. The library supplies the concrete subclass, which fills each field
 * once through the protected constructor.
 */
package com.torvatec.ace3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvatec.ace3.R;

public abstract class AceFragmentMoreAppInfoBinding extends ViewDataBinding {
    /**
     * This is a nested binding rather than a view, so its views are reached through its own
     * fields.
     */
    @NonNull
    public final AceItemAppInfoBinding appCaseItem;
    @NonNull
    public final ConstraintLayout clAppCase;
    @NonNull
    public final ConstraintLayout clMainContents;
    @NonNull
    public final ConstraintLayout clMainRootLayout;
    /**
     * Typed as AceViewSimpleTitleBinding, so the title views are reached through this object's
     * fields, not found by id.
     */
    @NonNull
    public final AceViewSimpleTitleBinding clMoreTitle;
    @NonNull
    public final ConstraintLayout clTitleArea;
    /**
     * No adapter is set in this class, so the list shows nothing until caller code supplies one.
     */
    @NonNull
    public final RecyclerView rvItemList;
    @NonNull
    public final TextView tvAppCaseText;
    @NonNull
    public final TextView tvVersionHistoryText;

    /**
     * Arguments are matched by position, so the subclass must pass the included bindings and views
     * in exactly this order.
     */
    protected AceFragmentMoreAppInfoBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AceItemAppInfoBinding appCaseItem, ConstraintLayout clAppCase,
        ConstraintLayout clMainContents, ConstraintLayout clMainRootLayout,
        AceViewSimpleTitleBinding clMoreTitle, ConstraintLayout clTitleArea,
        RecyclerView rvItemList, TextView tvAppCaseText, TextView tvVersionHistoryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appCaseItem = appCaseItem;
        this.clAppCase = clAppCase;
        this.clMainContents = clMainContents;
        this.clMainRootLayout = clMainRootLayout;
        this.clMoreTitle = clMoreTitle;
        this.clTitleArea = clTitleArea;
        this.rvItemList = rvItemList;
        this.tvAppCaseText = tvAppCaseText;
        this.tvVersionHistoryText = tvVersionHistoryText;
    }

    @NonNull
    public static AceFragmentMoreAppInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AceFragmentMoreAppInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot true, the inflated view is added to root.
        return ViewDataBinding.<AceFragmentMoreAppInfoBinding>inflateInternal(inflater, R.layout.ace_fragment_more_app_info, root, attachToRoot, component);
    }
    @NonNull
    public static AceFragmentMoreAppInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AceFragmentMoreAppInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Returns a root view with no parent and no parent layout params.
        return ViewDataBinding.<AceFragmentMoreAppInfoBinding>inflateInternal(inflater, R.layout.ace_fragment_more_app_info, null, false, component);
    }
    public static AceFragmentMoreAppInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AceFragmentMoreAppInfoBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes the library maps this layout id to an AceFragmentMoreAppInfoBinding.
        return (AceFragmentMoreAppInfoBinding)bind(component, view, R.layout.ace_fragment_more_app_info);
    }
}
