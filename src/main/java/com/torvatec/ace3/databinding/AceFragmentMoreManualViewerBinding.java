/*
 * Holds typed references to the views of R.layout.ace_fragment_more_manual_viewer: a PDFView, an
 * ImageView and a TextView, several ConstraintLayouts, and the binding of the included title.
 * Instances come from the static inflate methods, which inflate the layout, or from bind, which
 * wraps a view that is already inflated. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which do the work. A subclass
 * fills the final fields through the protected constructor.
 */
package com.torvatec.ace3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvatec.ace3.R;
import com.github.barteksc.pdfviewer.PDFView;

public abstract class AceFragmentMoreManualViewerBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clEmptyContents;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clMainContents;

  /**
   * Root view of the layout; the subclass takes it from slot 0.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clMainRootLayout;

  /**
   * Binding of the included title layout rather than a view; changes to it are observed by the
   * subclass.
   */
  @NonNull
  public final AceViewSimpleTitleBinding clMoreTitle;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clRootContents;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clTitleArea;

  @NonNull
  public final ImageView ivEmtpyIcon;

  /**
   * A view from the pdfviewer library for rendering PDF pages; nothing in this class loads a
   * document into it.
   */
  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final TextView tvEmptyContents;

  /**
   * Parameters follow the field names in alphabetical order, not the order the views take in the
   * layout, so callers must match by name.
   */
  protected AceFragmentMoreManualViewerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clEmptyContents,
      androidx.constraintlayout.widget.ConstraintLayout clMainContents,
      androidx.constraintlayout.widget.ConstraintLayout clMainRootLayout,
      AceViewSimpleTitleBinding clMoreTitle,
      androidx.constraintlayout.widget.ConstraintLayout clRootContents,
      androidx.constraintlayout.widget.ConstraintLayout clTitleArea, ImageView ivEmtpyIcon,
      PDFView pdfView, TextView tvEmptyContents) {
    // The base class is set up first, so observed fields up to _localFieldCount can be registered
    // later.
    super(_bindingComponent, _root, _localFieldCount);
    this.clEmptyContents = clEmptyContents;
    this.clMainContents = clMainContents;
    this.clMainRootLayout = clMainRootLayout;
    this.clMoreTitle = clMoreTitle;
    this.clRootContents = clRootContents;
    this.clTitleArea = clTitleArea;
    this.ivEmtpyIcon = ivEmtpyIcon;
    this.pdfView = pdfView;
    this.tvEmptyContents = tvEmptyContents;
  }

  @NonNull
  public static AceFragmentMoreManualViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the deprecated overload below.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AceFragmentMoreManualViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root is left detached and gets no parent layout params.
    return ViewDataBinding.<AceFragmentMoreManualViewerBinding>inflateInternal(inflater, R.layout.ace_fragment_more_manual_viewer, null, false, component);
  }

  @NonNull
  public static AceFragmentMoreManualViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the two-argument form, but parent supplies layout params and may receive the root.
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AceFragmentMoreManualViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the root is added to parent; the binding returned still covers
    // only the inflated views.
    return ViewDataBinding.<AceFragmentMoreManualViewerBinding>inflateInternal(inflater, R.layout.ace_fragment_more_manual_viewer, parent, attachToParent, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static AceFragmentMoreManualViewerBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AceFragmentMoreManualViewerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding for this layout id on view, and the result is cast to
    // this type.
    return (AceFragmentMoreManualViewerBinding)bind(component, view, R.layout.ace_fragment_more_manual_viewer);
  }
}
