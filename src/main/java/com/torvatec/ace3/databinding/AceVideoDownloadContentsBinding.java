/*
 * Exposes typed, final references to the thirteen views of the ace_video_download_contents layout
 * that callers read or change. These are a mix of ImageViews, TextViews, a ProgressBar and a
 * ConstraintLayout. Instances come from the static inflate or bind methods, which resolve the
 * layout by its id through ViewDataBinding. The overloads that take no component pass
 * DataBindingUtil's default component on to those that do. The concrete subclass looks up each
 * view and passes it to the protected constructor, which stores it once.
 */
package com.torvatec.ace3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvatec.ace3.R;

/**
 * Base binding for ace_video_download_contents, holding the views its users reach.
 */
public abstract class AceVideoDownloadContentsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRightSymbol;

  @NonNull
  public final ImageView ivDownloadIconPause;

  @NonNull
  public final ImageView ivDownloadIconPlay;

  @NonNull
  public final ImageView ivDownloadIconRetry;

  @NonNull
  public final ImageView ivThumbnailDetailBg;

  @NonNull
  public final ImageView ivThumbnailDetailFirst;

  @NonNull
  public final ImageView ivThumbnailDetailFourth;

  @NonNull
  public final ImageView ivThumbnailDetailSecond;

  @NonNull
  public final ImageView ivThumbnailDetailThird;

  @NonNull
  public final ImageView ivThumbnailIcon;

  @NonNull
  public final ProgressBar prListSubDownloadProgress;

  @NonNull
  public final TextView tvListName;

  @NonNull
  public final TextView tvListSubDownloadState;

  /**
   * Takes the views in alphabetical order of field name. A subclass must pass each view to the
   * matching parameter, because nine of them are ImageView and a swap of two of those would still
   * compile but wire the wrong view.
   */
  protected AceVideoDownloadContentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRightSymbol, ImageView ivDownloadIconPause, ImageView ivDownloadIconPlay,
      ImageView ivDownloadIconRetry, ImageView ivThumbnailDetailBg, ImageView ivThumbnailDetailFirst,
      ImageView ivThumbnailDetailFourth, ImageView ivThumbnailDetailSecond,
      ImageView ivThumbnailDetailThird, ImageView ivThumbnailIcon,
      ProgressBar prListSubDownloadProgress, TextView tvListName,
      TextView tvListSubDownloadState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRightSymbol = clRightSymbol;
    this.ivDownloadIconPause = ivDownloadIconPause;
    this.ivDownloadIconPlay = ivDownloadIconPlay;
    this.ivDownloadIconRetry = ivDownloadIconRetry;
    this.ivThumbnailDetailBg = ivThumbnailDetailBg;
    this.ivThumbnailDetailFirst = ivThumbnailDetailFirst;
    this.ivThumbnailDetailFourth = ivThumbnailDetailFourth;
    this.ivThumbnailDetailSecond = ivThumbnailDetailSecond;
    this.ivThumbnailDetailThird = ivThumbnailDetailThird;
    this.ivThumbnailIcon = ivThumbnailIcon;
    this.prListSubDownloadProgress = prListSubDownloadProgress;
    this.tvListName = tvListName;
    this.tvListSubDownloadState = tvListSubDownloadState;
  }

  @NonNull
  public static AceVideoDownloadContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; root lends layout parameters, and with
    // attachToRoot true the new view is also added to root as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AceVideoDownloadContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AceVideoDownloadContentsBinding>inflateInternal(inflater, R.layout.ace_video_download_contents, root, attachToRoot, component);
  }

  @NonNull
  public static AceVideoDownloadContentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the component-taking overload below but with the default component, giving a root
    // that has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AceVideoDownloadContentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<AceVideoDownloadContentsBinding>inflateInternal(inflater, R.layout.ace_video_download_contents, null, false, component);
  }

  public static AceVideoDownloadContentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AceVideoDownloadContentsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an inflated ace_video_download_contents layout; the result of
    // the id-based bind is cast to this type.
    return (AceVideoDownloadContentsBinding)bind(component, view, R.layout.ace_video_download_contents);
  }
}
