/*
 * Declares the typed view handle for ace_fragment_more_device_permission: a title binding, four
 * bindings of the same permission-row item layout, a scroll container and two text views. A
 * concrete subclass assigns them once. Callers get an instance from inflate for a new tree or bind
 * for an existing one; the overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms, which give the library this
 * layout id.
 */
package com.torvatec.ace3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvatec.ace3.R;

/**
 * Base binding for ace_fragment_more_device_permission, holding the views its users reach.
 */
public abstract class AceFragmentMoreDevicePermissionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMainContents;

  @NonNull
  public final ConstraintLayout clMainRootLayout;

  /**
   * Each of the four AceItemPermissionlistBinding fields is a separate binding of the same item
   * layout, so its views are reached through that binding, and setting one row does not affect the
   * others.
   */
  @NonNull
  public final AceItemPermissionlistBinding clMoreBluetoothPermission;

  @NonNull
  public final AceItemPermissionlistBinding clMoreLocationPermission;

  @NonNull
  public final AceItemPermissionlistBinding clMoreStoragePermission;

  @NonNull
  public final AceViewSimpleTitleBinding clMoreTitle;

  @NonNull
  public final AceItemPermissionlistBinding clMoreWifiPermission;

  @NonNull
  public final ConstraintLayout clTitleArea;

  /**
   * A ScrollView holds at most one direct child, so the rows it scrolls must sit inside a single
   * container.
   */
  @NonNull
  public final ScrollView svPermissionList;

  @NonNull
  public final TextView tvDevicePermissionText;

  @NonNull
  public final TextView tvGotoSystemPermissionSetting;

  /**
   * Stored in parameter order with no checks. Four arguments share the
   * AceItemPermissionlistBinding type and three share ConstraintLayout, so a misordered call
   * compiles and silently swaps rows.
   */
  protected AceFragmentMoreDevicePermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMainContents, ConstraintLayout clMainRootLayout,
      AceItemPermissionlistBinding clMoreBluetoothPermission,
      AceItemPermissionlistBinding clMoreLocationPermission,
      AceItemPermissionlistBinding clMoreStoragePermission, AceViewSimpleTitleBinding clMoreTitle,
      AceItemPermissionlistBinding clMoreWifiPermission, ConstraintLayout clTitleArea,
      ScrollView svPermissionList, TextView tvDevicePermissionText,
      TextView tvGotoSystemPermissionSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMainContents = clMainContents;
    this.clMainRootLayout = clMainRootLayout;
    this.clMoreBluetoothPermission = clMoreBluetoothPermission;
    this.clMoreLocationPermission = clMoreLocationPermission;
    this.clMoreStoragePermission = clMoreStoragePermission;
    this.clMoreTitle = clMoreTitle;
    this.clMoreWifiPermission = clMoreWifiPermission;
    this.clTitleArea = clTitleArea;
    this.svPermissionList = svPermissionList;
    this.tvDevicePermissionText = tvDevicePermissionText;
    this.tvGotoSystemPermissionSetting = tvGotoSystemPermissionSetting;
  }

  @NonNull
  public static AceFragmentMoreDevicePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, keeping callers off the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AceFragmentMoreDevicePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies LayoutParams and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<AceFragmentMoreDevicePermissionBinding>inflateInternal(inflater, R.layout.ace_fragment_more_device_permission, root, attachToRoot, component);
  }

  @NonNull
  public static AceFragmentMoreDevicePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AceFragmentMoreDevicePermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false leave the returned root detached, with no LayoutParams from a
    // container.
    return ViewDataBinding.<AceFragmentMoreDevicePermissionBinding>inflateInternal(inflater, R.layout.ace_fragment_more_device_permission, null, false, component);
  }

  public static AceFragmentMoreDevicePermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AceFragmentMoreDevicePermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a tree already inflated from this layout, so no new views or row bindings are
    // inflated.
    return (AceFragmentMoreDevicePermissionBinding)bind(component, view, R.layout.ace_fragment_more_device_permission);
  }
}
