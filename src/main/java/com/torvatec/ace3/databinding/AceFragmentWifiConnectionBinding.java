/*
 * Declares the view fields of the Wi-Fi connection layout and the static factories that create or
 * attach its binding. Each inflate variant ends in inflateInternal with
 * R.layout.ace_fragment_wifi_connection, and each bind variant ends in the library's bind with the
 * same layout. Variants that take no component pass DataBindingUtil's default one. The four fields
 * are final and assigned only in the constructor, from views a subclass passes in.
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

public abstract class AceFragmentWifiConnectionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAutoMain;

  @NonNull
  public final ConstraintLayout clDisconnectMain;

  @NonNull
  public final AceViewConnectionErrorAndroidAutoBinding clVideoErrorViewAndroidAuto;

  @NonNull
  public final AceViewConnectionErrorBtWifiBinding clVideoErrorViewBtWifi;

  /**
   * _localFieldCount tells the base binding how many observed fields the subclass tracks. The four
   * views are stored exactly as given, in this parameter order.
   */
  protected AceFragmentWifiConnectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAutoMain, ConstraintLayout clDisconnectMain,
      AceViewConnectionErrorAndroidAutoBinding clVideoErrorViewAndroidAuto,
      AceViewConnectionErrorBtWifiBinding clVideoErrorViewBtWifi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAutoMain = clAutoMain;
    this.clDisconnectMain = clDisconnectMain;
    this.clVideoErrorViewAndroidAuto = clVideoErrorViewAndroidAuto;
    this.clVideoErrorViewBtWifi = clVideoErrorViewBtWifi;
  }

  @NonNull
  public static AceFragmentWifiConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component; when attachToRoot is true, the inflated view is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as Object.
   */
  @NonNull
  @Deprecated
  public static AceFragmentWifiConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AceFragmentWifiConnectionBinding>inflateInternal(inflater, R.layout.ace_fragment_wifi_connection, root, attachToRoot, component);
  }

  @NonNull
  public static AceFragmentWifiConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the variant below using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as Object.
   */
  @NonNull
  @Deprecated
  public static AceFragmentWifiConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated without a parent's layout params and
    // left detached.
    return ViewDataBinding.<AceFragmentWifiConnectionBinding>inflateInternal(inflater, R.layout.ace_fragment_wifi_connection, null, false, component);
  }

  @NonNull
  public static AceFragmentWifiConnectionBinding bind(@NonNull View view) {
    // Delegates using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as Object.
   */
  @Deprecated
  public static AceFragmentWifiConnectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds when view is the root of this layout.
    return (AceFragmentWifiConnectionBinding)bind(component, view, R.layout.ace_fragment_wifi_connection);
  }
}
