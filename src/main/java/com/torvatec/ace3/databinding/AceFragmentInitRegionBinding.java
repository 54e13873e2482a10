/*
 * Exposes the root layout, region list, included title binding and the two text controls of
 * ace_fragment_init_region as public final fields, along with static factories. The inflate
 * overloads end in inflateInternal with this layout id, and the bind overloads end in the base
 * bind with it. The forms without a component argument pass DataBindingUtil.getDefaultComponent().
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
 * Base binding for ace_fragment_init_region, holding the views its users reach.
 */
public abstract class AceFragmentInitRegionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMainRootLayout;

  @NonNull
  public final RecyclerView rvRegionList;

  /**
   * titleView is the included title layout's binding object, not a View; the subclass forwards
   * rebinds and the lifecycle owner to it.
   */
  @NonNull
  public final AceViewSimpleTitleBinding titleView;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvPrev;

  /**
   * tvComplete comes before tvPrev here, though the id table maps tv_prev to a lower slot; the
   * subclass passes slot 4 then slot 3 to match this order.
   */
  protected AceFragmentInitRegionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMainRootLayout, RecyclerView rvRegionList,
      AceViewSimpleTitleBinding titleView, TextView tvComplete, TextView tvPrev) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMainRootLayout = clMainRootLayout;
    this.rvRegionList = rvRegionList;
    this.titleView = titleView;
    this.tvComplete = tvComplete;
    this.tvPrev = tvPrev;
  }

  @NonNull
  public static AceFragmentInitRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AceFragmentInitRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters to the inflated tree.
    return ViewDataBinding.<AceFragmentInitRegionBinding>inflateInternal(inflater, R.layout.ace_fragment_init_region, root, attachToRoot, component);
  }

  @NonNull
  public static AceFragmentInitRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AceFragmentInitRegionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the result is detached and gets no parent layout parameters.
    return ViewDataBinding.<AceFragmentInitRegionBinding>inflateInternal(inflater, R.layout.ace_fragment_init_region, null, false, component);
  }

  public static AceFragmentInitRegionBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AceFragmentInitRegionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails unless view is the root of this layout.
    return (AceFragmentInitRegionBinding)bind(component, view, R.layout.ace_fragment_init_region);
  }
}
