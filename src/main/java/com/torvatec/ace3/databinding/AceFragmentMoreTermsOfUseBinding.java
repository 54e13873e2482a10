/*
 * Holds the views of ace_fragment_more_terms_of_use that callers use: a root layout, a title area
 * with its included title binding, a contents area and a TextView. Static inflate and bind entry
 * points resolve to this layout. The shorter inflate overloads supply DataBindingUtil's default
 * component and defer to deprecated ones, which call inflateInternal with the layout id. bind
 * casts the base result to this type.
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
 * Base binding for ace_fragment_more_terms_of_use, holding the views its users reach.
 */
public abstract class AceFragmentMoreTermsOfUseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMainContents;

  @NonNull
  public final ConstraintLayout clMainRootLayout;

  @NonNull
  public final AceViewSimpleTitleBinding clMoreTitle;

  @NonNull
  public final ConstraintLayout clTitleArea;

  @NonNull
  public final TextView tvContents;

  /**
   * The views arrive already located; the local field count is simply forwarded to
   * ViewDataBinding.
   */
  protected AceFragmentMoreTermsOfUseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMainContents, ConstraintLayout clMainRootLayout,
      AceViewSimpleTitleBinding clMoreTitle, ConstraintLayout clTitleArea, TextView tvContents) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMainContents = clMainContents;
    this.clMainRootLayout = clMainRootLayout;
    this.clMoreTitle = clMoreTitle;
    this.clTitleArea = clTitleArea;
    this.tvContents = tvContents;
  }

  @NonNull
  public static AceFragmentMoreTermsOfUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AceFragmentMoreTermsOfUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AceFragmentMoreTermsOfUseBinding>inflateInternal(inflater, R.layout.ace_fragment_more_terms_of_use, root, attachToRoot, component);
  }

  @NonNull
  public static AceFragmentMoreTermsOfUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AceFragmentMoreTermsOfUseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the root itself.
    return ViewDataBinding.<AceFragmentMoreTermsOfUseBinding>inflateInternal(inflater, R.layout.ace_fragment_more_terms_of_use, null, false, component);
  }

  public static AceFragmentMoreTermsOfUseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AceFragmentMoreTermsOfUseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build for view; the cast narrows the
    // result.
    return (AceFragmentMoreTermsOfUseBinding)bind(component, view, R.layout.ace_fragment_more_terms_of_use);
  }
}
