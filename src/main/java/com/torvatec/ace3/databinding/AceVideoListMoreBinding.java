/*
 * Abstract binding for the footer layout ace_video_list_more; it holds the more-file button text
 * and the list area as final fields filled by the subclass. The static inflate and bind methods
 * are the ways to obtain an instance. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads. Those either
 * inflate R.layout.ace_video_list_more or wrap an existing view of that layout.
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
 * Base binding for ace_video_list_more, holding the views its users reach.
 */
public abstract class AceVideoListMoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnMoreFile;

  @NonNull
  public final ConstraintLayout clListArea;

  protected AceVideoListMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnMoreFile, ConstraintLayout clListArea) {
    // The parent ViewDataBinding keeps the component, the root and the count of observed fields;
    // AceVideoListMoreBindingImpl passes 0 for that count.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMoreFile = btnMoreFile;
    this.clListArea = clListArea;
  }

  @NonNull
  public static AceVideoListMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only for layout parameters and the caller adds the
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AceVideoListMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AceVideoListMoreBinding>inflateInternal(inflater, R.layout.ace_video_list_more, root, attachToRoot, component);
  }

  @NonNull
  public static AceVideoListMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AceVideoListMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root is detached and has no parent layout parameters.
    return ViewDataBinding.<AceVideoListMoreBinding>inflateInternal(inflater, R.layout.ace_video_list_more, null, false, component);
  }

  public static AceVideoListMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AceVideoListMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds when view is the root of ace_video_list_more; the layout id tells bind which layout
    // to map.
    return (AceVideoListMoreBinding)bind(component, view, R.layout.ace_video_list_more);
  }
}
