/*
 * Declares typed handles for the dashcam settings layout and the static factories that create
 * them. Every factory resolves to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.ace_fragment_dashcam_setting. A subclass such as AceFragmentDashcamSettingBindingImpl
 * then fills the final fields through the protected constructor. The five menu entries and the
 * title are bindings of included layouts, so their inner views are reached through those bindings'
 * own fields rather than from here.
 */
package com.torvatec.ace3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvatec.ace3.R;

public abstract class AceFragmentDashcamSettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMainRootLayout;

  @NonNull
  public final ConstraintLayout clSettingDisconnect;

  @NonNull
  public final ConstraintLayout clSettingMain;

  @NonNull
  public final ConstraintLayout clTitleArea;

  /**
   * This is a handle for an included menu-row layout, not a View; the four menu fields below are
   * of the same kind.
   */
  @NonNull
  public final AceItemMenulistBinding menuCameraSetting;

  @NonNull
  public final AceItemMenulistBinding menuDisplaySetting;

  @NonNull
  public final AceItemMenulistBinding menuRecordSetting;

  @NonNull
  public final AceItemMenulistBinding menuSystemSetting;

  @NonNull
  public final AceItemMenulistBinding menuVolumeSetting;

  @NonNull
  public final AceViewSimpleTitleBinding settingTitle;

  @NonNull
  public final ScrollView svSettingRecord;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
   * from it; the Impl passes 6, one per child binding.
   */
  protected AceFragmentDashcamSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMainRootLayout, ConstraintLayout clSettingDisconnect,
      ConstraintLayout clSettingMain, ConstraintLayout clTitleArea,
      AceItemMenulistBinding menuCameraSetting, AceItemMenulistBinding menuDisplaySetting,
      AceItemMenulistBinding menuRecordSetting, AceItemMenulistBinding menuSystemSetting,
      AceItemMenulistBinding menuVolumeSetting, AceViewSimpleTitleBinding settingTitle,
      ScrollView svSettingRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMainRootLayout = clMainRootLayout;
    this.clSettingDisconnect = clSettingDisconnect;
    this.clSettingMain = clSettingMain;
    this.clTitleArea = clTitleArea;
    this.menuCameraSetting = menuCameraSetting;
    this.menuDisplaySetting = menuDisplaySetting;
    this.menuRecordSetting = menuRecordSetting;
    this.menuSystemSetting = menuSystemSetting;
    this.menuVolumeSetting = menuVolumeSetting;
    this.settingTitle = settingTitle;
    this.svSettingRecord = svSettingRecord;
  }

  /**
   * This convenience overload uses whatever component DataBindingUtil currently holds as default,
   * which may be null.
   */
  @NonNull
  public static AceFragmentDashcamSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params; with attachToRoot false the new view is returned unattached, as a
   * Fragment's onCreateView expects.
   */
  @NonNull
  @Deprecated
  public static AceFragmentDashcamSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AceFragmentDashcamSettingBinding>inflateInternal(inflater, R.layout.ace_fragment_dashcam_setting, root, attachToRoot, component);
  }

  /**
   * No parent is given, so LayoutInflater drops the layout params of the XML root element.
   */
  @NonNull
  public static AceFragmentDashcamSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AceFragmentDashcamSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AceFragmentDashcamSettingBinding>inflateInternal(inflater, R.layout.ace_fragment_dashcam_setting, null, false, component);
  }

  /**
   * Binds a view already inflated from ace_fragment_dashcam_setting instead of inflating a new
   * one.
   */
  @NonNull
  public static AceFragmentDashcamSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells DataBindingUtil which binding class to build for the view; the result is
   * cast to this abstract type.
   */
  @Deprecated
  public static AceFragmentDashcamSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AceFragmentDashcamSettingBinding)bind(component, view, R.layout.ace_fragment_dashcam_setting);
  }
}
