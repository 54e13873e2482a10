/*
 * Declares the binding for the expanded parking image layout: the root ConstraintLayout, the
 * image, a time TextView and the nested binding of an included simple title. Callers get one
 * through inflate, which goes to ViewDataBinding.inflateInternal with
 * R.layout.ace_fragment_parking_image_expand and uses the default DataBindingComponent when none
 * is given. They can also call bind on a view already inflated from that layout. The constructor
 * stores the four references once.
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
 * Base binding for ace_fragment_parking_image_expand, holding the views its users reach.
 */
public abstract class AceFragmentParkingImageExpandBinding extends ViewDataBinding {
  /**
   * This is the layout's root view itself; the subclass passes slot 0 here instead of keeping a
   * separate root field.
   */
  @NonNull
  public final ConstraintLayout clRootLayout;

  @NonNull
  public final ImageView ivParkingImage;

  /**
   * This is the binding of the included title layout rather than a View; its views are reached
   * through it.
   */
  @NonNull
  public final AceViewSimpleTitleBinding titleView;

  @NonNull
  public final TextView tvParkingTime;

  protected AceFragmentParkingImageExpandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRootLayout, ImageView ivParkingImage, AceViewSimpleTitleBinding titleView,
      TextView tvParkingTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRootLayout = clRootLayout;
    this.ivParkingImage = ivParkingImage;
    this.titleView = titleView;
    this.tvParkingTime = tvParkingTime;
  }

  @NonNull
  public static AceFragmentParkingImageExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AceFragmentParkingImageExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AceFragmentParkingImageExpandBinding>inflateInternal(inflater, R.layout.ace_fragment_parking_image_expand, root, attachToRoot, component);
  }

  @NonNull
  public static AceFragmentParkingImageExpandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AceFragmentParkingImageExpandBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, which leaves the root detached.
    return ViewDataBinding.<AceFragmentParkingImageExpandBinding>inflateInternal(inflater, R.layout.ace_fragment_parking_image_expand, null, false, component);
  }

  public static AceFragmentParkingImageExpandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AceFragmentParkingImageExpandBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when view is the root of this layout.
    return (AceFragmentParkingImageExpandBinding)bind(component, view, R.layout.ace_fragment_parking_image_expand);
  }
}
