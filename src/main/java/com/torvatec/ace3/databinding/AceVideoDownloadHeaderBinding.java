/*
 * Holds typed references to the list-area ConstraintLayout and the header TextView of the
 * ace_video_download_header layout. Callers obtain an instance by inflating the layout, with or
 * without a parent, or by binding an existing root view. The overloads that omit a component pass
 * DataBindingUtil's default component to the ones that take it. The concrete subclass provides the
 * two views through the protected constructor.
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

/**
 * Base binding for ace_video_download_header, holding the views its users reach.
 */
public abstract class AceVideoDownloadHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clListArea;

  @NonNull
  public final TextView tvHeaderDownload;

  /**
   * Both views are stored once in final fields, and the subclass must pass them in this order: the
   * container before the text view.
   */
  protected AceVideoDownloadHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clListArea, TextView tvHeaderDownload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clListArea = clListArea;
    this.tvHeaderDownload = tvHeaderDownload;
  }

  @NonNull
  public static AceVideoDownloadHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AceVideoDownloadHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AceVideoDownloadHeaderBinding>inflateInternal(inflater, R.layout.ace_video_download_header, root, attachToRoot, component);
  }

  @NonNull
  public static AceVideoDownloadHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AceVideoDownloadHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Leaves the inflated root unattached and without parent layout parameters, so the caller must
    // place it.
    return ViewDataBinding.<AceVideoDownloadHeaderBinding>inflateInternal(inflater, R.layout.ace_video_download_header, null, false, component);
  }

  public static AceVideoDownloadHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AceVideoDownloadHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the result of the id-based bind is cast to this
    // type.
    return (AceVideoDownloadHeaderBinding)bind(component, view, R.layout.ace_video_download_header);
  }
}
