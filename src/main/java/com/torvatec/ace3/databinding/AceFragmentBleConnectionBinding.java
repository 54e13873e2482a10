/*
 * Exposes two parts of the BLE connection layout: the binding of its embedded failure-guide layout
 * and the ConstraintLayout that contains it. Static inflate and bind overloads all resolve through
 * ViewDataBinding with R.layout.ace_fragment_ble_connection. The constructor stores what the
 * concrete subclass supplies.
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

/**
 * Base binding for ace_fragment_ble_connection, holding the views its users reach.
 */
public abstract class AceFragmentBleConnectionBinding extends ViewDataBinding {
  /**
   * This field is a nested binding, not a View, so its own views are reached through it, for
   * example clBleConnFailContents.tvConnection.
   */
  @NonNull
  public final AceFragmentBleConnectionFailBinding clBleConnFailContents;

  @NonNull
  public final ConstraintLayout clMainRootLayout;

  protected AceFragmentBleConnectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AceFragmentBleConnectionFailBinding clBleConnFailContents, ConstraintLayout clMainRootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBleConnFailContents = clBleConnFailContents;
    this.clMainRootLayout = clMainRootLayout;
  }

  @NonNull
  public static AceFragmentBleConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AceFragmentBleConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AceFragmentBleConnectionBinding>inflateInternal(inflater, R.layout.ace_fragment_ble_connection, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, leaving the caller to attach the returned
   * root.
   */
  @NonNull
  public static AceFragmentBleConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AceFragmentBleConnectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AceFragmentBleConnectionBinding>inflateInternal(inflater, R.layout.ace_fragment_ble_connection, null, false, component);
  }

  public static AceFragmentBleConnectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result, so the view must come from ace_fragment_ble_connection; the bind overload
   * without a component forwards here with DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  public static AceFragmentBleConnectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (AceFragmentBleConnectionBinding)bind(component, view, R.layout.ace_fragment_ble_connection);
  }
}
