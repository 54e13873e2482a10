/*
 * Declares the binding type for the ace_fragment_nav_host_recodings layout and the static ways to
 * get one. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout's
 * resource id, and the overloads without a component pass DataBindingUtil's default one. bind
 * instead wraps a view that was already inflated from the same layout. The subclass constructor
 * fills the container field once, from the views it maps.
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
 * Base binding for ace_fragment_nav_host_recodings, holding the views its users reach.
 */
public abstract class AceFragmentNavHostRecodingsBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fcvNavHostRecodings;

  protected AceFragmentNavHostRecodingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fcvNavHostRecodings) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once here and never changed; the @NonNull promise rests on the subclass passing a
    // non-null view.
    this.fcvNavHostRecodings = fcvNavHostRecodings;
  }

  @NonNull
  public static AceFragmentNavHostRecodingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AceFragmentNavHostRecodingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AceFragmentNavHostRecodingsBinding>inflateInternal(inflater, R.layout.ace_fragment_nav_host_recodings, root, attachToRoot, component);
  }

  @NonNull
  public static AceFragmentNavHostRecodingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AceFragmentNavHostRecodingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false: the returned root view is detached, so the caller must add
    // it to a hierarchy itself.
    return ViewDataBinding.<AceFragmentNavHostRecodingsBinding>inflateInternal(inflater, R.layout.ace_fragment_nav_host_recodings, null, false, component);
  }

  public static AceFragmentNavHostRecodingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AceFragmentNavHostRecodingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of this same layout, because the lookup is keyed by
    // the layout id.
    return (AceFragmentNavHostRecodingsBinding)bind(component, view, R.layout.ace_fragment_nav_host_recodings);
  }
}
