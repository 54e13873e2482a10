/*
 * Gives typed access to the views of R.layout.ace_fragment_more_imprint, with each final field
 * holding one of them. The static inflate methods create an instance by inflating that layout, and
 * bind creates one by wrapping a view that is already inflated. Each overload without a component
 * argument passes DataBindingUtil.getDefaultComponent() to the deprecated overload that does the
 * work. A concrete subclass supplies the views through the protected constructor.
 */
package com.torvatec.ace3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvatec.ace3.R;

public abstract class AceFragmentMoreImprintBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clMainContents;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clMainRootLayout;

  /**
   * This is the binding of the included title layout, not a view, and the subclass registers it as
   * a contained binding.
   */
  @NonNull
  public final AceViewSimpleTitleBinding clMoreTitle;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clTitleArea;

  @NonNull
  public final TextView tvContents;

  /**
   * _localFieldCount tells the base class how many observed fields to track; the subclass passes
   * 1, for the title.
   */
  protected AceFragmentMoreImprintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clMainContents,
      androidx.constraintlayout.widget.ConstraintLayout clMainRootLayout,
      AceViewSimpleTitleBinding clMoreTitle,
      androidx.constraintlayout.widget.ConstraintLayout clTitleArea, TextView tvContents) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMainContents = clMainContents;
    this.clMainRootLayout = clMainRootLayout;
    this.clMoreTitle = clMoreTitle;
    this.clTitleArea = clTitleArea;
    this.tvContents = tvContents;
  }

  @NonNull
  public static AceFragmentMoreImprintBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the deprecated overload below.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AceFragmentMoreImprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the new root is not attached to anything and gets no parent
    // layout params.
    return ViewDataBinding.<AceFragmentMoreImprintBinding>inflateInternal(inflater, R.layout.ace_fragment_more_imprint, null, false, component);
  }

  @NonNull
  public static AceFragmentMoreImprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the two-argument form, but the given parent supplies layout params and may receive
    // the root.
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AceFragmentMoreImprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the root is added to parent; either way the binding for the newly
    // inflated views is returned.
    return ViewDataBinding.<AceFragmentMoreImprintBinding>inflateInternal(inflater, R.layout.ace_fragment_more_imprint, parent, attachToParent, component);
  }

  /**
   * For a view that is already inflated from this layout, such as one handed to a fragment.
   */
  public static AceFragmentMoreImprintBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AceFragmentMoreImprintBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind builds or finds the binding for this layout id on view, and the result is cast
    // to this type.
    return (AceFragmentMoreImprintBinding)bind(component, view, R.layout.ace_fragment_more_imprint);
  }
}
