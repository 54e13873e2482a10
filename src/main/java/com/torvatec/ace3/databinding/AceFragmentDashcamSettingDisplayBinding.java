/*
 * Declares typed references for the dashcam display settings layout: a few plain views, the
 * binding of an included title, and bindings of included list rows of switch, seekbar and
 * simple-list types. The constructor stores what a subclass passes in. The static inflate and bind
 * methods resolve the layout resource and let ViewDataBinding create the concrete instance, using
 * DataBindingUtil's default component when none is given.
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

public abstract class AceFragmentDashcamSettingDisplayBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMainRootLayout;

  @NonNull
  public final ConstraintLayout clSettingTitle;

  /**
   * Each row field is typed by its included layout. swLcdAutoBrightness, swLcdDrivingMode and
   * swRearPreviewRotation therefore share one type and differ only by where they sit in the
   * layout.
   */
  @NonNull
  public final AceItemSimplelistBinding liLcdAutoOff;

  @NonNull
  public final AceItemSeekbarlistBinding sbLcdBrightness;

  @NonNull
  public final AceViewSimpleTitleBinding settingTitle;

  @NonNull
  public final ScrollView svSettingDisplay;

  @NonNull
  public final AceItemSwitchlistBinding swLcdAutoBrightness;

  @NonNull
  public final AceItemSwitchlistBinding swLcdDrivingMode;

  @NonNull
  public final AceItemSwitchlistBinding swRearPreviewRotation;

  @NonNull
  public final TextView tvTextLcdBrightness;

  /**
   * The parameter order is fixed, and three parameters share AceItemSwitchlistBinding. Reordering
   * them would still compile while binding the wrong rows to these fields.
   */
  protected AceFragmentDashcamSettingDisplayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clMainRootLayout, ConstraintLayout clSettingTitle,
      AceItemSimplelistBinding liLcdAutoOff, AceItemSeekbarlistBinding sbLcdBrightness,
      AceViewSimpleTitleBinding settingTitle, ScrollView svSettingDisplay,
      AceItemSwitchlistBinding swLcdAutoBrightness, AceItemSwitchlistBinding swLcdDrivingMode,
      AceItemSwitchlistBinding swRearPreviewRotation, TextView tvTextLcdBrightness) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMainRootLayout = clMainRootLayout;
    this.clSettingTitle = clSettingTitle;
    this.liLcdAutoOff = liLcdAutoOff;
    this.sbLcdBrightness = sbLcdBrightness;
    this.settingTitle = settingTitle;
    this.svSettingDisplay = svSettingDisplay;
    this.swLcdAutoBrightness = swLcdAutoBrightness;
    this.swLcdDrivingMode = swLcdDrivingMode;
    this.swRearPreviewRotation = swRearPreviewRotation;
    this.tvTextLcdBrightness = tvTextLcdBrightness;
  }

  @NonNull
  public static AceFragmentDashcamSettingDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller attaches the
    // view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AceFragmentDashcamSettingDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflate overloads reach inflateInternal either here or in the one-argument form, and
    // both use ace_fragment_dashcam_setting_display.
    return ViewDataBinding.<AceFragmentDashcamSettingDisplayBinding>inflateInternal(inflater, R.layout.ace_fragment_dashcam_setting_display, root, attachToRoot, component);
  }

  @NonNull
  public static AceFragmentDashcamSettingDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AceFragmentDashcamSettingDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AceFragmentDashcamSettingDisplayBinding>inflateInternal(inflater, R.layout.ace_fragment_dashcam_setting_display, null, false, component);
  }

  public static AceFragmentDashcamSettingDisplayBinding bind(@NonNull View view) {
    // The given view must be the root of ace_fragment_dashcam_setting_display, because that layout
    // id is what the base bind checks against.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AceFragmentDashcamSettingDisplayBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AceFragmentDashcamSettingDisplayBinding)bind(component, view, R.layout.ace_fragment_dashcam_setting_display);
  }
}
