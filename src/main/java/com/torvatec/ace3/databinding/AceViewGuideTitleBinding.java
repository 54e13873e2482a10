/*
 * Abstract binding for the guide title bar ace_view_guide_title; it exposes the close text, the
 * title text and a divider view as final fields filled by the subclass. The static inflate and
 * bind overloads are how callers obtain one. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those inflate
 * R.layout.ace_view_guide_title through inflateInternal or map an already inflated view.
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
 * Base binding for ace_view_guide_title, holding the views its users reach.
 */
public abstract class AceViewGuideTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDivider;

  protected AceViewGuideTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvClose, TextView tvTitle, View vDivider) {
    // _localFieldCount is the number of observed local fields; AceViewGuideTitleBindingImpl passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvClose = tvClose;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  @NonNull
  public static AceViewGuideTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root or root only lends its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AceViewGuideTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AceViewGuideTitleBinding>inflateInternal(inflater, R.layout.ace_view_guide_title, root, attachToRoot, component);
  }

  @NonNull
  public static AceViewGuideTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AceViewGuideTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller gets a detached root with no parent layout
    // parameters.
    return ViewDataBinding.<AceViewGuideTitleBinding>inflateInternal(inflater, R.layout.ace_view_guide_title, null, false, component);
  }

  public static AceViewGuideTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AceViewGuideTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of ace_view_guide_title, the layout named here.
    return (AceViewGuideTitleBinding)bind(component, view, R.layout.ace_view_guide_title);
  }
}
