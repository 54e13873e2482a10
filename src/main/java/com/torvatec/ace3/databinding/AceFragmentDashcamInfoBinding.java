/*
 * Declares typed handles for the views of the ace_fragment_dashcam_info layout, plus static
 * factories that create them. The inflate overloads build a new view tree from that layout, while
 * bind wraps a tree that already exists. Both paths go through ViewDataBinding, which returns a
 * concrete subclass whose constructor fills the public final fields. Nine list rows and the title
 * are include bindings; the scroll view and four text views are plain views.
 */
package com.torvatec.ace3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvatec.ace3.R;

public abstract class AceFragmentDashcamInfoBinding extends ViewDataBinding {
  @NonNull
  public final AceItemSimplelistBinding layoutBluetooth;

  @NonNull
  public final AceItemSimplelistBinding layoutEtc;

  @NonNull
  public final AceItemSimplelistBinding layoutFirmwareVersion;

  @NonNull
  public final AceItemSimplelistBinding layoutGpsInfo;

  @NonNull
  public final AceItemSimplelistBinding layoutMemoryCardCapacity;

  @NonNull
  public final AceItemSimplelistBinding layoutMicomVersion;

  @NonNull
  public final AceItemSimplelistBinding layoutNickname;

  @NonNull
  public final AceItemSimplelistBinding layoutProductName;

  @NonNull
  public final AceItemSimplelistBinding layoutWifi;

  @NonNull
  public final ScrollView svSettingRecord;

  @NonNull
  public final AceViewSimpleTitleBinding titleView;

  @NonNull
  public final TextView tvDeleteDeviceButton;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvVersion;

  /**
   * Takes each handle already resolved by the subclass; the fields are final, so they are set only
   * here and stay fixed for the life of the binding.
   */
  protected AceFragmentDashcamInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AceItemSimplelistBinding layoutBluetooth, AceItemSimplelistBinding layoutEtc,
      AceItemSimplelistBinding layoutFirmwareVersion, AceItemSimplelistBinding layoutGpsInfo,
      AceItemSimplelistBinding layoutMemoryCardCapacity, AceItemSimplelistBinding layoutMicomVersion,
      AceItemSimplelistBinding layoutNickname, AceItemSimplelistBinding layoutProductName,
      AceItemSimplelistBinding layoutWifi, ScrollView svSettingRecord,
      AceViewSimpleTitleBinding titleView, TextView tvDeleteDeviceButton, TextView tvDevice,
      TextView tvLocation, TextView tvVersion) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks; the
    // info implementation passes 10.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBluetooth = layoutBluetooth;
    this.layoutEtc = layoutEtc;
    this.layoutFirmwareVersion = layoutFirmwareVersion;
    this.layoutGpsInfo = layoutGpsInfo;
    this.layoutMemoryCardCapacity = layoutMemoryCardCapacity;
    this.layoutMicomVersion = layoutMicomVersion;
    this.layoutNickname = layoutNickname;
    this.layoutProductName = layoutProductName;
    this.layoutWifi = layoutWifi;
    this.svSettingRecord = svSettingRecord;
    this.titleView = titleView;
    this.tvDeleteDeviceButton = tvDeleteDeviceButton;
    this.tvDevice = tvDevice;
    this.tvLocation = tvLocation;
    this.tvVersion = tvVersion;
  }

  /**
   * Inflates into root, attaching only when attachToRoot is true, and uses the app-wide default
   * binding component.
   */
  @NonNull
  public static AceFragmentDashcamInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same inflation with an explicit component, which may be null.
   */
  @NonNull
  @Deprecated
  public static AceFragmentDashcamInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AceFragmentDashcamInfoBinding>inflateInternal(inflater, R.layout.ace_fragment_dashcam_info, root, attachToRoot, component);
  }

  /**
   * Shortcut for inflating without a parent, using the default component.
   */
  @NonNull
  public static AceFragmentDashcamInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AceFragmentDashcamInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root view is detached and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<AceFragmentDashcamInfoBinding>inflateInternal(inflater, R.layout.ace_fragment_dashcam_info, null, false, component);
  }

  /**
   * Wraps a view tree that is expected to be the root of ace_fragment_dashcam_info, using the
   * default component.
   */
  public static AceFragmentDashcamInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AceFragmentDashcamInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding.
    return (AceFragmentDashcamInfoBinding)bind(component, view, R.layout.ace_fragment_dashcam_info);
  }
}
