/*
 * Builds one dialog from an AceDialogStackFragmentItem: a title, up to three buttons, and one
 * content area picked by the item's subtype (plain text, loading, progress, edit text, checkbox,
 * radio list, link, or combined loading/progress). newInstance puts the item in a field, and
 * onViewCreated reads it once to fill the shared title and buttons and then calls the matching
 * show method to reveal that subtype's container. Button taps report to dialogFragmentListener
 * before the dialog dismisses itself. The public update methods change progress and loading text
 * while the dialog is open, and they only take effect once the binding exists.
 */
package com.torvatec.ace3.scene.common.fragment

import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import com.torvatec.ace3.R
import com.torvatec.ace3.core.platform.logger.Logger
import com.torvatec.ace3.extension.setTimeIntervalClickListener
import com.torvatec.ace3.extension.toast
import com.torvatec.ace3.databinding.AceFragmentMessageDialogStackBinding
import com.torvatec.ace3.scene.base.AceBaseDataBindingDialogFragment
import com.torvatec.ace3.scene.base.AceDialogFragmentListener
import com.torvatec.ace3.scene.base.AceDialogFragmentRadioListAdapter
import com.torvatec.ace3.scene.base.AceDialogStackFragmentItem

/**
 * Stack 기반의 대화 상자
 */
class AceMessageDialogStackFragment : AceBaseDataBindingDialogFragment<AceFragmentMessageDialogStackBinding>() {
  companion object {
    /**
     * The item must be set here, before the fragment is shown, because onViewCreated builds the
     * whole UI from it in a single pass.
     */
    fun newInstance(item: AceDialogStackFragmentItem): AceMessageDialogStackFragment {
      return AceMessageDialogStackFragment().also { fragment ->
        fragment.dlgItem = item
      }
    }
  }

  override fun getLayoutRes(): Int = R.layout.ace_fragment_message_dialog_stack

  /**
   * When this is null, buttons still dismiss the dialog, but no one is told which one was pressed.
   */
  var dialogFragmentListener: AceDialogFragmentListener? = null
  private var dlgItem: AceDialogStackFragmentItem? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // setStyle has to run before the dialog is created, which is why it sits in onCreate. Turning
    // off cancelable stops back and outside taps from closing the dialog; showTextDialog turns it
    // back on only when the dialog has no buttons.
    setStyle(STYLE_NORMAL, R.style.AceUISizeMessageDialogTheme)
    isCancelable = false
  }

  override fun onResume() {
    super.onResume()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Resizing the window for the soft keyboard keeps the edit-text input and the buttons above
    // the keyboard.
    requireDialog().window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

    // dlgItem is held only in a field, not in the arguments. A fragment recreated by the system
    // has it null, so it is dismissed.
    if (dlgItem == null) {
      dismissAllowingStateLoss()
      return
    }
    dlgItem?.let { dlgItem ->
      // title
      val title = dlgItem.title
      dataBinding?.tvTitleText?.text = title
      // An empty title hides the whole title container, not just the text view.
      dataBinding?.clDlgTitle?.visibility = if (title.isEmpty()) View.GONE else View.VISIBLE

      // cancel
      val cancel = dlgItem.cancel
      dataBinding?.btnCancel?.text = cancel
      dataBinding?.btnCancel?.visibility = if (cancel.isEmpty()) View.GONE else View.VISIBLE
      // The listener is called first and then the dialog dismisses itself, so a listener never has
      // to dismiss it.
      dataBinding?.btnCancel?.setTimeIntervalClickListener {
        dialogFragmentListener?.onDialogCancelClick(this)
        this.dismissAllowingStateLoss()
      }

      // negative
      val negative = dlgItem.negative
      dataBinding?.btnNegative?.text = negative
      dataBinding?.btnNegative?.visibility = if (negative.isEmpty()) View.GONE else View.VISIBLE
      dataBinding?.btnNegative?.setTimeIntervalClickListener {
        dialogFragmentListener?.onDialogNegativeClick(this)
        this.dismissAllowingStateLoss()
      }

      // positive
      val positive = dlgItem.positive
      dataBinding?.btnPositive?.text = positive
      dataBinding?.btnPositive?.visibility = if (positive.isEmpty()) View.GONE else View.VISIBLE
      dataBinding?.btnPositive?.setTimeIntervalClickListener {
        // The positive result depends on the subtype. Edit text passes the typed string, or ""
        // when the view is missing. Checkbox passes the checked state. Radio list passes
        // getSelectedSeq, but only if the adapter is an AceDialogFragmentRadioListAdapter;
        // otherwise the listener is skipped and the dialog still closes.
        when (dlgItem) {
          is AceDialogStackFragmentItem.EditTextDialog -> {
            dialogFragmentListener?.onDialogPositiveClick(this, dataBinding?.etContentsInputText?.text?.toString() ?: "")
          }
          is AceDialogStackFragmentItem.CheckBoxDialog -> {
            dialogFragmentListener?.onDialogPositiveClick(this, dataBinding?.ivContentsCheckbox?.isChecked ?: false)
          }
          is AceDialogStackFragmentItem.RadioListDialog -> {
            (dataBinding?.rvContentsRadioList?.adapter as? AceDialogFragmentRadioListAdapter)?.let {
              dialogFragmentListener?.onDialogPositiveClick(this, it.getSelectedSeq())
            }
          }
          else -> {
            dialogFragmentListener?.onDialogPositiveClick(this)
          }
        }
        this.dismissAllowingStateLoss()
      }

      // The cancel label is not counted here, so a dialog with only a cancel label gets the button
      // container hidden.
      val hideButtons = negative.isEmpty() && positive.isEmpty()
      dataBinding?.clDlgButton?.visibility = if (hideButtons) View.GONE else View.VISIBLE

      // A subtype not listed here shows only the title and buttons.
      when (dlgItem) {
        is AceDialogStackFragmentItem.TextDialog -> { showTextDialog(dlgItem, hideButtons) }
        is AceDialogStackFragmentItem.LoadingDialog -> { showLoadingDialog(dlgItem) }
        is AceDialogStackFragmentItem.ProgressDialog -> { showProgressDialog(dlgItem) }
        is AceDialogStackFragmentItem.EditTextDialog -> { showEditTextDialog(dlgItem) }
        is AceDialogStackFragmentItem.CheckBoxDialog -> { showCheckBoxDialog(dlgItem) }
        is AceDialogStackFragmentItem.RadioListDialog -> { showRadioListDialog(dlgItem) }
        is AceDialogStackFragmentItem.TextLinkDialog -> { showTextLinkDialog(dlgItem) }
        is AceDialogStackFragmentItem.LoadingProgressDialog -> { showLoadingProgressDialog(dlgItem) }
      }
    }
  }

  /**
   * This is true only for ProgressDialog, not for LoadingProgressDialog, and false when dlgItem is
   * null.
   */
  fun isProgressDlg(): Boolean {
    return dlgItem is AceDialogStackFragmentItem.ProgressDialog
  }

  /**
   * ProgressDialog dlgItem frame UI변경
   */
  fun updateProgressBar(progress: Int, total: Int) {
    //progress
    dataBinding?.progressBar?.max = total
    // max is set before progress because ProgressBar clamps progress to the current max. For
    // example, with an old max of 100 and a call of (300, 500), setting progress first would store
    // 100.
    dataBinding?.progressBar?.progress = progress
  }

  /**
   * ProgressDialog dlgItem frame UI변경
   */
  fun setProgressState(current: String, total: String) {
    //current progress / total progress
    dataBinding?.tvContentsProgressState?.text = "$current/$total"
  }

  /**
   * Both overloads write the same view, so whichever is called last wins; for example, 42 shows
   * "42%".
   */
  fun setProgressState(percent: Int) {
    //current progress %
    dataBinding?.tvContentsProgressState?.text = "$percent%"
  }

  /**
   * Fragment dlgItem frame UI변경
   */
  fun updateLoadingProgressSubContents(subContents: String) {
    // Both sub-text views are written, so the text is correct whichever container
    // setLoadingProgressMode shows later. An empty string still leaves both views visible.
    dataBinding?.tvContentsLoadingSubText?.visibility = View.VISIBLE
    dataBinding?.tvContentsLoadingSubText?.text = subContents
    dataBinding?.tvContentsProgressSubText?.visibility = View.VISIBLE
    dataBinding?.tvContentsProgressSubText?.text = subContents
  }

  /**
   * Fragment dlgItem frame UI변경
   */
  fun setLoadingProgressMode(mode: Boolean) {
    // true: loading mode, false: progress mode
    if (mode) {
      // The swap happens only when the requested container is currently GONE, so asking for the
      // mode already shown changes nothing.
      if (dataBinding?.clDlgContentsLoading?.visibility == View.GONE) {
        dataBinding?.clDlgContentsLoading?.visibility = View.VISIBLE
        dataBinding?.clDlgContentsProgress?.visibility = View.GONE
      }
    } else {
      if (dataBinding?.clDlgContentsProgress?.visibility == View.GONE) {
        dataBinding?.clDlgContentsLoading?.visibility = View.GONE
        dataBinding?.clDlgContentsProgress?.visibility = View.VISIBLE
      }
    }
  }

  private fun showTextDialog(arg: AceDialogStackFragmentItem.TextDialog, hideButtons: Boolean) {
    dataBinding?.clDlgContentsPlainText?.visibility = View.VISIBLE
    dataBinding?.tvContentsText?.text = arg.contents
    if (hideButtons) {
      // With no buttons there is no other way to close the dialog, so back, outside taps and taps
      // on the root dismiss it, and the listener is not called.
      setCancelable(true)
      dataBinding?.clDialogRoot?.setTimeIntervalClickListener {
        this.dismissAllowingStateLoss()
      }
    }
  }

  private fun showLoadingDialog(arg: AceDialogStackFragmentItem.LoadingDialog) {
    dataBinding?.clDlgContentsLoading?.visibility = View.VISIBLE
    dataBinding?.tvContentsLoadingMainText?.text = arg.contents
    // An empty sub-text hides its line instead of leaving a blank row.
    if (arg.subContents.isEmpty()) {
      dataBinding?.tvContentsLoadingSubText?.visibility = View.GONE
    } else {
      dataBinding?.tvContentsLoadingSubText?.visibility = View.VISIBLE
      dataBinding?.tvContentsLoadingSubText?.text = arg.subContents
    }
  }

  private fun showProgressDialog(arg: AceDialogStackFragmentItem.ProgressDialog) {
    dataBinding?.clDlgContentsProgress?.visibility = View.VISIBLE

    // Only max comes from the item; progress stays at the bar's current value until
    // updateProgressBar is called.
    dataBinding?.progressBar?.max = arg.progressMax

    dataBinding?.tvContentsProgressMainText?.text = arg.contents
    if (arg.subContents.isEmpty()) {
      dataBinding?.tvContentsProgressSubText?.visibility = View.GONE
    } else {
      dataBinding?.tvContentsProgressSubText?.visibility = View.VISIBLE
      dataBinding?.tvContentsProgressSubText?.text = arg.subContents
    }
  }

  private fun showEditTextDialog(arg: AceDialogStackFragmentItem.EditTextDialog) {
    dataBinding?.clDlgContentsEditText?.visibility = View.VISIBLE
    dataBinding?.tvContentsEdittextText?.text = arg.contents

    dataBinding?.ivContentsInputClear?.setTimeIntervalClickListener {
      // Clearing the text runs the TextWatcher, and its empty text disables the positive button.
      dataBinding?.etContentsInputText?.setText(null)
    }

    // isValidationCheck is a triple: first is a regex the whole input must match, second is a
    // regex whose matches are removed, and third is the rejection message. For example, if second
    // matched spaces, an initial "a b" would start as "ab".
    val initText = arg.isValidationCheck?.let { arg.initContents.replace(it.second, "") } ?: arg.initContents
    if (initText.isNotEmpty()) {
      dataBinding?.etContentsInputText?.setText(initText)
      // The TextWatcher is added after this setText, so the initial text is not checked against
      // maxLength or the regexes; only its emptiness decides the button state.
      dataBinding?.btnPositive?.isEnabled = true
    } else {
      dataBinding?.btnPositive?.isEnabled = false
    }

    val maxLength = arg.maxLength
    // Returning false lets the EditText handle the IME action in its default way.
    dataBinding?.etContentsInputText?.setOnEditorActionListener { _, _, _ ->
      false // 기본 동작 허용
    }

    if (arg.isAllCaps) {
      // This replaces the view's whole filter array with just AllCaps.
      dataBinding?.etContentsInputText?.filters = arrayOf(InputFilter.AllCaps())
    }

    val validationCheck = arg.isValidationCheck
    dataBinding?.etContentsInputText?.addTextChangedListener(
      object : TextWatcher {
        // Holds the text to restore when an edit is rejected; it starts as the stripped initial
        // text.
        private var text: String = initText
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
          // 입력 거부 시 되돌릴 수 있도록 변경 전 text를 백업
          Logger.w { "beforeTextChanged s:$s start: $start, after: $after, text: $text" }
          if (s == null) return
          // Before each change, the current content, with matches of the second regex removed, is
          // saved as the restore point.
          text = validationCheck?.let { it.second.replace(s, "") } ?: s.toString()
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        // The checks run in order: length, then pattern, then all-blank, then leading space. Each
        // rejection calls setText, which runs this watcher again on the restored text. That nested
        // pass re-runs the checks and sets the button's final enabled state.
        override fun afterTextChanged(s: Editable?) {
          Logger.w { "afterTextChanged s:$s text: $text" }
          val str = s.toString()
          // Empty input always disables the positive button; the branches below may disable it as
          // well.
          dataBinding?.btnPositive?.isEnabled = str.isNotEmpty()

          //최대 글자 수 제한
          if (maxLength != null && str.length > maxLength.first) {
            this@AceMessageDialogStackFragment.toast(maxLength.second)
            dataBinding?.btnPositive?.isEnabled = false
            dataBinding?.etContentsInputText?.let {
              it.setText(text)
              it.setSelection(it.length())
            }
            return
          } else if (!s.isNullOrEmpty() && validationCheck != null && !validationCheck.first.matches(s.toString())) {
            this@AceMessageDialogStackFragment.toast(validationCheck.third)
            dataBinding?.btnPositive?.isEnabled = false
            dataBinding?.etContentsInputText?.let {
              it.setText(text)
              it.setSelection(it.length())
            }
            return
          } else if (!s.isNullOrEmpty() && s.trim().isEmpty()) {
            //빈 문자 금지 ex)공백
            dataBinding?.btnPositive?.isEnabled = false
            dataBinding?.etContentsInputText?.let {
              it.setText("")
              it.setSelection(it.length())
            }
            return
          } else if (!s.isNullOrEmpty() && s[0] == ' ') {
            //첫글자 공백 제거
            val newText = s.trimStart()
            dataBinding?.btnPositive?.isEnabled = false
            dataBinding?.etContentsInputText?.let {
              it.setText(newText)
              it.setSelection(it.length())
            }
          }
        }
      }
    )
  }

  private fun showCheckBoxDialog(arg: AceDialogStackFragmentItem.CheckBoxDialog) {
    dataBinding?.clDlgContentsCheckbox?.visibility = View.VISIBLE
    dataBinding?.tvContentsCheckboxMainText?.text = arg.contents
    dataBinding?.tvContentsCheckboxNotice?.text = arg.checkBoxContets
    dataBinding?.ivContentsCheckbox?.isChecked = arg.checkDefaultValue
    if (arg.subContents.isEmpty()) {
      dataBinding?.tvContentsCheckboxSubText?.visibility = View.GONE
    } else {
      dataBinding?.tvContentsCheckboxSubText?.visibility = View.VISIBLE
      dataBinding?.tvContentsCheckboxSubText?.text = arg.subContents
    }

    // Tapping the notice text flips the same checked state that the positive button reports.
    dataBinding?.tvContentsCheckboxNotice?.setTimeIntervalClickListener {
      dataBinding?.ivContentsCheckbox?.let { it.isChecked = !it.isChecked }
    }
    dataBinding?.ivContentsCheckbox?.setTimeIntervalClickListener {
      dataBinding?.ivContentsCheckbox?.let { it.isChecked = !it.isChecked }
    }
  }

  private fun showRadioListDialog(arg: AceDialogStackFragmentItem.RadioListDialog) {
    dataBinding?.clDlgContentsRadioList?.visibility = View.VISIBLE
    // The positive click reads the selection back from this adapter with getSelectedSeq.
    val adapter = AceDialogFragmentRadioListAdapter(arg.listContents)
    dataBinding?.rvContentsRadioList?.adapter = adapter
  }

  private fun showTextLinkDialog(arg: AceDialogStackFragmentItem.TextLinkDialog) {
    dataBinding?.clDlgContentsLinkText?.visibility = View.VISIBLE
    dataBinding?.tvContentsLinkContentsText?.text = arg.contents
    if (arg.subContents.isEmpty()) {
      dataBinding?.tvContentsLinkText?.visibility = View.GONE
    } else {
      dataBinding?.tvContentsLinkText?.visibility = View.VISIBLE
      dataBinding?.tvContentsLinkText?.let {
        // OR-ing in the underline flag keeps any paint flags the view already has.
        it.paintFlags = it.paintFlags or Paint.UNDERLINE_TEXT_FLAG
      }
      dataBinding?.tvContentsLinkText?.text = arg.subContents
      dataBinding?.tvContentsLinkText?.setTimeIntervalClickListener {
        // The link exists only when subContents is non-empty, so onDialogLinkClick cannot fire
        // otherwise. After it, the dialog closes like a button tap.
        dialogFragmentListener?.onDialogLinkClick(this)
        dismissAllowingStateLoss()
      }
    }
  }

  private fun showLoadingProgressDialog(arg: AceDialogStackFragmentItem.LoadingProgressDialog) {
    // mode true shows the loading container and false shows the progress one, matching
    // setLoadingProgressMode.
    if (arg.mode) {
      dataBinding?.clDlgContentsLoading?.visibility = View.VISIBLE
      dataBinding?.clDlgContentsProgress?.visibility = View.GONE
    } else {
      dataBinding?.clDlgContentsLoading?.visibility = View.GONE
      dataBinding?.clDlgContentsProgress?.visibility = View.VISIBLE
    }

    // Both containers get their text filled now, so later mode switches only toggle visibility.
    dataBinding?.tvContentsLoadingMainText?.text = arg.contents
    dataBinding?.tvContentsProgressMainText?.text = arg.contents
    dataBinding?.progressBar?.max = arg.progressMax

    if (arg.subContents.isEmpty()) {
      dataBinding?.tvContentsLoadingSubText?.visibility = View.GONE
      dataBinding?.tvContentsProgressSubText?.visibility = View.GONE
    } else {
      dataBinding?.tvContentsLoadingSubText?.visibility = View.VISIBLE
      dataBinding?.tvContentsLoadingSubText?.text = arg.subContents
      dataBinding?.tvContentsProgressSubText?.visibility = View.VISIBLE
      dataBinding?.tvContentsProgressSubText?.text = arg.subContents
    }
  }
}
