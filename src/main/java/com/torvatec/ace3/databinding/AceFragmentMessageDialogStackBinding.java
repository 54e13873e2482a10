/*
 * Declares final, typed references to each identified view of the stacked message-dialog layout,
 * together with the static entry points that produce a binding for it. Callers either inflate the
 * layout through an inflate overload or wrap an already inflated view with bind. Both paths end in
 * the data binding library, which creates the concrete subclass for the layout id, and that
 * subclass fills every field once through the protected constructor. The overloads without a
 * component fetch the default component from DataBindingUtil and forward to the overloads that
 * take one explicitly.
 */
package com.torvatec.ace3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvatec.ace3.R;

public abstract class AceFragmentMessageDialogStackBinding extends ViewDataBinding {
    /**
     * The three action views are held as TextViews. The subclass fills btnCancel, btnNegative and
     * btnPositive from slots 34, 33 and 32.
     */
    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final TextView btnNegative;
    @NonNull
    public final TextView btnPositive;
    @NonNull
    public final ConstraintLayout clContentsEditTextArea;
    /**
     * The subclass fills this from slot 0 of the mapped array, which is the inflated root view
     * itself.
     */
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
    @NonNull
    public final EditText etContentsInputText;
    /**
     * The layout element must be a CheckBox or a subclass of it, or the cast in the subclass
     * constructor fails.
     */
    @NonNull
    public final CheckBox ivContentsCheckbox;
    @NonNull
    public final ImageView ivContentsInputClear;
    /**
     * loadingBar and progressBar are distinct views, filled from slots 8 and 12.
     */
    @NonNull
    public final ProgressBar loadingBar;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * No adapter or layout manager is set here, so the list shows nothing until caller code
     * attaches them.
     */
    @NonNull
    public final RecyclerView rvContentsRadioList;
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
     * Arguments are matched by position only. Swapping two TextView arguments would compile and
     * silently bind the wrong view, so the subclass must pass its casts in exactly this order.
     */
    protected AceFragmentMessageDialogStackBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnCancel, TextView btnNegative, TextView btnPositive,
        ConstraintLayout clContentsEditTextArea, ConstraintLayout clDialogRoot,
        ConstraintLayout clDlgButton, ConstraintLayout clDlgContents,
        ConstraintLayout clDlgContentsCheckbox, ConstraintLayout clDlgContentsCheckboxArea,
        ConstraintLayout clDlgContentsEditText, ConstraintLayout clDlgContentsLinkText,
        ConstraintLayout clDlgContentsLoading, ConstraintLayout clDlgContentsPlainText,
        ConstraintLayout clDlgContentsProgress, ConstraintLayout clDlgContentsRadioList,
        ConstraintLayout clDlgTitle, EditText etContentsInputText, CheckBox ivContentsCheckbox,
        ImageView ivContentsInputClear, ProgressBar loadingBar, ProgressBar progressBar,
        RecyclerView rvContentsRadioList, TextView tvContentsCheckboxMainText,
        TextView tvContentsCheckboxNotice, TextView tvContentsCheckboxSubText,
        TextView tvContentsEdittextText, TextView tvContentsLinkContentsText,
        TextView tvContentsLinkText, TextView tvContentsLoadingMainText,
        TextView tvContentsLoadingSubText, TextView tvContentsProgressMainText,
        TextView tvContentsProgressState, TextView tvContentsProgressSubText,
        TextView tvContentsText, TextView tvTitleText) {
        // The base class sizes its observable-field tracking from _localFieldCount; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        // Each field is final and assigned once, so the view references cannot change after
        // construction.
        this.btnCancel = btnCancel;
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

    /**
     * attachToRoot follows LayoutInflater rules. With a non-null root and true, the inflated view
     * is added to root; otherwise root only supplies layout params.
     */
    @NonNull
    public static AceFragmentMessageDialogStackBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AceFragmentMessageDialogStackBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout id and returns the binding the library creates for
        // it. The explicit type argument fixes the return type.
        return ViewDataBinding.<AceFragmentMessageDialogStackBinding>inflateInternal(inflater, R.layout.ace_fragment_message_dialog_stack, root, attachToRoot, component);
    }
    @NonNull
    public static AceFragmentMessageDialogStackBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, this goes to the overload that inflates detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AceFragmentMessageDialogStackBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and attachToRoot false return a root view that has no parent and no parent
        // layout params.
        return ViewDataBinding.<AceFragmentMessageDialogStackBinding>inflateInternal(inflater, R.layout.ace_fragment_message_dialog_stack, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static AceFragmentMessageDialogStackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AceFragmentMessageDialogStackBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Resolves the binding through the library by layout id. The cast assumes the view was
        // inflated from ace_fragment_message_dialog_stack.
        return (AceFragmentMessageDialogStackBinding)bind(component, view, R.layout.ace_fragment_message_dialog_stack);
    }
}
