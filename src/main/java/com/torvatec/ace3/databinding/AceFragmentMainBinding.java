/*
 * Gives typed access to the seven views of the main fragment layout, among them a
 * BottomNavigationView, a FragmentContainerView and the clBtDisconnected group. It also offers
 * static factories that inflate R.layout.ace_fragment_main or bind an existing view tree. Each
 * factory ends in ViewDataBinding.inflateInternal or bind, which create the concrete binding. The
 * fields are assigned once in the protected constructor and cannot change afterwards.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.torvatec.ace3.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class AceFragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomTabs;

  @NonNull
  public final ConstraintLayout clBtDisconnected;

  @NonNull
  public final ConstraintLayout clTabsMain;

  @NonNull
  public final FragmentContainerView fcvMain;

  @NonNull
  public final ImageView ivBtDisconnected;

  @NonNull
  public final TextView tvBtDisconnected;

  /**
   * Typed as a plain View, so only generic View methods can be used on it without a cast.
   */
  @NonNull
  public final View viewDivider;

  /**
   * The root layout has no field here; AceFragmentMainBindingImpl keeps it in a private field of
   * its own.
   */
  protected AceFragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomTabs, ConstraintLayout clBtDisconnected,
      ConstraintLayout clTabsMain, FragmentContainerView fcvMain, ImageView ivBtDisconnected,
      TextView tvBtDisconnected, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomTabs = bottomTabs;
    this.clBtDisconnected = clBtDisconnected;
    this.clTabsMain = clTabsMain;
    this.fcvMain = fcvMain;
    this.ivBtDisconnected = ivBtDisconnected;
    this.tvBtDisconnected = tvBtDisconnected;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static AceFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot true the inflated tree is added to
    // root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AceFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AceFragmentMainBinding>inflateInternal(inflater, R.layout.ace_fragment_main, root, attachToRoot, component);
  }

  @NonNull
  public static AceFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AceFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root view comes back detached, so the caller must add it to
    // a container.
    return ViewDataBinding.<AceFragmentMainBinding>inflateInternal(inflater, R.layout.ace_fragment_main, null, false, component);
  }

  /**
   * Maps a view tree already inflated from ace_fragment_main rather than inflating a new one.
   */
  public static AceFragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AceFragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding, and the result is cast to this class.
    return (AceFragmentMainBinding)bind(component, view, R.layout.ace_fragment_main);
  }
}
