/*
 * Exposes the parking image layout's two ImageViews, front and rear, as final fields, with static
 * factories that inflate the layout or bind an existing view. Inflation is delegated to
 * ViewDataBinding.inflateInternal with R.layout.ace_fragment_parking_image, and the overloads that
 * take no component pass DataBindingUtil's default one. The subclass constructor supplies both
 * views from the array it maps from the root.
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

/**
 * Base binding for ace_fragment_parking_image, holding the views its users reach.
 */
public abstract class AceFragmentParkingImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivParkingFront;

  @NonNull
  public final ImageView ivParkingRear;

  /**
   * The two ImageViews arrive in field-name order, front then rear; the subclass takes them from
   * slots 1 and 2.
   */
  protected AceFragmentParkingImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivParkingFront, ImageView ivParkingRear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivParkingFront = ivParkingFront;
    this.ivParkingRear = ivParkingRear;
  }

  @NonNull
  public static AceFragmentParkingImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AceFragmentParkingImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AceFragmentParkingImageBinding>inflateInternal(inflater, R.layout.ace_fragment_parking_image, root, attachToRoot, component);
  }

  @NonNull
  public static AceFragmentParkingImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AceFragmentParkingImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: no parent view and attachToRoot false.
    return ViewDataBinding.<AceFragmentParkingImageBinding>inflateInternal(inflater, R.layout.ace_fragment_parking_image, null, false, component);
  }

  public static AceFragmentParkingImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AceFragmentParkingImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view under this layout's id and casts it, so view should come from
    // ace_fragment_parking_image.
    return (AceFragmentParkingImageBinding)bind(component, view, R.layout.ace_fragment_parking_image);
  }
}
