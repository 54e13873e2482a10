/*
 * Declares the four view fields of the app-info list item layout and the static factories that
 * inflate or attach its binding. Inflate variants end in inflateInternal with
 * R.layout.ace_item_app_info, and bind variants end in the library's bind with that layout.
 * DataBindingUtil's default component is used when none is passed. The fields are final and filled
 * only by the constructor, from the views a subclass hands in.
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

public abstract class AceItemAppInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSimplelist;

  @NonNull
  public final ImageView ivSimpleNext;

  @NonNull
  public final TextView tvSimpleState;

  @NonNull
  public final TextView tvSimpleTitle;

  /**
   * The parameter order decides which view each field receives, so a subclass must pass the views
   * in this order.
   */
  protected AceItemAppInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSimplelist, ImageView ivSimpleNext, TextView tvSimpleState,
      TextView tvSimpleTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSimplelist = clSimplelist;
    this.ivSimpleNext = ivSimpleNext;
    this.tvSimpleState = tvSimpleState;
    this.tvSimpleTitle = tvSimpleTitle;
  }

  @NonNull
  public static AceItemAppInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as Object.
   */
  @NonNull
  @Deprecated
  public static AceItemAppInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AceItemAppInfoBinding>inflateInternal(inflater, R.layout.ace_item_app_info, root, attachToRoot, component);
  }

  @NonNull
  public static AceItemAppInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the variant below using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as Object.
   */
  @NonNull
  @Deprecated
  public static AceItemAppInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached.
    return ViewDataBinding.<AceItemAppInfoBinding>inflateInternal(inflater, R.layout.ace_item_app_info, null, false, component);
  }

  @NonNull
  public static AceItemAppInfoBinding bind(@NonNull View view) {
    // Delegates using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as Object.
   */
  @Deprecated
  public static AceItemAppInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when view is the root of this layout.
    return (AceItemAppInfoBinding)bind(component, view, R.layout.ace_item_app_info);
  }
}
