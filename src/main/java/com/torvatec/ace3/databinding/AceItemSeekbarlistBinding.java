/*
 * Base binding type for ace_item_seekbarlist. It holds two ImageViews and an AceSeekbarView taken
 * from the layout, and supplies static factories. Each inflate overload chooses a binding
 * component, using DataBindingUtil's default when none is given, and passes
 * R.layout.ace_item_seekbarlist to ViewDataBinding.inflateInternal. bind wraps a view that has
 * already been inflated. The constructor is protected so that only a subclass, which maps the
 * views, can supply the three fields.
 */
package com.torvatec.ace3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvatec.ace3.R;
import com.torvatec.ace3.scene.common.view.seekbar.AceSeekbarView;

/**
 * Base binding for ace_item_seekbarlist, holding the views its users reach.
 */
public abstract class AceItemSeekbarlistBinding extends ViewDataBinding {
  /**
   * Non-null, final views set once by the constructor; callers use them directly instead of
   * looking them up with findViewById.
   */
  @NonNull
  public final ImageView ivSeekleft;

  @NonNull
  public final ImageView ivSeekright;

  /**
   * The project's own seekbar view type, so the subclass cast has to match this exact class.
   */
  @NonNull
  public final AceSeekbarView sbSeekbar;

  protected AceItemSeekbarlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSeekleft, ImageView ivSeekright, AceSeekbarView sbSeekbar) {
    // The local field count passed up sizes ViewDataBinding's table of observed fields; here it is
    // always 0.
    super(_bindingComponent, _root, _localFieldCount);
    // The assignments follow the parameter order, and the subclass relies on that order when it
    // passes its slots.
    this.ivSeekleft = ivSeekleft;
    this.ivSeekright = ivSeekright;
    this.sbSeekbar = sbSeekbar;
  }

  @NonNull
  public static AceItemSeekbarlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the component from DataBindingUtil.setDefaultComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AceItemSeekbarlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // parent supplies layout parameters even when attachToRoot is false; when attachToRoot is true
    // the new tree is added to it.
    return ViewDataBinding.<AceItemSeekbarlistBinding>inflateInternal(inflater, R.layout.ace_item_seekbarlist, root, attachToRoot, component);
  }

  @NonNull
  public static AceItemSeekbarlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AceItemSeekbarlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with no parent, so root layout parameters are not resolved against a
    // container.
    return ViewDataBinding.<AceItemSeekbarlistBinding>inflateInternal(inflater, R.layout.ace_item_seekbarlist, null, false, component);
  }

  public static AceItemSeekbarlistBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AceItemSeekbarlistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from ace_item_seekbarlist.
    return (AceItemSeekbarlistBinding)bind(component, view, R.layout.ace_item_seekbarlist);
  }
}
