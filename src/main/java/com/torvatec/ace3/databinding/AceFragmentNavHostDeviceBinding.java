/*
 * Holds the FragmentContainerView of ace_fragment_nav_host_device, the one view exposed to
 * callers, and offers static inflate and bind entry points. The convenience overloads add
 * DataBindingUtil's default component and fall through to deprecated ones. Those pass this
 * layout's id to inflateInternal or to the base bind.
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
 * Base binding for ace_fragment_nav_host_device, holding the views its users reach.
 */
public abstract class AceFragmentNavHostDeviceBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fcvNavHostDevice;

  /**
   * The container view arrives already located; _localFieldCount is forwarded unchanged.
   */
  protected AceFragmentNavHostDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fcvNavHostDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fcvNavHostDevice = fcvNavHostDevice;
  }

  @NonNull
  public static AceFragmentNavHostDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AceFragmentNavHostDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AceFragmentNavHostDeviceBinding>inflateInternal(inflater, R.layout.ace_fragment_nav_host_device, root, attachToRoot, component);
  }

  @NonNull
  public static AceFragmentNavHostDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AceFragmentNavHostDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false, so the root is returned detached.
    return ViewDataBinding.<AceFragmentNavHostDeviceBinding>inflateInternal(inflater, R.layout.ace_fragment_nav_host_device, null, false, component);
  }

  public static AceFragmentNavHostDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AceFragmentNavHostDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to create; the cast narrows it.
    return (AceFragmentNavHostDeviceBinding)bind(component, view, R.layout.ace_fragment_nav_host_device);
  }
}
