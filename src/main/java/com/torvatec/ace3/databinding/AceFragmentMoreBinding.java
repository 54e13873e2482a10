/*
 * Declares typed handles for the main "more" screen layout: the root, the title container, a
 * scroll view, the included title binding and six included menu-row bindings that share one item
 * binding type. The protected constructor stores the unpacked references in final fields. The
 * static inflate and bind overloads resolve to inflateInternal or bind with ace_fragment_more and
 * cast the result. The overloads that take no component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.torvatec.ace3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class AceFragmentMoreBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clMainRootLayout;
    /**
     * The six AceItemMenulistBinding fields come from one item layout, so only the field a row is
     * stored in tells the rows apart.
     */
    @NonNull
    public final AceItemMenulistBinding clMoreAppInfo;
    @NonNull
    public final AceItemMenulistBinding clMoreAppLang;
    @NonNull
    public final AceItemMenulistBinding clMoreCustomerSupport;
    @NonNull
    public final AceItemMenulistBinding clMoreDevicePermission;
    @NonNull
    public final AceItemMenulistBinding clMoreTermOfUsePolicy;
    /**
     * This is the included title layout's binding; its views are reached through it.
     */
    @NonNull
    public final AceViewSimpleTitleBinding clMoreTitle;
    @NonNull
    public final AceItemMenulistBinding clMoreVehicleBrand;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTitleArea;
    /**
     * The scroll view is found by its resource id rather than by a binding tag.
     */
    @NonNull
    public final android.widget.ScrollView svSettingRecord;
  /**
   * _localFieldCount is the number of observed fields; the subclass shown passes 7, one per
   * included binding.
   */
  protected AceFragmentMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clMainRootLayout
        , AceItemMenulistBinding clMoreAppInfo
        , AceItemMenulistBinding clMoreAppLang
        , AceItemMenulistBinding clMoreCustomerSupport
        , AceItemMenulistBinding clMoreDevicePermission
        , AceItemMenulistBinding clMoreTermOfUsePolicy
        , AceViewSimpleTitleBinding clMoreTitle
        , AceItemMenulistBinding clMoreVehicleBrand
        , androidx.constraintlayout.widget.ConstraintLayout clTitleArea
        , android.widget.ScrollView svSettingRecord
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clMainRootLayout = clMainRootLayout;
        this.clMoreAppInfo = clMoreAppInfo;
        this.clMoreAppLang = clMoreAppLang;
        this.clMoreCustomerSupport = clMoreCustomerSupport;
        this.clMoreDevicePermission = clMoreDevicePermission;
        this.clMoreTermOfUsePolicy = clMoreTermOfUsePolicy;
        this.clMoreTitle = clMoreTitle;
        this.clMoreVehicleBrand = clMoreVehicleBrand;
        this.clTitleArea = clTitleArea;
        this.svSettingRecord = svSettingRecord;
    }
    @NonNull
    public static AceFragmentMoreBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // When root is given it supplies layout parameters, and with attachToRoot true it also
        // receives the inflated view.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AceFragmentMoreBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the binding made for this layout id is not of this
        // type.
        return (AceFragmentMoreBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.torvatec.ace3.R.layout.ace_fragment_more, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AceFragmentMoreBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AceFragmentMoreBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root and false mean the view comes back detached, with no parent layout
        // parameters.
        return (AceFragmentMoreBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.torvatec.ace3.R.layout.ace_fragment_more, null, false, bindingComponent);
    }
    @NonNull
    public static AceFragmentMoreBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AceFragmentMoreBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // view must be the root of an inflated ace_fragment_more layout, because the binding is
        // created for that layout id.
        return (AceFragmentMoreBinding)bind(bindingComponent, view, com.torvatec.ace3.R.layout.ace_fragment_more);
    }
}
