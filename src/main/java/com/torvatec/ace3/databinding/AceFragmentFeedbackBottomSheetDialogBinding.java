/*
 * Gives typed, non-null access to the views of the feedback bottom sheet layout: a title row,
 * three option rows each with its own text, and a cancel row. The inflate and bind methods without
 * a component argument look up DataBindingUtil's default component and defer to the deprecated
 * overloads. Those overloads inflate R.layout.ace_fragment_feedback_bottom_sheet_dialog or bind an
 * existing root. The root view has no field here; getRoot from ViewDataBinding returns it.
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

public abstract class AceFragmentFeedbackBottomSheetDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottomItem1;

  @NonNull
  public final ConstraintLayout clBottomItem2;

  @NonNull
  public final ConstraintLayout clBottomItem3;

  @NonNull
  public final ConstraintLayout clBottomItemButton;

  @NonNull
  public final ConstraintLayout clBottomItemTitle;

  @NonNull
  public final TextView tvBottomCancel;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvText3;

  @NonNull
  public final TextView tvTextTitle;

  /**
   * Only subclasses construct this class. Each row container and its text view arrive as separate
   * arguments and are stored as given.
   */
  protected AceFragmentFeedbackBottomSheetDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBottomItem1, ConstraintLayout clBottomItem2,
      ConstraintLayout clBottomItem3, ConstraintLayout clBottomItemButton,
      ConstraintLayout clBottomItemTitle, TextView tvBottomCancel, TextView tvText1,
      TextView tvText2, TextView tvText3, TextView tvTextTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottomItem1 = clBottomItem1;
    this.clBottomItem2 = clBottomItem2;
    this.clBottomItem3 = clBottomItem3;
    this.clBottomItemButton = clBottomItemButton;
    this.clBottomItemTitle = clBottomItemTitle;
    this.tvBottomCancel = tvBottomCancel;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvText3 = tvText3;
    this.tvTextTitle = tvTextTitle;
  }

  @NonNull
  public static AceFragmentFeedbackBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AceFragmentFeedbackBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated sheet is added to root; otherwise root only shapes
    // its layout parameters.
    return ViewDataBinding.<AceFragmentFeedbackBottomSheetDialogBinding>inflateInternal(inflater, R.layout.ace_fragment_feedback_bottom_sheet_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static AceFragmentFeedbackBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AceFragmentFeedbackBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Used without a parent, so the returned root has no container layout parameters until the
    // caller attaches it.
    return ViewDataBinding.<AceFragmentFeedbackBottomSheetDialogBinding>inflateInternal(inflater, R.layout.ace_fragment_feedback_bottom_sheet_dialog, null, false, component);
  }

  public static AceFragmentFeedbackBottomSheetDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AceFragmentFeedbackBottomSheetDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class DataBindingUtil creates, so view must be the root
    // of this layout.
    return (AceFragmentFeedbackBottomSheetDialogBinding)bind(component, view, R.layout.ace_fragment_feedback_bottom_sheet_dialog);
  }
}
