/*
 * Exposes the nine views of ace_fragment_launch as public final fields and offers static factories
 * for the concrete binding. The inflate overloads reach inflateInternal with this layout id, and
 * the bind overloads reach the base bind with it. The forms without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The fields are set once by the subclass constructor.
 */
package com.torvatec.ace3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvatec.ace3.R;

/**
 * Base binding for ace_fragment_launch, holding the views its users reach.
 */
public abstract class AceFragmentLaunchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottomButtonsBmw;

  @NonNull
  public final ConstraintLayout clBottomButtonsMini;

  @NonNull
  public final ConstraintLayout clLauncherRoot;

  @NonNull
  public final TextView tvAgreeBmw;

  @NonNull
  public final TextView tvAgreeMini;

  @NonNull
  public final TextView tvContents;

  /**
   * This field and the next are CheckBox instances despite their tv prefix, so their checked state
   * is reachable through them.
   */
  @NonNull
  public final CheckBox tvShowBmw;

  @NonNull
  public final CheckBox tvShowMini;

  @NonNull
  public final TextView tvTitleText;

  /**
   * Subclasses pass views cast from the mapped array in this parameter order; clLauncherRoot is
   * the layout root, slot 0.
   */
  protected AceFragmentLaunchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottomButtonsBmw, ConstraintLayout clBottomButtonsMini,
      ConstraintLayout clLauncherRoot, TextView tvAgreeBmw, TextView tvAgreeMini,
      TextView tvContents, CheckBox tvShowBmw, CheckBox tvShowMini, TextView tvTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottomButtonsBmw = clBottomButtonsBmw;
    this.clBottomButtonsMini = clBottomButtonsMini;
    this.clLauncherRoot = clLauncherRoot;
    this.tvAgreeBmw = tvAgreeBmw;
    this.tvAgreeMini = tvAgreeMini;
    this.tvContents = tvContents;
    this.tvShowBmw = tvShowBmw;
    this.tvShowMini = tvShowMini;
    this.tvTitleText = tvTitleText;
  }

  @NonNull
  public static AceFragmentLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AceFragmentLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters to the inflated tree.
    return ViewDataBinding.<AceFragmentLaunchBinding>inflateInternal(inflater, R.layout.ace_fragment_launch, root, attachToRoot, component);
  }

  @NonNull
  public static AceFragmentLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, but with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AceFragmentLaunchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the result is detached and gets no parent layout parameters.
    return ViewDataBinding.<AceFragmentLaunchBinding>inflateInternal(inflater, R.layout.ace_fragment_launch, null, false, component);
  }

  public static AceFragmentLaunchBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AceFragmentLaunchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails unless view is the root of this layout.
    return (AceFragmentLaunchBinding)bind(component, view, R.layout.ace_fragment_launch);
  }
}
