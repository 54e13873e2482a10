/*
 * Declares the typed holder for the ace_fragment_gps_info layout: a title container plus seven
 * included-layout bindings, one simple title and six simple list rows. All of these are set once
 * through the protected constructor. The static inflate and bind overloads route into
 * ViewDataBinding with the same layout id, and those without a component argument supply
 * DataBindingUtil.getDefaultComponent().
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

import com.torvatec.ace3.R;

public abstract class AceFragmentGpsInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitleArea;

  /**
   * Each li field is a separate instance of the same list item binding, so each row is filled
   * through its own field.
   */
  @NonNull
  public final AceItemSimplelistBinding liAltitude;

  @NonNull
  public final AceItemSimplelistBinding liGpsConnection;

  @NonNull
  public final AceItemSimplelistBinding liHdop;

  @NonNull
  public final AceItemSimplelistBinding liSignalStrength;

  @NonNull
  public final AceItemSimplelistBinding liSpeed;

  @NonNull
  public final AceItemSimplelistBinding liTime;

  @NonNull
  public final AceViewSimpleTitleBinding titleView;

  /**
   * The subclass passes 7 as _localFieldCount, one observed field per included binding, and every
   * argument must be non-null.
   */
  protected AceFragmentGpsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTitleArea, AceItemSimplelistBinding liAltitude,
      AceItemSimplelistBinding liGpsConnection, AceItemSimplelistBinding liHdop,
      AceItemSimplelistBinding liSignalStrength, AceItemSimplelistBinding liSpeed,
      AceItemSimplelistBinding liTime, AceViewSimpleTitleBinding titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitleArea = clTitleArea;
    this.liAltitude = liAltitude;
    this.liGpsConnection = liGpsConnection;
    this.liHdop = liHdop;
    this.liSignalStrength = liSignalStrength;
    this.liSpeed = liSpeed;
    this.liTime = liTime;
    this.titleView = titleView;
  }

  @NonNull
  public static AceFragmentGpsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root and attachToRoot behave as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AceFragmentGpsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AceFragmentGpsInfoBinding>inflateInternal(inflater, R.layout.ace_fragment_gps_info, root, attachToRoot, component);
  }

  @NonNull
  public static AceFragmentGpsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AceFragmentGpsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the root detached.
    return ViewDataBinding.<AceFragmentGpsInfoBinding>inflateInternal(inflater, R.layout.ace_fragment_gps_info, null, false, component);
  }

  @NonNull
  public static AceFragmentGpsInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AceFragmentGpsInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from the gps info layout.
    return (AceFragmentGpsInfoBinding)bind(component, view, R.layout.ace_fragment_gps_info);
  }
}
