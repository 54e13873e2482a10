/*
 * Base binding type for ace_item_simplelist. It exposes the root ConstraintLayout, a next-arrow
 * ImageView and two TextViews, and supplies static factories. Each inflate overload resolves a
 * binding component, using DataBindingUtil's default when none is given, and passes
 * R.layout.ace_item_simplelist to ViewDataBinding.inflateInternal. bind wraps a view that has
 * already been inflated. In the subclass, clSimplelist is the root view itself (slot 0), not a
 * mapped child.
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

import com.torvatec.ace3.R;

/**
 * Base binding for ace_item_simplelist, holding the views its users reach.
 */
public abstract class AceItemSimplelistBinding extends ViewDataBinding {
  /**
   * Refers to the same object as the binding's root, because the subclass fills it from slot 0.
   */
  @NonNull
  public final ConstraintLayout clSimplelist;

  @NonNull
  public final ImageView ivSimpleNext;

  @NonNull
  public final TextView tvSimpleState;

  @NonNull
  public final TextView tvSimpleTitle;

  /**
   * Parameter order is layout, image, state, title, and the subclass passes its slots to match.
   */
  protected AceItemSimplelistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSimplelist, ImageView ivSimpleNext, TextView tvSimpleState,
      TextView tvSimpleTitle) {
    // The local field count passed up fixes how many observed fields ViewDataBinding tracks; 0
    // here.
    super(_bindingComponent, _root, _localFieldCount);
    this.clSimplelist = clSimplelist;
    this.ivSimpleNext = ivSimpleNext;
    this.tvSimpleState = tvSimpleState;
    this.tvSimpleTitle = tvSimpleTitle;
  }

  @NonNull
  public static AceItemSimplelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component; null is allowed and means no component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AceItemSimplelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.ace_item_simplelist through the component-aware path and returns the typed
    // binding.
    return ViewDataBinding.<AceItemSimplelistBinding>inflateInternal(inflater, R.layout.ace_item_simplelist, root, attachToRoot, component);
  }

  @NonNull
  public static AceItemSimplelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AceItemSimplelistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must add clSimplelist, the root, to a container.
    return ViewDataBinding.<AceItemSimplelistBinding>inflateInternal(inflater, R.layout.ace_item_simplelist, null, false, component);
  }

  public static AceItemSimplelistBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AceItemSimplelistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an ace_item_simplelist tree.
    return (AceItemSimplelistBinding)bind(component, view, R.layout.ace_item_simplelist);
  }
}
