/*
 * Base binding type for ace_item_rate that callers hold. It exposes the layout's one ImageView and
 * supplies static factories. Each inflate overload resolves a binding component, using
 * DataBindingUtil's default when none is given, and passes R.layout.ace_item_rate to
 * ViewDataBinding.inflateInternal. bind does the same for a view that has already been inflated.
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
 * Base binding for ace_item_rate, holding the views its users reach.
 */
public abstract class AceItemRateBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view that the subclass mapped, and never reassigned.
   */
  @NonNull
  public final ImageView ivRate;

  protected AceItemRateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRate) {
    // The local field count tells ViewDataBinding how many observable fields to track; the
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRate = ivRate;
  }

  @NonNull
  public static AceItemRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered with DataBindingUtil.setDefaultComponent, or null if none was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AceItemRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here is the only thing that ties this factory to ace_item_rate.
    return ViewDataBinding.<AceItemRateBinding>inflateInternal(inflater, R.layout.ace_item_rate, root, attachToRoot, component);
  }

  @NonNull
  public static AceItemRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AceItemRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller has to add the returned root to
    // a container.
    return ViewDataBinding.<AceItemRateBinding>inflateInternal(inflater, R.layout.ace_item_rate, null, false, component);
  }

  public static AceItemRateBinding bind(@NonNull View view) {
    // Use this form for a view that was inflated without data binding, for example by a plain
    // LayoutInflater.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AceItemRateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view was inflated from ace_item_rate.
    return (AceItemRateBinding)bind(component, view, R.layout.ace_item_rate);
  }
}
