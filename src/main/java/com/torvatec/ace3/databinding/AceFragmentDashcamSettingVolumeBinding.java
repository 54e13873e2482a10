/*
 * Exposes typed, non-null references to the views of the dashcam volume settings layout and
 * provides the static entry points that create a binding for it. The inflate and bind overloads
 * without a component argument fetch DataBindingUtil's default component and pass it to the
 * deprecated overloads. Those overloads inflate R.layout.ace_fragment_dashcam_setting_volume
 * through ViewDataBinding.inflateInternal, or bind a view that is already inflated. The three
 * seekbar rows and the title are nested bindings of included layouts rather than plain views, so a
 * caller reaches their inner views through those bindings.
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

public abstract class AceFragmentDashcamSettingVolumeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMainRootLayout;

  @NonNull
  public final ConstraintLayout clSettingTitle;

  @NonNull
  public final AceItemSeekbarlistBinding sbBeepVolume;

  @NonNull
  public final AceItemSeekbarlistBinding sbVideoVolume;

  @NonNull
  public final AceItemSeekbarlistBinding sbVoiceGuidanceVolume;

  @NonNull
  public final AceViewSimpleTitleBinding settingTitle;

  @NonNull
  public final ScrollView svSettingDisplay;

  @NonNull
  public final TextView tvTextBeepVolume;

  @NonNull
  public final TextView tvTextVideoVolume;

  @NonNull
  public final TextView tvTextVoiceGuidanceVolume;

  /**
   * Only a subclass calls this, after it has mapped the inflated view tree. It passes the count of
   * locally observed fields up to ViewDataBinding and stores each view or included binding as
   * given.
   */
  protected AceFragmentDashcamSettingVolumeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clMainRootLayout, ConstraintLayout clSettingTitle,
      AceItemSeekbarlistBinding sbBeepVolume, AceItemSeekbarlistBinding sbVideoVolume,
      AceItemSeekbarlistBinding sbVoiceGuidanceVolume, AceViewSimpleTitleBinding settingTitle,
      ScrollView svSettingDisplay, TextView tvTextBeepVolume, TextView tvTextVideoVolume,
      TextView tvTextVoiceGuidanceVolume) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMainRootLayout = clMainRootLayout;
    this.clSettingTitle = clSettingTitle;
    this.sbBeepVolume = sbBeepVolume;
    this.sbVideoVolume = sbVideoVolume;
    this.sbVoiceGuidanceVolume = sbVoiceGuidanceVolume;
    this.settingTitle = settingTitle;
    this.svSettingDisplay = svSettingDisplay;
    this.tvTextBeepVolume = tvTextBeepVolume;
    this.tvTextVideoVolume = tvTextVideoVolume;
    this.tvTextVoiceGuidanceVolume = tvTextVoiceGuidanceVolume;
  }

  @NonNull
  public static AceFragmentDashcamSettingVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which is null unless the app
    // installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AceFragmentDashcamSettingVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated tree
    // is also added to root.
    return ViewDataBinding.<AceFragmentDashcamSettingVolumeBinding>inflateInternal(inflater, R.layout.ace_fragment_dashcam_setting_volume, root, attachToRoot, component);
  }

  @NonNull
  public static AceFragmentDashcamSettingVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AceFragmentDashcamSettingVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root gets no layout parameters
    // from a container.
    return ViewDataBinding.<AceFragmentDashcamSettingVolumeBinding>inflateInternal(inflater, R.layout.ace_fragment_dashcam_setting_volume, null, false, component);
  }

  public static AceFragmentDashcamSettingVolumeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AceFragmentDashcamSettingVolumeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here selects which binding class DataBindingUtil builds, so view must
    // be the root of an inflated ace_fragment_dashcam_setting_volume layout.
    return (AceFragmentDashcamSettingVolumeBinding)bind(component, view, R.layout.ace_fragment_dashcam_setting_volume);
  }
}
