/*
 * Declares the typed view handle for ace_fragment_more_brand_select; a concrete subclass fills its
 * fields once from the inflated tree. Callers get it through inflate, which builds a new tree, or
 * bind, which wraps an existing one. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms, which hand the layout id to the
 * library.
 */
package com.torvatec.ace3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvatec.ace3.R;

/**
 * Base binding for ace_fragment_more_brand_select, holding the views its users reach.
 */
public abstract class AceFragmentMoreBrandSelectBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMainRootLayout;

  /**
   * Despite the cl prefix, this is the binding of the included title layout, not a
   * ConstraintLayout. Its views sit behind its own fields.
   */
  @NonNull
  public final AceViewSimpleTitleBinding clMoreTitle;

  @NonNull
  public final ConstraintLayout clSelectBrandBmwArea;

  @NonNull
  public final ConstraintLayout clSelectBrandMiniArea;

  @NonNull
  public final ConstraintLayout clTitleArea;

  @NonNull
  public final TextView tvSelectBrand;

  @NonNull
  public final TextView tvSelectConfirm;

  @NonNull
  public final TextView tvSelectConfirmMini;

  /**
   * Fields are assigned in parameter order without checks. Swapping two ConstraintLayout or
   * TextView arguments still compiles and silently puts views in the wrong fields.
   */
  protected AceFragmentMoreBrandSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMainRootLayout, AceViewSimpleTitleBinding clMoreTitle,
      ConstraintLayout clSelectBrandBmwArea, ConstraintLayout clSelectBrandMiniArea,
      ConstraintLayout clTitleArea, TextView tvSelectBrand, TextView tvSelectConfirm,
      TextView tvSelectConfirmMini) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMainRootLayout = clMainRootLayout;
    this.clMoreTitle = clMoreTitle;
    this.clSelectBrandBmwArea = clSelectBrandBmwArea;
    this.clSelectBrandMiniArea = clSelectBrandMiniArea;
    this.clTitleArea = clTitleArea;
    this.tvSelectBrand = tvSelectBrand;
    this.tvSelectConfirm = tvSelectConfirm;
    this.tvSelectConfirmMini = tvSelectConfirmMini;
  }

  @NonNull
  public static AceFragmentMoreBrandSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers avoid the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AceFragmentMoreBrandSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies LayoutParams and the returned root stays
    // detached.
    return ViewDataBinding.<AceFragmentMoreBrandSelectBinding>inflateInternal(inflater, R.layout.ace_fragment_more_brand_select, root, attachToRoot, component);
  }

  @NonNull
  public static AceFragmentMoreBrandSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AceFragmentMoreBrandSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent at all: the returned root is detached and gets no LayoutParams from a container.
    return ViewDataBinding.<AceFragmentMoreBrandSelectBinding>inflateInternal(inflater, R.layout.ace_fragment_more_brand_select, null, false, component);
  }

  public static AceFragmentMoreBrandSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AceFragmentMoreBrandSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view tree already inflated from this layout instead of creating new
    // views.
    return (AceFragmentMoreBrandSelectBinding)bind(component, view, R.layout.ace_fragment_more_brand_select);
  }
}
