/*
 * Declares the typed view fields for the date-and-time settings layout and the static ways to
 * obtain a binding for it, either by inflating the layout or by wrapping an existing view. Every
 * factory goes through the data binding library with the same layout resource and casts the result
 * to this type. The variants without a component argument pass DataBindingUtil's default
 * component.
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

public abstract class AceFragmentDashcamSettingSystemDatetimeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMainRootLayout;

  @NonNull
  public final ConstraintLayout clSettingTitle;

  @NonNull
  public final AceItemSimplelistBinding liDefaultTime;

  @NonNull
  public final AceViewSimpleTitleBinding settingTitle;

  @NonNull
  public final AceItemSwitchlistBinding swAutoDatetime;

  @NonNull
  public final AceItemSwitchlistBinding swSafeLight;

  /**
   * Called by the concrete subclass with views already pulled from the layout. _localFieldCount
   * tells the base class how many observable fields it tracks.
   */
  protected AceFragmentDashcamSettingSystemDatetimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clMainRootLayout, ConstraintLayout clSettingTitle,
      AceItemSimplelistBinding liDefaultTime, AceViewSimpleTitleBinding settingTitle,
      AceItemSwitchlistBinding swAutoDatetime, AceItemSwitchlistBinding swSafeLight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMainRootLayout = clMainRootLayout;
    this.clSettingTitle = clSettingTitle;
    this.liDefaultTime = liDefaultTime;
    this.settingTitle = settingTitle;
    this.swAutoDatetime = swAutoDatetime;
    this.swSafeLight = swSafeLight;
  }

  /**
   * When attachToRoot is true, the inflated view is added to root.
   */
  @NonNull
  public static AceFragmentDashcamSettingSystemDatetimeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AceFragmentDashcamSettingSystemDatetimeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (AceFragmentDashcamSettingSystemDatetimeBinding)ViewDataBinding.<AceFragmentDashcamSettingSystemDatetimeBinding>inflateInternal(inflater, R.layout.ace_fragment_dashcam_setting_system_datetime, root, attachToRoot, component);
  }

  @NonNull
  public static AceFragmentDashcamSettingSystemDatetimeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must attach the returned root
   * view itself.
   */
  @NonNull
  @Deprecated
  public static AceFragmentDashcamSettingSystemDatetimeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (AceFragmentDashcamSettingSystemDatetimeBinding)ViewDataBinding.<AceFragmentDashcamSettingSystemDatetimeBinding>inflateInternal(inflater, R.layout.ace_fragment_dashcam_setting_system_datetime, null, false, component);
  }

  /**
   * Wraps a view that already shows this layout instead of inflating a new one.
   */
  public static AceFragmentDashcamSettingSystemDatetimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AceFragmentDashcamSettingSystemDatetimeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AceFragmentDashcamSettingSystemDatetimeBinding)bind(component, view, R.layout.ace_fragment_dashcam_setting_system_datetime);
  }
}
