/*
 * Gives typed access to the 35 views of the message dialog layout, with static factories that
 * inflate R.layout.ace_fragment_message_dialog or bind a view tree that is already inflated. The
 * views make up a title area, content containers named by kind (plain text, link text, edit text,
 * checkbox, loading, progress, radio list) with their text and input views, and a button row. All
 * factories end in ViewDataBinding.inflateInternal or bind, which build the concrete binding and
 * pass the found views to the protected constructor, where each field is assigned exactly once.
 */
package com.torvatec.ace3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvatec.ace3.R;

public abstract class AceFragmentMessageDialogBinding extends ViewDataBinding {
  /**
   * Both action controls are typed as TextView, not Button, so callers attach click listeners to
   * them as they would to any view.
   */
  @NonNull
  public final TextView btnNegative;

  @NonNull
  public final TextView btnPositive;

  /**
   * Container views are typed as ConstraintLayout, so their children can be shown, hidden or
   * re-constrained as whole groups through these references.
   */
  @NonNull
  public final ConstraintLayout clContentsEditTextArea;

  @NonNull
  public final ConstraintLayout clDialogRoot;

  @NonNull
  public final ConstraintLayout clDlgButton;

  @NonNull
  public final ConstraintLayout clDlgContents;

  @NonNull
  public final ConstraintLayout clDlgContentsCheckbox;

  @NonNull
  public final ConstraintLayout clDlgContentsCheckboxArea;

  @NonNull
  public final ConstraintLayout clDlgContentsEditText;

  @NonNull
  public final ConstraintLayout clDlgContentsLinkText;

  @NonNull
  public final ConstraintLayout clDlgContentsLoading;

  @NonNull
  public final ConstraintLayout clDlgContentsPlainText;

  @NonNull
  public final ConstraintLayout clDlgContentsProgress;

  @NonNull
  public final ConstraintLayout clDlgContentsRadioList;

  @NonNull
  public final ConstraintLayout clDlgTitle;

  /**
   * The EditText is the only field that takes typed input; read its current content with
   * getText().
   */
  @NonNull
  public final EditText etContentsInputText;

  /**
   * Typed as CheckBox despite its prefix, so isChecked and setOnCheckedChangeListener can be used
   * on it directly.
   */
  @NonNull
  public final CheckBox ivContentsCheckbox;

  @NonNull
  public final ImageView ivContentsInputClear;

  /**
   * loadingBar and progressBar are two separate ProgressBar views, and changing one does not
   * affect the other.
   */
  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * This class sets no adapter; whatever shows the radio list must give this RecyclerView an
   * adapter and a layout manager before items appear.
   */
  @NonNull
  public final RecyclerView rvContentsRadioList;

  /**
   * A Space draws nothing and only takes up room in the layout.
   */
  @NonNull
  public final Space spaceDummy;

  @NonNull
  public final TextView tvContentsCheckboxMainText;

  @NonNull
  public final TextView tvContentsCheckboxNotice;

  @NonNull
  public final TextView tvContentsCheckboxSubText;

  @NonNull
  public final TextView tvContentsEdittextText;

  @NonNull
  public final TextView tvContentsLinkContentsText;

  @NonNull
  public final TextView tvContentsLinkText;

  @NonNull
  public final TextView tvContentsLoadingMainText;

  @NonNull
  public final TextView tvContentsLoadingSubText;

  @NonNull
  public final TextView tvContentsProgressMainText;

  @NonNull
  public final TextView tvContentsProgressState;

  @NonNull
  public final TextView tvContentsProgressSubText;

  @NonNull
  public final TextView tvContentsText;

  @NonNull
  public final TextView tvTitleText;

  /**
   * Parameters come in alphabetical field order, and any subclass must pass its views in exactly
   * this sequence. Swapping two views of the same type would still compile but bind the wrong view
   * to each field.
   */
  protected AceFragmentMessageDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnNegative, TextView btnPositive,
      ConstraintLayout clContentsEditTextArea, ConstraintLayout clDialogRoot,
      ConstraintLayout clDlgButton, ConstraintLayout clDlgContents,
      ConstraintLayout clDlgContentsCheckbox, ConstraintLayout clDlgContentsCheckboxArea,
      ConstraintLayout clDlgContentsEditText, ConstraintLayout clDlgContentsLinkText,
      ConstraintLayout clDlgContentsLoading, ConstraintLayout clDlgContentsPlainText,
      ConstraintLayout clDlgContentsProgress, ConstraintLayout clDlgContentsRadioList,
      ConstraintLayout clDlgTitle, EditText etContentsInputText, CheckBox ivContentsCheckbox,
      ImageView ivContentsInputClear, ProgressBar loadingBar, ProgressBar progressBar,
      RecyclerView rvContentsRadioList, Space spaceDummy, TextView tvContentsCheckboxMainText,
      TextView tvContentsCheckboxNotice, TextView tvContentsCheckboxSubText,
      TextView tvContentsEdittextText, TextView tvContentsLinkContentsText,
      TextView tvContentsLinkText, TextView tvContentsLoadingMainText,
      TextView tvContentsLoadingSubText, TextView tvContentsProgressMainText,
      TextView tvContentsProgressState, TextView tvContentsProgressSubText, TextView tvContentsText,
      TextView tvTitleText) {
    // _localFieldCount is the number of observable fields the base class tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.clContentsEditTextArea = clContentsEditTextArea;
    this.clDialogRoot = clDialogRoot;
    this.clDlgButton = clDlgButton;
    this.clDlgContents = clDlgContents;
    this.clDlgContentsCheckbox = clDlgContentsCheckbox;
    this.clDlgContentsCheckboxArea = clDlgContentsCheckboxArea;
    this.clDlgContentsEditText = clDlgContentsEditText;
    this.clDlgContentsLinkText = clDlgContentsLinkText;
    this.clDlgContentsLoading = clDlgContentsLoading;
    this.clDlgContentsPlainText = clDlgContentsPlainText;
    this.clDlgContentsProgress = clDlgContentsProgress;
    this.clDlgContentsRadioList = clDlgContentsRadioList;
    this.clDlgTitle = clDlgTitle;
    this.etContentsInputText = etContentsInputText;
    this.ivContentsCheckbox = ivContentsCheckbox;
    this.ivContentsInputClear = ivContentsInputClear;
    this.loadingBar = loadingBar;
    this.progressBar = progressBar;
    this.rvContentsRadioList = rvContentsRadioList;
    this.spaceDummy = spaceDummy;
    this.tvContentsCheckboxMainText = tvContentsCheckboxMainText;
    this.tvContentsCheckboxNotice = tvContentsCheckboxNotice;
    this.tvContentsCheckboxSubText = tvContentsCheckboxSubText;
    this.tvContentsEdittextText = tvContentsEdittextText;
    this.tvContentsLinkContentsText = tvContentsLinkContentsText;
    this.tvContentsLinkText = tvContentsLinkText;
    this.tvContentsLoadingMainText = tvContentsLoadingMainText;
    this.tvContentsLoadingSubText = tvContentsLoadingSubText;
    this.tvContentsProgressMainText = tvContentsProgressMainText;
    this.tvContentsProgressState = tvContentsProgressState;
    this.tvContentsProgressSubText = tvContentsProgressSubText;
    this.tvContentsText = tvContentsText;
    this.tvTitleText = tvTitleText;
  }

  @NonNull
  public static AceFragmentMessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot true the inflated tree is added to
    // root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AceFragmentMessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed to inflateInternal as given, typed only as Object.
    return ViewDataBinding.<AceFragmentMessageDialogBinding>inflateInternal(inflater, R.layout.ace_fragment_message_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static AceFragmentMessageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default DataBindingComponent, so the result is the same as calling the
    // overload below with that component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AceFragmentMessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root is detached. Layout attributes that need a
    // parent are not resolved until the view is placed in one.
    return ViewDataBinding.<AceFragmentMessageDialogBinding>inflateInternal(inflater, R.layout.ace_fragment_message_dialog, null, false, component);
  }

  /**
   * For a view tree already inflated from ace_fragment_message_dialog, this maps its children
   * instead of inflating them again.
   */
  public static AceFragmentMessageDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AceFragmentMessageDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general binding, so the result is cast to this class.
    return (AceFragmentMessageDialogBinding)bind(component, view, R.layout.ace_fragment_message_dialog);
  }
}
