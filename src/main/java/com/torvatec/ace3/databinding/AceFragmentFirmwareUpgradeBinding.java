/*
 * Declares the typed holder for the ace_fragment_firmware_upgrade layout. It has one final field
 * per view with an id, and two of those fields are bindings of included layouts rather than views.
 * The protected constructor fills every field once. Static entry points either inflate the layout
 * or attach to a view already inflated from it. Each inflate and bind overload reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id, and the
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent() and delegate
 * to the deprecated forms.
 */
package com.torvatec.ace3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvatec.ace3.R;

/**
 * Abstract, so callers see only the view fields while a subclass such as
 * AceFragmentFirmwareUpgradeBindingImpl does the mapping and passes every view in through the
 * constructor.
 */
public abstract class AceFragmentFirmwareUpgradeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAutoMain;

  @NonNull
  public final ConstraintLayout clDisconnectMain;

  @NonNull
  public final ConstraintLayout clFirmNext;

  @NonNull
  public final ConstraintLayout clFirmUpgrade;

  @NonNull
  public final ConstraintLayout clFirmUpgradeGuide;

  @NonNull
  public final ConstraintLayout clFirmVersionInfo;

  @NonNull
  public final ConstraintLayout clNextContents;

  @NonNull
  public final ConstraintLayout clUpgradeContents;

  /**
   * Holds the binding object of an included layout, not a view; the included layout's own root and
   * fields are reached through it.
   */
  @NonNull
  public final AceViewConnectionErrorAndroidAutoBinding clVideoErrorViewAndroidAuto;

  /**
   * Like clVideoErrorViewAndroidAuto, this is an included layout's binding, and it is hosted
   * inside clDisconnectMain.
   */
  @NonNull
  public final AceViewConnectionErrorBtWifiBinding clVideoErrorViewBtWifi;

  @NonNull
  public final ImageView ivFwUpdate;

  /**
   * The subclass fills this from slot 0 of its mapped array.
   */
  @NonNull
  public final ConstraintLayout mainRootView;

  @NonNull
  public final ScrollView svNextContents;

  @NonNull
  public final TextView tvFirmNext;

  @NonNull
  public final TextView tvFirmUpgrade;

  @NonNull
  public final TextView tvGuideFirst;

  @NonNull
  public final TextView tvGuideSecond;

  @NonNull
  public final TextView tvGuideThird;

  @NonNull
  public final TextView tvNextContents;

  @NonNull
  public final TextView tvNextTitle;

  @NonNull
  public final TextView tvNumFirst;

  @NonNull
  public final TextView tvNumSecond;

  @NonNull
  public final TextView tvNumThird;

  @NonNull
  public final TextView tvUpgradeContentsTitle;

  @NonNull
  public final TextView tvUpgradeContentsVersion;

  @NonNull
  public final TextView tvUpgradeTitle;

  protected AceFragmentFirmwareUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAutoMain, ConstraintLayout clDisconnectMain, ConstraintLayout clFirmNext,
      ConstraintLayout clFirmUpgrade, ConstraintLayout clFirmUpgradeGuide, ConstraintLayout clFirmVersionInfo,
      ConstraintLayout clNextContents, ConstraintLayout clUpgradeContents,
      AceViewConnectionErrorAndroidAutoBinding clVideoErrorViewAndroidAuto,
      AceViewConnectionErrorBtWifiBinding clVideoErrorViewBtWifi, ImageView ivFwUpdate,
      ConstraintLayout mainRootView, ScrollView svNextContents, TextView tvFirmNext, TextView tvFirmUpgrade,
      TextView tvGuideFirst, TextView tvGuideSecond, TextView tvGuideThird, TextView tvNextContents,
      TextView tvNextTitle, TextView tvNumFirst, TextView tvNumSecond, TextView tvNumThird,
      TextView tvUpgradeContentsTitle, TextView tvUpgradeContentsVersion, TextView tvUpgradeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAutoMain = clAutoMain;
    this.clDisconnectMain = clDisconnectMain;
    this.clFirmNext = clFirmNext;
    this.clFirmUpgrade = clFirmUpgrade;
    this.clFirmUpgradeGuide = clFirmUpgradeGuide;
    this.clFirmVersionInfo = clFirmVersionInfo;
    this.clNextContents = clNextContents;
    this.clUpgradeContents = clUpgradeContents;
    this.clVideoErrorViewAndroidAuto = clVideoErrorViewAndroidAuto;
    this.clVideoErrorViewBtWifi = clVideoErrorViewBtWifi;
    this.ivFwUpdate = ivFwUpdate;
    this.mainRootView = mainRootView;
    this.svNextContents = svNextContents;
    this.tvFirmNext = tvFirmNext;
    this.tvFirmUpgrade = tvFirmUpgrade;
    this.tvGuideFirst = tvGuideFirst;
    this.tvGuideSecond = tvGuideSecond;
    this.tvGuideThird = tvGuideThird;
    this.tvNextContents = tvNextContents;
    this.tvNextTitle = tvNextTitle;
    this.tvNumFirst = tvNumFirst;
    this.tvNumSecond = tvNumSecond;
    this.tvNumThird = tvNumThird;
    this.tvUpgradeContentsTitle = tvUpgradeContentsTitle;
    this.tvUpgradeContentsVersion = tvUpgradeContentsVersion;
    this.tvUpgradeTitle = tvUpgradeTitle;
  }

  @NonNull
  public static AceFragmentFirmwareUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default component so callers need not pass one; root and attachToRoot
    // work as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AceFragmentFirmwareUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id through DataBindingUtil and returns the binding
    // object for it; the explicit type argument only fixes the static return type.
    return ViewDataBinding.<AceFragmentFirmwareUpgradeBinding>inflateInternal(inflater, R.layout.ace_fragment_firmware_upgrade, root, attachToRoot, component);
  }

  @NonNull
  public static AceFragmentFirmwareUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component path as the three-argument form, but with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AceFragmentFirmwareUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is inflated detached, so no parent
    // layout params are applied to it.
    return ViewDataBinding.<AceFragmentFirmwareUpgradeBinding>inflateInternal(inflater, R.layout.ace_fragment_firmware_upgrade, null, false, component);
  }

  @NonNull
  public static AceFragmentFirmwareUpgradeBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AceFragmentFirmwareUpgradeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from this layout, since the lookup is keyed on that
    // layout id.
    return (AceFragmentFirmwareUpgradeBinding)bind(component, view, R.layout.ace_fragment_firmware_upgrade);
  }
}
