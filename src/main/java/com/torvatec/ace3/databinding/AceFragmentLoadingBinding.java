/*
 * Declares the typed view fields for the loading fragment layout and the static ways to obtain
 * them, either by inflating R.layout.ace_fragment_loading or by binding a view that is already
 * inflated. Every factory ends in ViewDataBinding.inflateInternal or bind, which build the
 * concrete binding and hand the mapped views to the protected constructor.
 */
package com.torvatec.ace3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvatec.ace3.R;

public abstract class AceFragmentLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMainRoot;

  @NonNull
  public final TextView loadingCancel;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final TextView loadingTitle;

  /**
   * Views arrive already found and cast by the concrete subclass. _localFieldCount tells the base
   * class how many observable fields it tracks.
   */
  protected AceFragmentLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMainRoot, TextView loadingCancel, ProgressBar loadingProgress,
      TextView loadingTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMainRoot = clMainRoot;
    this.loadingCancel = loadingCancel;
    this.loadingProgress = loadingProgress;
    this.loadingTitle = loadingTitle;
  }

  @NonNull
  public static AceFragmentLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent kept by DataBindingUtil. With attachToRoot
    // true the inflated tree is added to root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AceFragmentLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AceFragmentLoadingBinding>inflateInternal(inflater, R.layout.ace_fragment_loading, root, attachToRoot, component);
  }

  @NonNull
  public static AceFragmentLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root comes back detached. Its layout attributes that
    // need a parent are not applied until it is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AceFragmentLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AceFragmentLoadingBinding>inflateInternal(inflater, R.layout.ace_fragment_loading, null, false, component);
  }

  /**
   * Maps an existing view tree inflated from ace_fragment_loading instead of inflating a new one.
   */
  public static AceFragmentLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AceFragmentLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding, so the result is cast to this class.
    return (AceFragmentLoadingBinding)bind(component, view, R.layout.ace_fragment_loading);
  }
}
