/*
 * Gives typed access to the eleven identified views of the ace_fragment_brand_select layout. It
 * creates instances either by inflating that layout or by attaching to a view that already shows
 * it. Every factory ends in a ViewDataBinding static helper keyed by
 * R.layout.ace_fragment_brand_select, which returns the concrete subclass that fills the final
 * fields through the protected constructor. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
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
 * Abstract so callers depend on this type, while AceFragmentBrandSelectBindingImpl does the view
 * lookup and fills the fields.
 */
public abstract class AceFragmentBrandSelectBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSelectBrand;

  @NonNull
  public final ConstraintLayout clSelectBrandBmwArea;

  @NonNull
  public final ConstraintLayout clSelectBrandImage;

  @NonNull
  public final ConstraintLayout clSelectBrandMiniArea;

  @NonNull
  public final ConstraintLayout clSelectBrandText;

  @NonNull
  public final ConstraintLayout clSelectConfirm;

  @NonNull
  public final ImageView imageBrandBmw;

  @NonNull
  public final ImageView imageBrandMini;

  @NonNull
  public final TextView tvSelectBrand;

  @NonNull
  public final TextView tvSelectConfirm;

  @NonNull
  public final TextView tvSelectConfirmMini;

  /**
   * Stores the views the subclass has already resolved, unchanged. _localFieldCount tells
   * ViewDataBinding how many observable fields to track; the shown subclass passes 0.
   */
  protected AceFragmentBrandSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSelectBrand, ConstraintLayout clSelectBrandBmwArea,
      ConstraintLayout clSelectBrandImage, ConstraintLayout clSelectBrandMiniArea,
      ConstraintLayout clSelectBrandText, ConstraintLayout clSelectConfirm, ImageView imageBrandBmw,
      ImageView imageBrandMini, TextView tvSelectBrand, TextView tvSelectConfirm,
      TextView tvSelectConfirmMini) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSelectBrand = clSelectBrand;
    this.clSelectBrandBmwArea = clSelectBrandBmwArea;
    this.clSelectBrandImage = clSelectBrandImage;
    this.clSelectBrandMiniArea = clSelectBrandMiniArea;
    this.clSelectBrandText = clSelectBrandText;
    this.clSelectConfirm = clSelectConfirm;
    this.imageBrandBmw = imageBrandBmw;
    this.imageBrandMini = imageBrandMini;
    this.tvSelectBrand = tvSelectBrand;
    this.tvSelectConfirm = tvSelectConfirm;
    this.tvSelectConfirmMini = tvSelectConfirmMini;
  }

  @NonNull
  public static AceFragmentBrandSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument overload, with the library's default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AceFragmentBrandSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root view that is attached nowhere, so the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<AceFragmentBrandSelectBinding>inflateInternal(inflater, R.layout.ace_fragment_brand_select, null, false, component);
  }

  @NonNull
  public static AceFragmentBrandSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AceFragmentBrandSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters for the inflated root view, and attachToRoot
    // decides whether that view is also added to root.
    return ViewDataBinding.<AceFragmentBrandSelectBinding>inflateInternal(inflater, R.layout.ace_fragment_brand_select, root, attachToRoot, component);
  }

  @NonNull
  public static AceFragmentBrandSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AceFragmentBrandSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view that already shows this layout instead of inflating a new one; the lookup
    // is keyed to R.layout.ace_fragment_brand_select.
    return (AceFragmentBrandSelectBinding)bind(component, view, R.layout.ace_fragment_brand_select);
  }
}
