/*
 * Holds typed references to the views of the ace_fragment_live_view layout. A concrete subclass
 * sets them once through the protected constructor, and they are never reassigned. Instances come
 * either from the inflate overloads, which build a fresh view tree, or from bind, which wraps a
 * tree already inflated from this layout. Every route ends in the data binding library, which
 * chooses the concrete class from R.layout.ace_fragment_live_view. Overloads that take no
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.torvatec.ace3.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvatec.ace3.R;

/**
 * Base binding for ace_fragment_live_view, holding the views its users reach.
 */
public abstract class AceFragmentLiveViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clChannel;

  @NonNull
  public final ConstraintLayout clChannelLand;

  @NonNull
  public final ConstraintLayout clGps;

  @NonNull
  public final ConstraintLayout clGpsData;

  @NonNull
  public final ConstraintLayout clRootLayout;

  @NonNull
  public final ConstraintLayout clSnapShot;

  @NonNull
  public final ConstraintLayout clTime;

  @NonNull
  public final ImageView ivGps;

  @NonNull
  public final ImageView ivRemote;

  @NonNull
  public final ImageView ivRemoteLand;

  /**
   * This is a nested binding for an included layout, not a view. Its views are reached through its
   * own fields, and it keeps its own pending-binding state.
   */
  @NonNull
  public final AceViewSimpleTitleBinding titleView;

  @NonNull
  public final TextView tvFront;

  @NonNull
  public final TextView tvFrontLand;

  @NonNull
  public final TextView tvGuideLine;

  @NonNull
  public final TextView tvIndicator;

  @NonNull
  public final TextView tvPhoto;

  @NonNull
  public final TextView tvPhotoLand;

  @NonNull
  public final TextView tvRear;

  @NonNull
  public final TextView tvRearLand;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final TextView tvVideoLand;

  @NonNull
  public final TextView tvVoltage;

  /**
   * Typed as SurfaceView, so drawing goes through getHolder(). Drawing is only possible while the
   * holder's surface exists, between surfaceCreated and surfaceDestroyed.
   */
  @NonNull
  public final SurfaceView vlcTextureViewFrame;

  /**
   * Each argument is stored in the field of the same name with no checks, so a subclass must pass
   * the views in exactly this order. _localFieldCount goes to the base class as the number of
   * observable fields it tracks.
   */
  protected AceFragmentLiveViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clChannel, ConstraintLayout clChannelLand, ConstraintLayout clGps,
      ConstraintLayout clGpsData, ConstraintLayout clRootLayout, ConstraintLayout clSnapShot,
      ConstraintLayout clTime, ImageView ivGps, ImageView ivRemote, ImageView ivRemoteLand,
      AceViewSimpleTitleBinding titleView, TextView tvFront, TextView tvFrontLand,
      TextView tvGuideLine, TextView tvIndicator, TextView tvPhoto, TextView tvPhotoLand,
      TextView tvRear, TextView tvRearLand, TextView tvSpeed, TextView tvTime, TextView tvVideo,
      TextView tvVideoLand, TextView tvVoltage, SurfaceView vlcTextureViewFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clChannel = clChannel;
    this.clChannelLand = clChannelLand;
    this.clGps = clGps;
    this.clGpsData = clGpsData;
    this.clRootLayout = clRootLayout;
    this.clSnapShot = clSnapShot;
    this.clTime = clTime;
    this.ivGps = ivGps;
    this.ivRemote = ivRemote;
    this.ivRemoteLand = ivRemoteLand;
    this.titleView = titleView;
    this.tvFront = tvFront;
    this.tvFrontLand = tvFrontLand;
    this.tvGuideLine = tvGuideLine;
    this.tvIndicator = tvIndicator;
    this.tvPhoto = tvPhoto;
    this.tvPhotoLand = tvPhotoLand;
    this.tvRear = tvRear;
    this.tvRearLand = tvRearLand;
    this.tvSpeed = tvSpeed;
    this.tvTime = tvTime;
    this.tvVideo = tvVideo;
    this.tvVideoLand = tvVideoLand;
    this.tvVoltage = tvVoltage;
    this.vlcTextureViewFrame = vlcTextureViewFrame;
  }

  @NonNull
  public static AceFragmentLiveViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Preferred entry point: it supplies the default component to the deprecated four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AceFragmentLiveViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root lends its LayoutParams to the inflated layout and becomes its parent only when
    // attachToRoot is true.
    return ViewDataBinding.<AceFragmentLiveViewBinding>inflateInternal(inflater, R.layout.ace_fragment_live_view, root, attachToRoot, component);
  }

  @NonNull
  public static AceFragmentLiveViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AceFragmentLiveViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the returned root is detached, and layout attributes that need
    // a parent's LayoutParams are not resolved at inflation.
    return ViewDataBinding.<AceFragmentLiveViewBinding>inflateInternal(inflater, R.layout.ace_fragment_live_view, null, false, component);
  }

  public static AceFragmentLiveViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AceFragmentLiveViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing tree instead of inflating a new one; the layout id tells the library which
    // binding class to build for that view.
    return (AceFragmentLiveViewBinding)bind(component, view, R.layout.ace_fragment_live_view);
  }
}
