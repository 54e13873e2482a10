/*
 * Abstract binding for the FAQ screen that holds final references to its root, title area, top
 * layout, the FAQ list, the category spinner, the question-count text and the included title
 * binding. Static factories either inflate R.layout.ace_fragment_more_faq or bind an existing
 * view, and a concrete subclass supplies the resolved views through the protected constructor.
 */
package com.torvatec.ace3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvatec.ace3.R;

public abstract class AceFragmentMoreFaqBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMainRootLayout;

  @NonNull
  public final AceViewSimpleTitleBinding clMoreTitle;

  @NonNull
  public final ConstraintLayout clTitleArea;

  @NonNull
  public final ConstraintLayout clTopLayout;

  @NonNull
  public final RecyclerView rvFaqList;

  @NonNull
  public final Spinner spinnerCategory;

  @NonNull
  public final TextView tvCountQuestion;

  /**
   * Receives views already resolved by the subclass; _localFieldCount sets how many fields the
   * base class observes.
   */
  protected AceFragmentMoreFaqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMainRootLayout, AceViewSimpleTitleBinding clMoreTitle,
      ConstraintLayout clTitleArea, ConstraintLayout clTopLayout, RecyclerView rvFaqList,
      Spinner spinnerCategory, TextView tvCountQuestion) {
    // Base set-up runs first, and then each reference is stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.clMainRootLayout = clMainRootLayout;
    this.clMoreTitle = clMoreTitle;
    this.clTitleArea = clTitleArea;
    this.clTopLayout = clTopLayout;
    this.rvFaqList = rvFaqList;
    this.spinnerCategory = spinnerCategory;
    this.tvCountQuestion = tvCountQuestion;
  }

  @NonNull
  public static AceFragmentMoreFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AceFragmentMoreFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching the view only when attachToRoot is true, and returns the
    // binding for it.
    return ViewDataBinding.<AceFragmentMoreFaqBinding>inflateInternal(inflater, R.layout.ace_fragment_more_faq, root, attachToRoot, component);
  }

  @NonNull
  public static AceFragmentMoreFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AceFragmentMoreFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy.
    return ViewDataBinding.<AceFragmentMoreFaqBinding>inflateInternal(inflater, R.layout.ace_fragment_more_faq, null, false, component);
  }

  public static AceFragmentMoreFaqBinding bind(@NonNull View view) {
    // Binds a view tree that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AceFragmentMoreFaqBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is keyed by the layout id, and its result is cast to this type.
    return (AceFragmentMoreFaqBinding)bind(component, view, R.layout.ace_fragment_more_faq);
  }
}
