/*
 * Holds typed references to every view of the dashcam setting detail layout, plus the binding of
 * its included title layout. The constructor only stores what a subclass passes in. The static
 * inflate and bind methods are the entry points: each resolves the layout resource and hands
 * creation to ViewDataBinding, which returns an instance of a concrete subclass with these fields
 * already filled. Callers that give no binding component get the default one from DataBindingUtil,
 * so every path ends in the same layout id.
 */
package com.torvatec.ace3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvatec.ace3.R;

/**
 * The class is abstract, so instances come only from the inflate and bind factories. Every field
 * is final and set once in the constructor, so a field never points at a different view during a
 * binding's lifetime.
 */
public abstract class AceFragmentDashcamSettingDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCommandArea;

  @NonNull
  public final ConstraintLayout clDetailNoticeInfo;

  @NonNull
  public final ConstraintLayout clDetailTitle;

  @NonNull
  public final ConstraintLayout clMainRootLayout;

  /**
   * This field holds the binding of the included title layout rather than a plain View, so the
   * title's own views are reached through this object.
   */
  @NonNull
  public final AceViewSimpleTitleBinding detailTitle;

  @NonNull
  public final ImageView ivDetailListNoticeIcon;

  /**
   * Nothing in this binding sets an adapter on this list; the layout only places it on screen.
   */
  @NonNull
  public final RecyclerView rvDetailList;

  @NonNull
  public final NestedScrollView scrollNest;

  @NonNull
  public final TextView tvDetailListNoticeMsg;

  @NonNull
  public final TextView tvHiCameraContents;

  @NonNull
  public final TextView tvHiCameraTitle;

  @NonNull
  public final TextView tvPhotoContents;

  @NonNull
  public final TextView tvPhotoTitle;

  @NonNull
  public final TextView tvRecognitionTitle;

  @NonNull
  public final TextView tvSelectText;

  @NonNull
  public final TextView tvTurnOffSoundContents;

  @NonNull
  public final TextView tvTurnOffSoundTitle;

  @NonNull
  public final TextView tvTurnOnSoundContents;

  @NonNull
  public final TextView tvTurnOnSoundTitle;

  @NonNull
  public final TextView tvVideoContents;

  @NonNull
  public final TextView tvVideoTitle;

  @NonNull
  public final TextView tvVoiceOffContents;

  @NonNull
  public final TextView tvVoiceOffTitle;

  @NonNull
  public final TextView tvVoiceOnContents;

  @NonNull
  public final TextView tvVoiceOnTitle;

  @NonNull
  public final TextView tvVolumeOffContents;

  @NonNull
  public final TextView tvVolumeOffTitle;

  @NonNull
  public final TextView tvVolumeOnContents;

  @NonNull
  public final TextView tvVolumeOnTitle;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks. The view
   * arguments arrive already cast, in this exact parameter order. Many parameters share the
   * TextView type, so swapping two of them would still compile but would wire the wrong views to
   * these fields.
   */
  protected AceFragmentDashcamSettingDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clCommandArea, ConstraintLayout clDetailNoticeInfo,
      ConstraintLayout clDetailTitle, ConstraintLayout clMainRootLayout,
      AceViewSimpleTitleBinding detailTitle, ImageView ivDetailListNoticeIcon,
      RecyclerView rvDetailList, NestedScrollView scrollNest, TextView tvDetailListNoticeMsg,
      TextView tvHiCameraContents, TextView tvHiCameraTitle, TextView tvPhotoContents,
      TextView tvPhotoTitle, TextView tvRecognitionTitle, TextView tvSelectText,
      TextView tvTurnOffSoundContents, TextView tvTurnOffSoundTitle, TextView tvTurnOnSoundContents,
      TextView tvTurnOnSoundTitle, TextView tvVideoContents, TextView tvVideoTitle,
      TextView tvVoiceOffContents, TextView tvVoiceOffTitle, TextView tvVoiceOnContents,
      TextView tvVoiceOnTitle, TextView tvVolumeOffContents, TextView tvVolumeOffTitle,
      TextView tvVolumeOnContents, TextView tvVolumeOnTitle) {
    // The base class has to receive the root view and the field count before the view fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clCommandArea = clCommandArea;
    this.clDetailNoticeInfo = clDetailNoticeInfo;
    this.clDetailTitle = clDetailTitle;
    this.clMainRootLayout = clMainRootLayout;
    this.detailTitle = detailTitle;
    this.ivDetailListNoticeIcon = ivDetailListNoticeIcon;
    this.rvDetailList = rvDetailList;
    this.scrollNest = scrollNest;
    this.tvDetailListNoticeMsg = tvDetailListNoticeMsg;
    this.tvHiCameraContents = tvHiCameraContents;
    this.tvHiCameraTitle = tvHiCameraTitle;
    this.tvPhotoContents = tvPhotoContents;
    this.tvPhotoTitle = tvPhotoTitle;
    this.tvRecognitionTitle = tvRecognitionTitle;
    this.tvSelectText = tvSelectText;
    this.tvTurnOffSoundContents = tvTurnOffSoundContents;
    this.tvTurnOffSoundTitle = tvTurnOffSoundTitle;
    this.tvTurnOnSoundContents = tvTurnOnSoundContents;
    this.tvTurnOnSoundTitle = tvTurnOnSoundTitle;
    this.tvVideoContents = tvVideoContents;
    this.tvVideoTitle = tvVideoTitle;
    this.tvVoiceOffContents = tvVoiceOffContents;
    this.tvVoiceOffTitle = tvVoiceOffTitle;
    this.tvVoiceOnContents = tvVoiceOnContents;
    this.tvVoiceOnTitle = tvVoiceOnTitle;
    this.tvVolumeOffContents = tvVolumeOffContents;
    this.tvVolumeOffTitle = tvVolumeOffTitle;
    this.tvVolumeOnContents = tvVolumeOnContents;
    this.tvVolumeOnTitle = tvVolumeOnTitle;
  }

  /**
   * Uses the default component. With attachToRoot true, the inflated view is added to root. With
   * false, root only supplies layout parameters and may be null.
   */
  @NonNull
  public static AceFragmentDashcamSettingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload takes an explicit component. It is one of the two places where
   * inflation reaches inflateInternal; both pass ace_fragment_dashcam_setting_detail.
   */
  @NonNull
  @Deprecated
  public static AceFragmentDashcamSettingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AceFragmentDashcamSettingDetailBinding>inflateInternal(inflater, R.layout.ace_fragment_dashcam_setting_detail, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent: root is null and attachToRoot is false, so the caller must add the
   * returned root view to a container itself.
   */
  @NonNull
  public static AceFragmentDashcamSettingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AceFragmentDashcamSettingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the top view gets no layout parameters from a parent until it is attached
    // somewhere.
    return ViewDataBinding.<AceFragmentDashcamSettingDetailBinding>inflateInternal(inflater, R.layout.ace_fragment_dashcam_setting_detail, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. That view must be the root of
   * ace_fragment_dashcam_setting_detail, because the base bind is given that layout id.
   */
  public static AceFragmentDashcamSettingDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AceFragmentDashcamSettingDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding for any layout.
    return (AceFragmentDashcamSettingDetailBinding)bind(component, view, R.layout.ace_fragment_dashcam_setting_detail);
  }
}
