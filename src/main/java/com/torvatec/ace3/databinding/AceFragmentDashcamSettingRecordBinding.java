/*
 * Gives typed access to the views of the ace_fragment_dashcam_setting_record layout: the root and
 * title ConstraintLayouts, a ScrollView, five TextViews, an included title binding and seven
 * included row bindings. Four of those rows use a simple-list binding type and three use a
 * seek-bar-list type. The inflate overloads inflate the layout, and bind wraps a view that was
 * already inflated from it. Each route hands off to the ViewDataBinding base class, which creates
 * the concrete subclass. All fields are final and assigned once by the constructor.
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

public abstract class AceFragmentDashcamSettingRecordBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMainRootLayout;

  @NonNull
  public final ConstraintLayout clSettingTitle;

  /**
   * Included rows are exposed as their own binding objects rather than as views. A row's inner
   * views are reached through the fields of that binding.
   */
  @NonNull
  public final AceItemSimplelistBinding liDrivingMode;

  @NonNull
  public final AceItemSimplelistBinding liEntryPhase;

  @NonNull
  public final AceItemSimplelistBinding liExitPhase;

  /**
   * The seek-bar rows have a different binding type from the simple-list rows, so the two kinds
   * cannot be swapped when they are passed to the constructor.
   */
  @NonNull
  public final AceItemSeekbarlistBinding liGsensor;

  @NonNull
  public final AceItemSeekbarlistBinding liGsensorSensitivity;

  @NonNull
  public final AceItemSeekbarlistBinding liMotionDetectSensitivity;

  @NonNull
  public final AceItemSimplelistBinding liParkingMode;

  @NonNull
  public final AceViewSimpleTitleBinding settingTitle;

  @NonNull
  public final ScrollView svSettingRecord;

  @NonNull
  public final TextView tvTextDriving;

  @NonNull
  public final TextView tvTextDrivingGsensor;

  @NonNull
  public final TextView tvTextParking;

  @NonNull
  public final TextView tvTextParkingGsensor;

  @NonNull
  public final TextView tvTextParkingSensitivity;

  /**
   * Parameters follow field order, not layout order. Because the four simple-list rows share one
   * type, the compiler cannot catch two of them passed in swapped positions.
   */
  protected AceFragmentDashcamSettingRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clMainRootLayout, ConstraintLayout clSettingTitle,
      AceItemSimplelistBinding liDrivingMode, AceItemSimplelistBinding liEntryPhase,
      AceItemSimplelistBinding liExitPhase, AceItemSeekbarlistBinding liGsensor,
      AceItemSeekbarlistBinding liGsensorSensitivity,
      AceItemSeekbarlistBinding liMotionDetectSensitivity, AceItemSimplelistBinding liParkingMode,
      AceViewSimpleTitleBinding settingTitle, ScrollView svSettingRecord, TextView tvTextDriving,
      TextView tvTextDrivingGsensor, TextView tvTextParking, TextView tvTextParkingGsensor,
      TextView tvTextParkingSensitivity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMainRootLayout = clMainRootLayout;
    this.clSettingTitle = clSettingTitle;
    this.liDrivingMode = liDrivingMode;
    this.liEntryPhase = liEntryPhase;
    this.liExitPhase = liExitPhase;
    this.liGsensor = liGsensor;
    this.liGsensorSensitivity = liGsensorSensitivity;
    this.liMotionDetectSensitivity = liMotionDetectSensitivity;
    this.liParkingMode = liParkingMode;
    this.settingTitle = settingTitle;
    this.svSettingRecord = svSettingRecord;
    this.tvTextDriving = tvTextDriving;
    this.tvTextDrivingGsensor = tvTextDrivingGsensor;
    this.tvTextParking = tvTextParking;
    this.tvTextParkingGsensor = tvTextParkingGsensor;
    this.tvTextParkingSensitivity = tvTextParkingSensitivity;
  }

  @NonNull
  public static AceFragmentDashcamSettingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and hands the work to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AceFragmentDashcamSettingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<AceFragmentDashcamSettingRecordBinding>inflateInternal(inflater, R.layout.ace_fragment_dashcam_setting_record, root, attachToRoot, component);
  }

  @NonNull
  public static AceFragmentDashcamSettingRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AceFragmentDashcamSettingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root comes back unattached, with no layout parameters
    // taken from a parent.
    return ViewDataBinding.<AceFragmentDashcamSettingRecordBinding>inflateInternal(inflater, R.layout.ace_fragment_dashcam_setting_record, null, false, component);
  }

  public static AceFragmentDashcamSettingRecordBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AceFragmentDashcamSettingRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base class returning the binding type registered for this layout id.
    return (AceFragmentDashcamSettingRecordBinding)bind(component, view, R.layout.ace_fragment_dashcam_setting_record);
  }
}
