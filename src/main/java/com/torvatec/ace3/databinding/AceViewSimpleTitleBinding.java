/*
 * Abstract binding for the title bar ace_view_simple_title; it exposes the root ConstraintLayout,
 * left and right image buttons, a bottom divider and the title text as final fields. Unlike the
 * other title binding, the root itself is one of the public fields. The static inflate and bind
 * overloads are the entry points. The short forms supply DataBindingUtil.getDefaultComponent() and
 * defer to the deprecated forms. Those inflate R.layout.ace_view_simple_title or map an existing
 * view of it.
 */
package com.torvatec.ace3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvatec.ace3.R;

/**
 * Base binding for ace_view_simple_title, holding the views its users reach.
 */
public abstract class AceViewSimpleTitleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSimpleTitleRoot;

  @NonNull
  public final ImageButton leftButton;

  @NonNull
  public final ImageButton rightButton;

  @NonNull
  public final View titleBottomDivider;

  @NonNull
  public final TextView tvTitleText;

  protected AceViewSimpleTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSimpleTitleRoot, ImageButton leftButton, ImageButton rightButton,
      View titleBottomDivider, TextView tvTitleText) {
    // _localFieldCount counts observed local fields; AceViewSimpleTitleBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clSimpleTitleRoot = clSimpleTitleRoot;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.titleBottomDivider = titleBottomDivider;
    this.tvTitleText = tvTitleText;
  }

  @NonNull
  public static AceViewSimpleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root lends layout parameters only and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AceViewSimpleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AceViewSimpleTitleBinding>inflateInternal(inflater, R.layout.ace_view_simple_title, root, attachToRoot, component);
  }

  @NonNull
  public static AceViewSimpleTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AceViewSimpleTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is supplied, so the returned root is detached and carries no parent layout
    // parameters.
    return ViewDataBinding.<AceViewSimpleTitleBinding>inflateInternal(inflater, R.layout.ace_view_simple_title, null, false, component);
  }

  public static AceViewSimpleTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AceViewSimpleTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of ace_view_simple_title; the layout id tells bind
    // which layout to map.
    return (AceViewSimpleTitleBinding)bind(component, view, R.layout.ace_view_simple_title);
  }
}
