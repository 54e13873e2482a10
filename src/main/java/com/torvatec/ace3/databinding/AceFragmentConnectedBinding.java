/*
 * Exposes the twenty-five identified views of the ace_fragment_connected layout as public final
 * fields. It also provides factories that inflate that layout or attach to an existing instance of
 * it. The fields are set only through the protected constructor, which the concrete subclass calls
 * with views it has resolved. The static methods route through ViewDataBinding helpers keyed by
 * R.layout.ace_fragment_connected. Callers that omit a component get
 * DataBindingUtil.getDefaultComponent() passed to the deprecated component-taking overloads.
 */
package com.torvatec.ace3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.torvatec.ace3.R;

public abstract class AceFragmentConnectedBinding extends ViewDataBinding {
  /**
   * Declared as TextView even though the name suggests a button, so only TextView methods are
   * available without a cast; the same holds for btnConnectedStatus and btnLiveView.
   */
  @NonNull
  public final TextView btnCarLocation;

  @NonNull
  public final TextView btnConnectedStatus;

  /**
   * ImageButton, unlike the TextView-typed btn fields above.
   */
  @NonNull
  public final ImageButton btnDashcamInfo;

  @NonNull
  public final ImageButton btnDashcamSetting;

  @NonNull
  public final TextView btnLiveView;

  @NonNull
  public final ConstraintLayout clConnectedRootView;

  @NonNull
  public final ConstraintLayout clGSensor;

  @NonNull
  public final ConstraintLayout clParkingEvent;

  @NonNull
  public final ConstraintLayout clRadarSensor;

  /**
   * Guideline views only serve as anchors that other ConstraintLayout children are positioned
   * against; they draw nothing themselves.
   */
  @NonNull
  public final Guideline guideLineLeft;

  @NonNull
  public final Guideline guideLineRight;

  @NonNull
  public final ImageButton ivClose;

  @NonNull
  public final ImageView ivDashcamStatus;

  @NonNull
  public final ImageView ivEvent;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final TextView tvConnectedStatus;

  @NonNull
  public final TextView tvCountGSensor;

  @NonNull
  public final TextView tvCountRadarSensor;

  @NonNull
  public final TextView tvDashcamName;

  @NonNull
  public final TextView tvEvent;

  @NonNull
  public final TextView tvGSensor;

  @NonNull
  public final TextView tvRadarSensor;

  /**
   * Typed as plain View, so only base View properties can be changed through this field without a
   * cast.
   */
  @NonNull
  public final View vDivider;

  /**
   * A ViewPager2 shows nothing until the caller sets an adapter on it.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores each view exactly as passed. Parameters come in alphabetical field order, and the
   * subclass must use the same order when it reads its slot array.
   */
  protected AceFragmentConnectedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCarLocation, TextView btnConnectedStatus, ImageButton btnDashcamInfo,
      ImageButton btnDashcamSetting, TextView btnLiveView,
      ConstraintLayout clConnectedRootView, ConstraintLayout clGSensor,
      ConstraintLayout clParkingEvent, ConstraintLayout clRadarSensor, Guideline guideLineLeft,
      Guideline guideLineRight, ImageButton ivClose, ImageView ivDashcamStatus, ImageView ivEvent,
      ImageView ivProduct, LinearLayout llIndicator, TextView tvConnectedStatus,
      TextView tvCountGSensor, TextView tvCountRadarSensor, TextView tvDashcamName,
      TextView tvEvent, TextView tvGSensor, TextView tvRadarSensor, View vDivider,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCarLocation = btnCarLocation;
    this.btnConnectedStatus = btnConnectedStatus;
    this.btnDashcamInfo = btnDashcamInfo;
    this.btnDashcamSetting = btnDashcamSetting;
    this.btnLiveView = btnLiveView;
    this.clConnectedRootView = clConnectedRootView;
    this.clGSensor = clGSensor;
    this.clParkingEvent = clParkingEvent;
    this.clRadarSensor = clRadarSensor;
    this.guideLineLeft = guideLineLeft;
    this.guideLineRight = guideLineRight;
    this.ivClose = ivClose;
    this.ivDashcamStatus = ivDashcamStatus;
    this.ivEvent = ivEvent;
    this.ivProduct = ivProduct;
    this.llIndicator = llIndicator;
    this.tvConnectedStatus = tvConnectedStatus;
    this.tvCountGSensor = tvCountGSensor;
    this.tvCountRadarSensor = tvCountRadarSensor;
    this.tvDashcamName = tvDashcamName;
    this.tvEvent = tvEvent;
    this.tvGSensor = tvGSensor;
    this.tvRadarSensor = tvRadarSensor;
    this.vDivider = vDivider;
    this.viewPager = viewPager;
  }

  @NonNull
  public static AceFragmentConnectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AceFragmentConnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached root view because the parent is null and attachToRoot is false.
    return ViewDataBinding.<AceFragmentConnectedBinding>inflateInternal(inflater, R.layout.ace_fragment_connected, null, false, component);
  }

  @NonNull
  public static AceFragmentConnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attachToRoot and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AceFragmentConnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters; attachToRoot decides whether the inflated view
    // is also added to it.
    return ViewDataBinding.<AceFragmentConnectedBinding>inflateInternal(inflater, R.layout.ace_fragment_connected, root, attachToRoot, component);
  }

  @NonNull
  public static AceFragmentConnectedBinding bind(@NonNull View view) {
    // Attaches to an already inflated view instead of inflating the layout again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AceFragmentConnectedBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed to R.layout.ace_fragment_connected, and its result is cast to this type.
    return (AceFragmentConnectedBinding)bind(component, view, R.layout.ace_fragment_connected);
  }
}
