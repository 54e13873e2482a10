/*
 * Holds typed references to the views and included sub-layouts of ace_fragment_dashcam_etc. It
 * provides factories that inflate the layout or attach to a view that already shows it. Six fields
 * are themselves bindings, five of type AceItemSimplelistBinding and one of type
 * AceViewSimpleTitleBinding, so the views inside them are reached through those objects. The
 * protected constructor is the only place the fields are set. The static methods pass
 * R.layout.ace_fragment_dashcam_etc to ViewDataBinding helpers, and the default-component
 * overloads delegate to the deprecated ones.
 */
package com.torvatec.ace3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvatec.ace3.R;

public abstract class AceFragmentDashcamEtcBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clApplication;

  @NonNull
  public final ConstraintLayout clTitleArea;

  @NonNull
  public final ImageView ivAppImage;

  @NonNull
  public final ImageView ivNextIcon;

  /**
   * Each li field is the binding of one included row of type AceItemSimplelistBinding; the row's
   * own views are reached through that binding's fields, not through this class.
   */
  @NonNull
  public final AceItemSimplelistBinding liAntiTemperButton;

  @NonNull
  public final AceItemSimplelistBinding liEsam;

  @NonNull
  public final AceItemSimplelistBinding liEtcMemory;

  @NonNull
  public final AceItemSimplelistBinding liOpenStatus;

  @NonNull
  public final AceItemSimplelistBinding liRf;

  /**
   * Binding of the included title area, typed AceViewSimpleTitleBinding.
   */
  @NonNull
  public final AceViewSimpleTitleBinding titleView;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvApplication;

  @NonNull
  public final TextView tvStatus;

  /**
   * Stores each view and nested binding as passed, in alphabetical parameter order; the subclass
   * must read its resolved objects in that same order.
   */
  protected AceFragmentDashcamEtcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clApplication, ConstraintLayout clTitleArea, ImageView ivAppImage,
      ImageView ivNextIcon, AceItemSimplelistBinding liAntiTemperButton,
      AceItemSimplelistBinding liEsam, AceItemSimplelistBinding liEtcMemory,
      AceItemSimplelistBinding liOpenStatus, AceItemSimplelistBinding liRf,
      AceViewSimpleTitleBinding titleView, TextView tvAppName, TextView tvApplication,
      TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clApplication = clApplication;
    this.clTitleArea = clTitleArea;
    this.ivAppImage = ivAppImage;
    this.ivNextIcon = ivNextIcon;
    this.liAntiTemperButton = liAntiTemperButton;
    this.liEsam = liEsam;
    this.liEtcMemory = liEtcMemory;
    this.liOpenStatus = liOpenStatus;
    this.liRf = liRf;
    this.titleView = titleView;
    this.tvAppName = tvAppName;
    this.tvApplication = tvApplication;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static AceFragmentDashcamEtcBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AceFragmentDashcamEtcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with attachToRoot false, so the returned root is not attached to any hierarchy.
    return ViewDataBinding.<AceFragmentDashcamEtcBinding>inflateInternal(inflater, R.layout.ace_fragment_dashcam_etc, null, false, component);
  }

  @NonNull
  public static AceFragmentDashcamEtcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attachToRoot and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AceFragmentDashcamEtcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters, and attachToRoot decides whether the inflated
    // view is added to it.
    return ViewDataBinding.<AceFragmentDashcamEtcBinding>inflateInternal(inflater, R.layout.ace_fragment_dashcam_etc, root, attachToRoot, component);
  }

  @NonNull
  public static AceFragmentDashcamEtcBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating the layout again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AceFragmentDashcamEtcBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed to R.layout.ace_fragment_dashcam_etc, and its result is cast to this
    // type.
    return (AceFragmentDashcamEtcBinding)bind(component, view, R.layout.ace_fragment_dashcam_etc);
  }
}
