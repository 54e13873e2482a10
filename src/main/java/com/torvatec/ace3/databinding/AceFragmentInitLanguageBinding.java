/*
 * Exposes the root layout, language list, included title binding and confirm text of
 * ace_fragment_init_language as public final fields, along with static factories. The inflate
 * overloads reach inflateInternal with this layout id, and the bind overloads reach the base bind
 * with it. The forms without a component argument pass DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.torvatec.ace3.R;

/**
 * Base binding for ace_fragment_init_language, holding the views its users reach.
 */
public abstract class AceFragmentInitLanguageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMainRootLayout;

  @NonNull
  public final RecyclerView rvLanguageList;

  /**
   * titleView is a binding object for the included title layout, not a View; the subclass pairs it
   * with this binding for rebinds and lifecycle.
   */
  @NonNull
  public final AceViewSimpleTitleBinding titleView;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Subclasses pass views cast from the mapped array; clMainRootLayout is the layout root itself,
   * slot 0.
   */
  protected AceFragmentInitLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMainRootLayout, RecyclerView rvLanguageList,
      AceViewSimpleTitleBinding titleView, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMainRootLayout = clMainRootLayout;
    this.rvLanguageList = rvLanguageList;
    this.titleView = titleView;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static AceFragmentInitLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AceFragmentInitLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters to the inflated tree.
    return ViewDataBinding.<AceFragmentInitLanguageBinding>inflateInternal(inflater, R.layout.ace_fragment_init_language, root, attachToRoot, component);
  }

  @NonNull
  public static AceFragmentInitLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AceFragmentInitLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the result is detached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<AceFragmentInitLanguageBinding>inflateInternal(inflater, R.layout.ace_fragment_init_language, null, false, component);
  }

  public static AceFragmentInitLanguageBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AceFragmentInitLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails unless view is the root of this layout.
    return (AceFragmentInitLanguageBinding)bind(component, view, R.layout.ace_fragment_init_language);
  }
}
