/*
 * Base binding type for ace_item_setting_guide. It exposes a title TextView and a contents
 * TextView and supplies static factories. Each inflate overload resolves a binding component,
 * using DataBindingUtil's default when none is given, and passes R.layout.ace_item_setting_guide
 * to ViewDataBinding.inflateInternal. bind attaches a binding to a view that has already been
 * inflated. The protected constructor receives the two TextViews from a subclass that has mapped
 * them.
 */
package com.torvatec.ace3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvatec.ace3.R;

/**
 * Base binding for ace_item_setting_guide, holding the views its users reach.
 */
public abstract class AceItemSettingGuideBinding extends ViewDataBinding {
  /**
   * Final and non-null: assigned once from the mapped layout view and never replaced.
   */
  @NonNull
  public final TextView tvSettingGuideContents;

  @NonNull
  public final TextView tvSettingGuideTitle;

  /**
   * The parameters run contents before title, so a subclass must pass the views in that order.
   */
  protected AceItemSettingGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSettingGuideContents, TextView tvSettingGuideTitle) {
    // ViewDataBinding keeps the root and the component and sizes its observer table from the local
    // field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSettingGuideContents = tvSettingGuideContents;
    this.tvSettingGuideTitle = tvSettingGuideTitle;
  }

  @NonNull
  public static AceItemSettingGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which is null when none was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AceItemSettingGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new tree is added to root before the binding is returned.
    return ViewDataBinding.<AceItemSettingGuideBinding>inflateInternal(inflater, R.layout.ace_item_setting_guide, root, attachToRoot, component);
  }

  @NonNull
  public static AceItemSettingGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AceItemSettingGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the returned root has not been placed in any container.
    return ViewDataBinding.<AceItemSettingGuideBinding>inflateInternal(inflater, R.layout.ace_item_setting_guide, null, false, component);
  }

  public static AceItemSettingGuideBinding bind(@NonNull View view) {
    // Convenience form that uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AceItemSettingGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns this layout's binding type and casts to it; a view from a different layout cannot be
    // bound this way.
    return (AceItemSettingGuideBinding)bind(component, view, R.layout.ace_item_setting_guide);
  }
}
