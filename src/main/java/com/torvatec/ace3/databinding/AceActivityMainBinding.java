/*
 * Exposes the navigation host view of the main activity layout and offers static ways to get the
 * binding, either by inflating the layout or by attaching to a view that is already inflated.
 * Every overload ends in ViewDataBinding.inflateInternal or bind with R.layout.ace_activity_main,
 * which hand back the binding for that layout. The constructor only stores what the concrete
 * subclass passes in.
 */
package com.torvatec.ace3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.torvatec.ace3.R;

/**
 * Base binding for ace_activity_main, holding the views its users reach.
 */
public abstract class AceActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView navHostFragment;

  protected AceActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView navHostFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navHostFragment = navHostFragment;
  }

  /**
   * Overloads without a component fill in DataBindingUtil.getDefaultComponent() and forward to the
   * component overload of the same shape.
   */
  @NonNull
  public static AceActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AceActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AceActivityMainBinding>inflateInternal(inflater, R.layout.ace_activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static AceActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  @Deprecated
  public static AceActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AceActivityMainBinding>inflateInternal(inflater, R.layout.ace_activity_main, null, false, component);
  }

  public static AceActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so the view passed must have been inflated from
   * ace_activity_main.
   */
  @Deprecated
  public static AceActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (AceActivityMainBinding)bind(component, view, R.layout.ace_activity_main);
  }
}
