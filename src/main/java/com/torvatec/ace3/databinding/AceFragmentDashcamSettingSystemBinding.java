/*
 * Gives typed access to the views of the ace_fragment_dashcam_setting_system layout: the root and
 * title ConstraintLayouts, a ScrollView, an included title binding, ten included simple-list rows
 * and four included switch-list rows. The inflate overloads inflate the layout, and bind wraps a
 * view that was already inflated from it. Each route ends in the ViewDataBinding base class, which
 * creates the concrete subclass registered for this layout id. Every field is final and assigned
 * once in the constructor, so the row bindings stay the same objects for the binding's life.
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

public abstract class AceFragmentDashcamSettingSystemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMainRootLayout;

  @NonNull
  public final ConstraintLayout clSettingTitle;

  /**
   * Rows are binding objects, not views. A row's inner views are reached through that binding's
   * own fields.
   */
  @NonNull
  public final AceItemSimplelistBinding liAceReset;

  @NonNull
  public final AceItemSimplelistBinding liCountryRegion;

  @NonNull
  public final AceItemSimplelistBinding liDateAndTime;

  @NonNull
  public final AceItemSimplelistBinding liLanguage;

  @NonNull
  public final AceItemSimplelistBinding liMemoryFormat;

  @NonNull
  public final AceItemSimplelistBinding liResetSettings;

  @NonNull
  public final AceItemSimplelistBinding liSpeedUnit;

  @NonNull
  public final AceItemSimplelistBinding liVoiceGuidanceGender;

  @NonNull
  public final AceItemSimplelistBinding liVoiceRecognitionLanguage;

  @NonNull
  public final AceItemSimplelistBinding liWifiFequency;

  @NonNull
  public final AceViewSimpleTitleBinding settingTitle;

  @NonNull
  public final ScrollView svSettingSystem;

  /**
   * Switch rows use a different binding type from the simple-list rows, so the two kinds cannot be
   * interchanged when they are passed to the constructor.
   */
  @NonNull
  public final AceItemSwitchlistBinding swGps;

  @NonNull
  public final AceItemSwitchlistBinding swOverlays;

  @NonNull
  public final AceItemSwitchlistBinding swSecurityLed;

  @NonNull
  public final AceItemSwitchlistBinding swVoiceRecognition;

  /**
   * Arguments are in field order. Ten of them share one type, so the compiler cannot catch two
   * simple-list rows passed in swapped positions, and each must come from its matching slot.
   */
  protected AceFragmentDashcamSettingSystemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clMainRootLayout, ConstraintLayout clSettingTitle,
      AceItemSimplelistBinding liAceReset, AceItemSimplelistBinding liCountryRegion,
      AceItemSimplelistBinding liDateAndTime, AceItemSimplelistBinding liLanguage,
      AceItemSimplelistBinding liMemoryFormat, AceItemSimplelistBinding liResetSettings,
      AceItemSimplelistBinding liSpeedUnit, AceItemSimplelistBinding liVoiceGuidanceGender,
      AceItemSimplelistBinding liVoiceRecognitionLanguage, AceItemSimplelistBinding liWifiFequency,
      AceViewSimpleTitleBinding settingTitle, ScrollView svSettingSystem,
      AceItemSwitchlistBinding swGps, AceItemSwitchlistBinding swOverlays,
      AceItemSwitchlistBinding swSecurityLed, AceItemSwitchlistBinding swVoiceRecognition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMainRootLayout = clMainRootLayout;
    this.clSettingTitle = clSettingTitle;
    this.liAceReset = liAceReset;
    this.liCountryRegion = liCountryRegion;
    this.liDateAndTime = liDateAndTime;
    this.liLanguage = liLanguage;
    this.liMemoryFormat = liMemoryFormat;
    this.liResetSettings = liResetSettings;
    this.liSpeedUnit = liSpeedUnit;
    this.liVoiceGuidanceGender = liVoiceGuidanceGender;
    this.liVoiceRecognitionLanguage = liVoiceRecognitionLanguage;
    this.liWifiFequency = liWifiFequency;
    this.settingTitle = settingTitle;
    this.svSettingSystem = svSettingSystem;
    this.swGps = swGps;
    this.swOverlays = swOverlays;
    this.swSecurityLed = swSecurityLed;
    this.swVoiceRecognition = swVoiceRecognition;
  }

  @NonNull
  public static AceFragmentDashcamSettingSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and hands the work to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AceFragmentDashcamSettingSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<AceFragmentDashcamSettingSystemBinding>inflateInternal(inflater, R.layout.ace_fragment_dashcam_setting_system, root, attachToRoot, component);
  }

  @NonNull
  public static AceFragmentDashcamSettingSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AceFragmentDashcamSettingSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is detached and no layout parameters are taken
    // from a parent.
    return ViewDataBinding.<AceFragmentDashcamSettingSystemBinding>inflateInternal(inflater, R.layout.ace_fragment_dashcam_setting_system, null, false, component);
  }

  public static AceFragmentDashcamSettingSystemBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AceFragmentDashcamSettingSystemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the base class returning the binding type registered for this layout id.
    return (AceFragmentDashcamSettingSystemBinding)bind(component, view, R.layout.ace_fragment_dashcam_setting_system);
  }
}
