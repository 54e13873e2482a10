/*
 * Holds the views of the BLE connection failure guide as public final fields: a nested title
 * binding, two guidelines, three images and nine text views. The constructor only assigns what the
 * concrete subclass passes. The static inflate and bind overloads resolve through ViewDataBinding
 * with R.layout.ace_fragment_ble_connection_fail. The BLE connection binding embeds this layout as
 * its clBleConnFailContents.
 */
package com.torvatec.ace3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvatec.ace3.R;

/**
 * Base binding for ace_fragment_ble_connection_fail, holding the views its users reach.
 */
public abstract class AceFragmentBleConnectionFailBinding extends ViewDataBinding {
  /**
   * A binding rather than a View, so the title's own views are reached through this field.
   */
  @NonNull
  public final AceViewGuideTitleBinding clGuideTitle;

  @NonNull
  public final Guideline guideLineLeft;

  @NonNull
  public final Guideline guideLineRight;

  @NonNull
  public final ImageView ivGuideFirst;

  @NonNull
  public final ImageView ivGuideSecond;

  @NonNull
  public final ImageView ivGuideThird;

  @NonNull
  public final TextView tvConnection;

  @NonNull
  public final TextView tvGuideFirst;

  /**
   * There are four guide and four number text views but only three guide images, so code that
   * walks the steps cannot pair images with texts one to one.
   */
  @NonNull
  public final TextView tvGuideFourth;

  @NonNull
  public final TextView tvGuideSecond;

  @NonNull
  public final TextView tvGuideThird;

  @NonNull
  public final TextView tvNumFirst;

  @NonNull
  public final TextView tvNumFourth;

  @NonNull
  public final TextView tvNumSecond;

  @NonNull
  public final TextView tvNumThird;

  /**
   * Guideline, ImageView and TextView parameters repeat their types, so swapping two in a call
   * still compiles but stores the wrong views; the argument order must match this list.
   */
  protected AceFragmentBleConnectionFailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AceViewGuideTitleBinding clGuideTitle, Guideline guideLineLeft, Guideline guideLineRight,
      ImageView ivGuideFirst, ImageView ivGuideSecond, ImageView ivGuideThird, TextView tvConnection,
      TextView tvGuideFirst, TextView tvGuideFourth, TextView tvGuideSecond, TextView tvGuideThird,
      TextView tvNumFirst, TextView tvNumFourth, TextView tvNumSecond, TextView tvNumThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clGuideTitle = clGuideTitle;
    this.guideLineLeft = guideLineLeft;
    this.guideLineRight = guideLineRight;
    this.ivGuideFirst = ivGuideFirst;
    this.ivGuideSecond = ivGuideSecond;
    this.ivGuideThird = ivGuideThird;
    this.tvConnection = tvConnection;
    this.tvGuideFirst = tvGuideFirst;
    this.tvGuideFourth = tvGuideFourth;
    this.tvGuideSecond = tvGuideSecond;
    this.tvGuideThird = tvGuideThird;
    this.tvNumFirst = tvNumFirst;
    this.tvNumFourth = tvNumFourth;
    this.tvNumSecond = tvNumSecond;
    this.tvNumThird = tvNumThird;
  }

  /**
   * Overloads without a component fill in DataBindingUtil.getDefaultComponent() and forward to the
   * component overload of the same shape.
   */
  @NonNull
  public static AceFragmentBleConnectionFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AceFragmentBleConnectionFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AceFragmentBleConnectionFailBinding>inflateInternal(inflater, R.layout.ace_fragment_ble_connection_fail, root, attachToRoot, component);
  }

  @NonNull
  public static AceFragmentBleConnectionFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root is not attached to any
   * hierarchy.
   */
  @NonNull
  @Deprecated
  public static AceFragmentBleConnectionFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AceFragmentBleConnectionFailBinding>inflateInternal(inflater, R.layout.ace_fragment_ble_connection_fail, null, false, component);
  }

  public static AceFragmentBleConnectionFailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so the view passed must have been inflated from
   * ace_fragment_ble_connection_fail.
   */
  @Deprecated
  public static AceFragmentBleConnectionFailBinding bind(@NonNull View view, @Nullable Object component) {
    return (AceFragmentBleConnectionFailBinding)bind(component, view, R.layout.ace_fragment_ble_connection_fail);
  }
}
