/*
 * Base binding type for ace_item_switchlist. It exposes a ConstraintLayout container, a
 * SwitchCompat and a TextView, and supplies static factories. Each inflate overload resolves a
 * binding component, using DataBindingUtil's default when none is given, and passes
 * R.layout.ace_item_switchlist to ViewDataBinding.inflateInternal. bind attaches a binding to a
 * view that has already been inflated. Here clSwitchlist is a mapped child, not the root, so it
 * and the root are separate views.
 */
package com.torvatec.ace3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvatec.ace3.R;

/**
 * Base binding for ace_item_switchlist, holding the views its users reach.
 */
public abstract class AceItemSwitchlistBinding extends ViewDataBinding {
  /**
   * Filled from a mapped child slot, so it is a different object from the binding's root.
   */
  @NonNull
  public final ConstraintLayout clSwitchlist;

  /**
   * The AppCompat switch, so the subclass cast must name SwitchCompat rather than the platform
   * Switch.
   */
  @NonNull
  public final SwitchCompat swSwitch;

  @NonNull
  public final TextView tvSwitchText;

  /**
   * The subclass relies on this order (container, switch, text) when it passes its slots.
   */
  protected AceItemSwitchlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSwitchlist, SwitchCompat swSwitch, TextView tvSwitchText) {
    // The field count passed up is how many observable fields ViewDataBinding tracks for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.clSwitchlist = clSwitchlist;
    this.swSwitch = swSwitch;
    this.tvSwitchText = tvSwitchText;
  }

  @NonNull
  public static AceItemSwitchlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AceItemSwitchlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false still lends its layout parameters to the inflated
    // tree.
    return ViewDataBinding.<AceItemSwitchlistBinding>inflateInternal(inflater, R.layout.ace_item_switchlist, root, attachToRoot, component);
  }

  @NonNull
  public static AceItemSwitchlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AceItemSwitchlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the caller must attach the returned root itself.
    return ViewDataBinding.<AceItemSwitchlistBinding>inflateInternal(inflater, R.layout.ace_item_switchlist, null, false, component);
  }

  public static AceItemSwitchlistBinding bind(@NonNull View view) {
    // Form for a view inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AceItemSwitchlistBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from ace_item_switchlist; the cast relies on that.
    return (AceItemSwitchlistBinding)bind(component, view, R.layout.ace_item_switchlist);
  }
}
