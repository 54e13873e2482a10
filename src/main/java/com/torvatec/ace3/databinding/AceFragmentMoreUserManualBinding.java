/*
 * Holds the views of ace_fragment_more_user_manual that callers reach: a root layout, a title area
 * with its included title binding, a contents area and a RecyclerView. Static inflate and bind
 * methods all point at this layout's resource id. The convenience inflate overloads add
 * DataBindingUtil's default component and call the deprecated ones, which pass the id to
 * inflateInternal. bind casts what the base bind returns.
 */
package com.torvatec.ace3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvatec.ace3.R;

/**
 * Base binding for ace_fragment_more_user_manual, holding the views its users reach.
 */
public abstract class AceFragmentMoreUserManualBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMainContents;

  @NonNull
  public final ConstraintLayout clMainRootLayout;

  @NonNull
  public final AceViewSimpleTitleBinding clMoreTitle;

  @NonNull
  public final ConstraintLayout clTitleArea;

  @NonNull
  public final RecyclerView rvItemList;

  /**
   * Stores views located beforehand by mapBindings; _localFieldCount is passed unchanged to
   * ViewDataBinding.
   */
  protected AceFragmentMoreUserManualBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMainContents, ConstraintLayout clMainRootLayout,
      AceViewSimpleTitleBinding clMoreTitle, ConstraintLayout clTitleArea, RecyclerView rvItemList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMainContents = clMainContents;
    this.clMainRootLayout = clMainRootLayout;
    this.clMoreTitle = clMoreTitle;
    this.clTitleArea = clTitleArea;
    this.rvItemList = rvItemList;
  }

  @NonNull
  public static AceFragmentMoreUserManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and lets the deprecated overload inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AceFragmentMoreUserManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AceFragmentMoreUserManualBinding>inflateInternal(inflater, R.layout.ace_fragment_more_user_manual, root, attachToRoot, component);
  }

  @NonNull
  public static AceFragmentMoreUserManualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AceFragmentMoreUserManualBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root returns unattached.
    return ViewDataBinding.<AceFragmentMoreUserManualBinding>inflateInternal(inflater, R.layout.ace_fragment_more_user_manual, null, false, component);
  }

  public static AceFragmentMoreUserManualBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AceFragmentMoreUserManualBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding the base bind creates for view; the cast narrows it to
    // this type.
    return (AceFragmentMoreUserManualBinding)bind(component, view, R.layout.ace_fragment_more_user_manual);
  }
}
