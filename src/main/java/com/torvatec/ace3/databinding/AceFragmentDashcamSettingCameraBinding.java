/*
 * Declares typed handles for the dashcam camera settings layout and the static factories that
 * produce them. Every factory resolves to ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.ace_fragment_dashcam_setting_camera. A subclass such as
 * AceFragmentDashcamSettingCameraBindingImpl fills the final fields through the protected
 * constructor. Rows come from three included layouts (switch, simple list and seek-bar rows), each
 * exposed as its own binding, beside two plain TextViews.
 */
package com.torvatec.ace3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvatec.ace3.R;

public abstract class AceFragmentDashcamSettingCameraBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMainRootLayout;

  @NonNull
  public final ConstraintLayout clSettingCamera;

  @NonNull
  public final ConstraintLayout clSettingTitle;

  /**
   * Both brightness handles are seek-bar row bindings, not Views, and their inner views are
   * reached through their own fields.
   */
  @NonNull
  public final AceItemSeekbarlistBinding liBrightnessFront;

  @NonNull
  public final AceItemSeekbarlistBinding liBrightnessRear;

  @NonNull
  public final AceItemSimplelistBinding liChannelSetting;

  @NonNull
  public final AceItemSimplelistBinding liRecButtonAction;

  @NonNull
  public final AceViewSimpleTitleBinding settingCameraTitle;

  @NonNull
  public final AceItemSwitchlistBinding swAudioRecording;

  @NonNull
  public final AceItemSwitchlistBinding swHdr;

  @NonNull
  public final AceItemSwitchlistBinding swNightVision;

  /**
   * tvTextFront and tvTextRear are plain TextViews located by id, not included layouts.
   */
  @NonNull
  public final TextView tvTextFront;

  @NonNull
  public final TextView tvTextRear;

  /**
   * Fields are assigned in parameter order. A subclass must pass each child in the matching slot,
   * because the types alone would not catch, for example, swHdr and swNightVision being swapped.
   */
  protected AceFragmentDashcamSettingCameraBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clMainRootLayout, ConstraintLayout clSettingCamera,
      ConstraintLayout clSettingTitle, AceItemSeekbarlistBinding liBrightnessFront,
      AceItemSeekbarlistBinding liBrightnessRear, AceItemSimplelistBinding liChannelSetting,
      AceItemSimplelistBinding liRecButtonAction, AceViewSimpleTitleBinding settingCameraTitle,
      AceItemSwitchlistBinding swAudioRecording, AceItemSwitchlistBinding swHdr,
      AceItemSwitchlistBinding swNightVision, TextView tvTextFront, TextView tvTextRear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMainRootLayout = clMainRootLayout;
    this.clSettingCamera = clSettingCamera;
    this.clSettingTitle = clSettingTitle;
    this.liBrightnessFront = liBrightnessFront;
    this.liBrightnessRear = liBrightnessRear;
    this.liChannelSetting = liChannelSetting;
    this.liRecButtonAction = liRecButtonAction;
    this.settingCameraTitle = settingCameraTitle;
    this.swAudioRecording = swAudioRecording;
    this.swHdr = swHdr;
    this.swNightVision = swNightVision;
    this.tvTextFront = tvTextFront;
    this.tvTextRear = tvTextRear;
  }

  /**
   * Uses DataBindingUtil's current default component, which may be null.
   */
  @NonNull
  public static AceFragmentDashcamSettingCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params; with attachToRoot false the view is returned unattached, as a
   * Fragment's onCreateView expects.
   */
  @NonNull
  @Deprecated
  public static AceFragmentDashcamSettingCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AceFragmentDashcamSettingCameraBinding>inflateInternal(inflater, R.layout.ace_fragment_dashcam_setting_camera, root, attachToRoot, component);
  }

  @NonNull
  public static AceFragmentDashcamSettingCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent given, LayoutInflater drops the layout params of the XML root element.
   */
  @NonNull
  @Deprecated
  public static AceFragmentDashcamSettingCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AceFragmentDashcamSettingCameraBinding>inflateInternal(inflater, R.layout.ace_fragment_dashcam_setting_camera, null, false, component);
  }

  @NonNull
  public static AceFragmentDashcamSettingCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id lets DataBindingUtil choose the binding class for an existing view; the result
   * is cast to this abstract type.
   */
  @Deprecated
  public static AceFragmentDashcamSettingCameraBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AceFragmentDashcamSettingCameraBinding)bind(component, view, R.layout.ace_fragment_dashcam_setting_camera);
  }
}
