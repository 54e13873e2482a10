/*
 * Holds typed references to the views of R.layout.ace_fragment_more_open_source_licenses: a
 * WebView, a TextView, several ConstraintLayouts and the included title binding. The static
 * inflate methods create an instance by inflating that layout, and bind wraps a view that is
 * already inflated. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to a deprecated overload that does the work. A subclass
 * supplies every field through the protected constructor.
 */
package com.torvatec.ace3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvatec.ace3.R;

public abstract class AceFragmentMoreOpenSourceLicensesBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clMainContents;

  /**
   * Root view of the layout; the subclass takes it from slot 0.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clMainRootLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clMainWebviewContents;

  /**
   * Binding of the included title layout, not a view; the subclass observes it for changes.
   */
  @NonNull
  public final AceViewSimpleTitleBinding clMoreTitle;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clTitleArea;

  @NonNull
  public final TextView tvContents;

  /**
   * A plain android.webkit.WebView; nothing in this class configures it or loads content into it.
   */
  @NonNull
  public final WebView webView;

  /**
   * Parameters are ordered by field name, not by the position of the views in the layout, so they
   * must be matched by name.
   */
  protected AceFragmentMoreOpenSourceLicensesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clMainContents,
      androidx.constraintlayout.widget.ConstraintLayout clMainRootLayout,
      androidx.constraintlayout.widget.ConstraintLayout clMainWebviewContents,
      AceViewSimpleTitleBinding clMoreTitle,
      androidx.constraintlayout.widget.ConstraintLayout clTitleArea, TextView tvContents,
      WebView webView) {
    // The base class is set up before the fields, with the count of observed fields it must track.
    super(_bindingComponent, _root, _localFieldCount);
    this.clMainContents = clMainContents;
    this.clMainRootLayout = clMainRootLayout;
    this.clMainWebviewContents = clMainWebviewContents;
    this.clMoreTitle = clMoreTitle;
    this.clTitleArea = clTitleArea;
    this.tvContents = tvContents;
    this.webView = webView;
  }

  @NonNull
  public static AceFragmentMoreOpenSourceLicensesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the deprecated overload below.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AceFragmentMoreOpenSourceLicensesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the root detached and without parent layout params.
    return ViewDataBinding.<AceFragmentMoreOpenSourceLicensesBinding>inflateInternal(inflater, R.layout.ace_fragment_more_open_source_licenses, null, false, component);
  }

  @NonNull
  public static AceFragmentMoreOpenSourceLicensesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the two-argument form, but parent supplies layout params and may receive the root.
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AceFragmentMoreOpenSourceLicensesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the root is added to parent; the returned binding still covers the
    // inflated views.
    return ViewDataBinding.<AceFragmentMoreOpenSourceLicensesBinding>inflateInternal(inflater, R.layout.ace_fragment_more_open_source_licenses, parent, attachToParent, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  public static AceFragmentMoreOpenSourceLicensesBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AceFragmentMoreOpenSourceLicensesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding for this layout id on view, and the result is cast to
    // this type.
    return (AceFragmentMoreOpenSourceLicensesBinding)bind(component, view, R.layout.ace_fragment_more_open_source_licenses);
  }
}
