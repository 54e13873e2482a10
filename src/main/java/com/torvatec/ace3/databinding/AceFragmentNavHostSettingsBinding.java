/*
 * Gives callers typed access to the settings nav host layout through one FragmentContainerView
 * field plus factory methods. Inflation goes through ViewDataBinding.inflateInternal with
 * R.layout.ace_fragment_nav_host_settings, and the overloads that lack a component fill in the
 * default DataBindingComponent. bind attaches a binding to a view that came from this layout
 * instead of inflating a new one.
 */
package com.torvatec.ace3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.torvatec.ace3.R;

/**
 * Base binding for ace_fragment_nav_host_settings, holding the views its users reach.
 */
public abstract class AceFragmentNavHostSettingsBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fcvNavHostSettings;

  protected AceFragmentNavHostSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fcvNavHostSettings) {
    // _localFieldCount tells the superclass how many observable slots to track; the settings
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.fcvNavHostSettings = fcvNavHostSettings;
  }

  @NonNull
  public static AceFragmentNavHostSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AceFragmentNavHostSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<AceFragmentNavHostSettingsBinding>inflateInternal(inflater, R.layout.ace_fragment_nav_host_settings, root, attachToRoot, component);
  }

  @NonNull
  public static AceFragmentNavHostSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AceFragmentNavHostSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AceFragmentNavHostSettingsBinding>inflateInternal(inflater, R.layout.ace_fragment_nav_host_settings, null, false, component);
  }

  public static AceFragmentNavHostSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AceFragmentNavHostSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view is expected to be the root of this layout.
    return (AceFragmentNavHostSettingsBinding)bind(component, view, R.layout.ace_fragment_nav_host_settings);
  }
}
