/*
 * Shows one modal dialog whose body depends on the subtype of the AceDialogFragmentItem passed to
 * newInstance: plain text, loading, progress, text input, checkbox, radio list, link text, or a
 * loading/progress pair. onViewCreated fills the shared title and the two buttons, and hides any
 * of them whose text is empty. It then calls the one show method that reveals and fills the
 * matching content container. Button and link taps report to dialogFragmentListener first and then
 * dismiss the dialog. A positive tap also reads back the body's state. The public update methods
 * change the progress and loading views while the dialog is open, and do nothing once the binding
 * is null.
 */
package com.torvatec.ace3.scene.common.fragment

import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import com.torvatec.ace3.R
import com.torvatec.ace3.core.platform.logger.Logger
import com.torvatec.ace3.databinding.AceFragmentMessageDialogBinding
import com.torvatec.ace3.extension.setTimeIntervalClickListener
import com.torvatec.ace3.extension.toast
import com.torvatec.ace3.scene.base.AceBaseDataBindingDialogFragment
import com.torvatec.ace3.scene.base.AceDialogFragmentItem
import com.torvatec.ace3.scene.base.AceDialogFragmentListener
import com.torvatec.ace3.scene.base.AceDialogFragmentRadioListAdapter

class AceMessageDialogFragment : AceBaseDataBindingDialogFragment<AceFragmentMessageDialogBinding>() {
    companion object {
           /**
            * Sets the item directly on the new instance; the content is built from it later in
            * onViewCreated, so it must be set before the fragment is shown.
            */
           fun newInstance(item: AceDialogFragmentItem ): AceMessageDialogFragment {
               return AceMessageDialogFragment().apply {
                   dlgItem = item
               }
           }
       }

    private var dlgItem: AceDialogFragmentItem? = null

    /**
     * Receives negative, positive and link taps; when it is null, those taps only dismiss the
     * dialog.
     */
    var dialogFragmentListener: AceDialogFragmentListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle runs in onCreate, before the dialog is built, so that the theme applies.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AceUISizeMessageDialogTheme)
        // Back presses and outside taps don't close the dialog; showTextDialog is the only place
        // that turns this back on, for a text dialog with no buttons.
        setCancelable(false)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun getLayoutRes(): Int { return R.layout.ace_fragment_message_dialog }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Resizing the window for the soft keyboard keeps the input field and buttons of the
        // text-input variant visible while the user types.
        requireDialog().window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        // With no item, as after a restore, the dialog cannot be set up, so it is closed.
        val dlgItem = dlgItem ?: run {
            dismissAllowingStateLoss()
            return
        }

        // 타이틀
        dlgItem.title.let { title ->
            dataBinding?.tvTitleText?.text = title
            // An empty title hides the whole title bar, not just its text.
            dataBinding?.clDlgTitle?.isGone = title.isEmpty()
        }

        // 취소 버튼
        dlgItem.negative.let { negative ->
            dataBinding?.btnNegative?.text = negative
            // An empty label removes the button, so a dialog can have zero, one or two buttons.
            dataBinding?.btnNegative?.isGone = negative.isEmpty()

            // The listener is called first; the dialog then dismisses itself, so the caller
            // doesn't have to.
            dataBinding?.btnNegative?.setTimeIntervalClickListener {
                dialogFragmentListener?.onDialogNegativeClick(this)
                dismissAllowingStateLoss()
            }
        }

        // 확인 버튼
        dlgItem.positive.let { positive ->
            dataBinding?.btnPositive?.text = positive
            dataBinding?.btnPositive?.isGone = positive.isEmpty()

            dataBinding?.btnPositive?.setTimeIntervalClickListener {
                // The positive payload depends on the variant: the entered string for
                // EditTextDialog, the check state for CheckBoxDialog, the adapter's selected seq
                // for RadioListDialog, and no value for the rest.
                when{
                    (dlgItem is AceDialogFragmentItem.EditTextDialog) ->{
                        // Falls back to an empty string if the binding or the text is gone.
                        val value = dataBinding?.etContentsInputText?.text?.toString() ?: ""
                        dialogFragmentListener?.onDialogPositiveClick(this, value)
                    }

                    (dlgItem is AceDialogFragmentItem.CheckBoxDialog) -> {
                        val bValue = dataBinding?.ivContentsCheckbox?.isChecked ?: false
                        dialogFragmentListener?.onDialogPositiveClick(this, bValue)
                    }

                    (dlgItem is AceDialogFragmentItem.RadioListDialog) -> {
                        (dataBinding?.rvContentsRadioList?.adapter as? AceDialogFragmentRadioListAdapter)?.let { adapter ->
                            dialogFragmentListener?.onDialogPositiveClick(this, adapter.getSelectedSeq())
                        }
                    }

                    else -> {
                        dialogFragmentListener?.onDialogPositiveClick(this)
                    }
                }
                // Runs after every positive tap, including a radio list whose adapter isn't an
                // AceDialogFragmentRadioListAdapter; in that case no callback is made.
                dismissAllowingStateLoss()
            }
        }

        // 2개 버튼 있으면 출력
        val hasDoublePositiveNegative = dlgItem.negative.isNotEmpty() && dlgItem.positive.isNotEmpty()
        // The spacer sits between the buttons, so it shows only when both buttons are present.
        dataBinding?.spaceDummy?.isVisible = hasDoublePositiveNegative

        // 버튼이 하나도 없으면 버튼 영역 숨김
        val hasNoButton = dlgItem.negative.isEmpty() && dlgItem.positive.isEmpty()
        // With no buttons the whole button row is hidden; for example, a loading dialog with empty
        // negative and positive labels shows only its body.
        dataBinding?.clDlgButton?.isVisible = !hasNoButton

        // 조건에 따라 Contents 처리
        when{
            (dlgItem is AceDialogFragmentItem.TextDialog) -> { showTextDialog(dlgItem, hasNoButton) }
            (dlgItem is AceDialogFragmentItem.LoadingDialog) -> { showLoadingDialog(dlgItem) }
            (dlgItem is AceDialogFragmentItem.ProgressDialog) -> { showProgressDialog(dlgItem) }
            (dlgItem is AceDialogFragmentItem.EditTextDialog) -> { showEditTextDialog(dlgItem) }
            (dlgItem is AceDialogFragmentItem.CheckBoxDialog) -> { showCheckBoxDialog(dlgItem) }
            (dlgItem is AceDialogFragmentItem.RadioListDialog) -> { showRadioListDialog(dlgItem) }
            (dlgItem is AceDialogFragmentItem.TextLinkDialog) -> { showTextLinkDialog(dlgItem) }
            (dlgItem is AceDialogFragmentItem.LoadingProgressDialog) -> { showLoadingProgressDialog(dlgItem) }
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // Public functions
    fun isProgressDlg(): Boolean {
        // Reports false when there is no item; only the ProgressDialog subtype counts, so a
        // LoadingProgressDialog in progress mode also gives false.
        val dlgItem = dlgItem ?: return false
        return (dlgItem is AceDialogFragmentItem.ProgressDialog)
    }

    fun updateProgressBar(progress: Int, total: Int) {
        // max is set before progress because ProgressBar clamps progress to its current max; with
        // an old max of 10, updateProgressBar(30, 100) keeps 30 only in this order.
        dataBinding?.progressBar?.max = total
        dataBinding?.progressBar?.progress = progress
    }

    fun setProgressState(current: String, total: String) {
        // Joins both values with a slash, so "3" and "10" show "3/10".
        dataBinding?.tvContentsProgressState?.text = "${current}/${total}"
    }

    fun setProgressState(percent: Int) {
        // Shows the value with a percent sign, so 45 becomes "45%"; this overload writes the same
        // view as the two-argument one, so the last call wins.
        dataBinding?.tvContentsProgressState?.text = "${percent}%"
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // Set Contensts Views
    private fun showTextDialog(arg: AceDialogFragmentItem.TextDialog, hideButtons: Boolean) {
        dataBinding?.clDlgContentsPlainText?.visibility = View.VISIBLE
        dataBinding?.tvContentsText?.text = arg.contents

        // A dialog with buttons stays non-cancelable, and only its buttons close it.
        if (!hideButtons) return

        // 버튼이 없으면 dimmed 클릭 시 다이얼로그 닫기
        setCancelable(true)
        // Besides the back press and outside tap now allowed, a tap on the root view also closes
        // the button-less dialog.
        dataBinding?.clDialogRoot?.setTimeIntervalClickListener {
            dismissAllowingStateLoss()
        }
    }

    private fun showLoadingDialog(arg: AceDialogFragmentItem.LoadingDialog) {
        dataBinding?.clDlgContentsLoading?.visibility = View.VISIBLE
        dataBinding?.tvContentsLoadingMainText?.text = arg.contents

        // An empty sub text removes its line instead of leaving a blank gap.
        if (arg.subContents.isEmpty()) {
            dataBinding?.tvContentsLoadingSubText?.visibility = View.GONE
        } else {
            dataBinding?.tvContentsLoadingSubText?.visibility = View.VISIBLE
            dataBinding?.tvContentsLoadingSubText?.text = arg.subContents
        }
    }

    private fun showProgressDialog(arg: AceDialogFragmentItem.ProgressDialog) {
        dataBinding?.clDlgContentsProgress?.visibility = View.VISIBLE
        // The bar's max comes from the item here; later updateProgressBar calls replace it.
        dataBinding?.progressBar?.max = arg.progressMax
        dataBinding?.tvContentsProgressMainText?.text = arg.contents

        if (arg.subContents.isEmpty()) {
            dataBinding?.tvContentsProgressSubText?.visibility = View.GONE
        } else {
            dataBinding?.tvContentsProgressSubText?.visibility = View.VISIBLE
            dataBinding?.tvContentsProgressSubText?.text = arg.subContents
        }
    }

    private fun showEditTextDialog(arg: AceDialogFragmentItem.EditTextDialog) {
        dataBinding?.clDlgContentsEditText?.visibility = View.VISIBLE
        dataBinding?.tvContentsEdittextText?.text = arg.contents

        // The clear icon empties the field, which also runs the text watcher below and so disables
        // the positive button.
        dataBinding?.ivContentsInputClear?.setTimeIntervalClickListener {
            dataBinding?.etContentsInputText?.setText(null)
        }

        val retriable = arg.isValidationCheck
        // When isValidationCheck is present, the starting text is passed through its second
        // element with an empty replacement. The result, not initContents itself, becomes the
        // field's first value.
        val str = retriable?.second?.replace(arg.initContents, "") ?: arg.initContents
        if (str.isNotEmpty()) {
            dataBinding?.etContentsInputText?.setText(str)
            // The positive button starts enabled only when there is starting text, which matches
            // the watcher's rule that empty input can't be confirmed.
            dataBinding?.btnPositive?.isEnabled = true
        } else {
            dataBinding?.btnPositive?.isEnabled = false
        }

        val maxLength = arg.maxLength
        // Returning false leaves the keyboard's editor action to the default handling.
        dataBinding?.etContentsInputText?.setOnEditorActionListener { v, actionId, event ->
            false
        }


        if (arg.isAllCaps) {
            // This replaces any filters on the field with a single upper-casing filter.
            dataBinding?.etContentsInputText?.filters = arrayOf<InputFilter>(InputFilter.AllCaps())
        }

        dataBinding?.etContentsInputText?.addTextChangedListener(object : TextWatcher {
            // Holds the text as it was before the latest edit, cleaned by the same second element;
            // a rejected edit is rolled back to it.
            private var text = str
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                Logger.w { "beforeTextChanged s:${s} start: $start, after: $after, text: $text" }
                if (s == null) return
                // A null sequence leaves the saved text unchanged.
                text = retriable?.second?.replace(s, "") ?: s.toString()
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

            override fun afterTextChanged(s: Editable?) {
                Logger.w { "afterTextChanged s:${s} text: $text" }
                // Any non-empty text enables the button at first; the branches below can turn it
                // off again.
                dataBinding?.btnPositive?.isEnabled = s.toString().isNotEmpty()

                // The checks run in order and at most one applies: length, then the full-match
                // pattern, then all-blank, then a leading space. With maxLength (10, message), an
                // 11th character shows the message and restores the previous text with the cursor
                // at its end.
                if (maxLength != null && s.toString().length > maxLength.first) {
                    toast(maxLength.second)
                    dataBinding?.btnPositive?.isEnabled = false
                    dataBinding?.etContentsInputText?.let {
                        // setText here runs this watcher again, so the restored text goes through
                        // the same checks.
                        it.setText(text)
                        it.setSelection(it.length())
                    }
                } else if (s != null && s.isNotEmpty() && retriable != null && retriable.first.matchEntire(s.toString()) == null) {
                    toast(retriable.third)
                    dataBinding?.btnPositive?.isEnabled = false
                    dataBinding?.etContentsInputText?.let {
                        it.setText(text)
                        it.setSelection(it.length())
                    }
                } else if (s != null && s.isNotEmpty() && s.trim().isEmpty()) {
                    dataBinding?.btnPositive?.isEnabled = false
                    dataBinding?.etContentsInputText?.apply {
                        setText("")
                        setSelection(length())
                    }
                } else if (s != null && s.isNotEmpty() && s[0].equals(' ', true)) {
                    // 첫 글짜 space 금지
                    val ss = s.trimStart()
                    // The leading spaces are removed, so " ab" becomes "ab"; the button is
                    // disabled here, then set again when setText reruns the watcher on "ab".
                    dataBinding?.btnPositive?.isEnabled = false
                    dataBinding?.etContentsInputText?.apply {
                        setText(ss)
                        setSelection(length())
                    }

                }
            }
        })
    }

    private fun showCheckBoxDialog(arg: AceDialogFragmentItem.CheckBoxDialog) {
        dataBinding?.clDlgContentsCheckbox?.visibility = View.VISIBLE

        dataBinding?.tvContentsCheckboxMainText?.text = arg.contents
        dataBinding?.tvContentsCheckboxNotice?.text = arg.checkBoxContets
        // The check box starts at checkDefaultValue; the positive tap reads whatever state it
        // holds at that moment.
        dataBinding?.ivContentsCheckbox?.isChecked = arg.checkDefaultValue

        if (arg.subContents.isEmpty()) {
            dataBinding?.tvContentsCheckboxSubText?.visibility = View.GONE
        } else {
            dataBinding?.tvContentsCheckboxSubText?.visibility = View.VISIBLE
            dataBinding?.tvContentsCheckboxSubText?.text = arg.subContents
        }

        // Tapping the notice text flips the check box, the same as tapping the box itself.
        dataBinding?.tvContentsCheckboxNotice?.setTimeIntervalClickListener {
            dataBinding?.ivContentsCheckbox?.isChecked = !(dataBinding?.ivContentsCheckbox?.isChecked ?: false)
        }

        dataBinding?.ivContentsCheckbox?.setTimeIntervalClickListener {
            dataBinding?.ivContentsCheckbox?.isChecked = !(dataBinding?.ivContentsCheckbox?.isChecked ?: false)
        }
    }

    private fun showRadioListDialog(arg: AceDialogFragmentItem.RadioListDialog) {
        dataBinding?.clDlgContentsRadioList?.visibility = View.VISIBLE

        // The adapter is kept only on the RecyclerView; the positive tap gets it back from there
        // by casting.
        val adapter = AceDialogFragmentRadioListAdapter(arg.listContents)
        dataBinding?.rvContentsRadioList?.adapter = adapter
    }

    private fun showTextLinkDialog(arg: AceDialogFragmentItem.TextLinkDialog) {
        dataBinding?.clDlgContentsLinkText?.visibility = View.VISIBLE
        dataBinding?.tvContentsLinkContentsText?.text = arg.contents

        if (arg.subContents.isEmpty()) {
            dataBinding?.tvContentsLinkText?.visibility = View.GONE
        } else {
            dataBinding?.tvContentsLinkText?.visibility = View.VISIBLE
            // OR-ing in the underline flag keeps the text's other paint flags.
            dataBinding?.tvContentsLinkText?.paintFlags?.let { flags ->
                dataBinding?.tvContentsLinkText?.paintFlags = flags or Paint.UNDERLINE_TEXT_FLAG
            }
            dataBinding?.tvContentsLinkText?.text = arg.subContents

            // The link is clickable only when subContents is non-empty; a tap reports
            // onDialogLinkClick and then closes the dialog.
            dataBinding?.tvContentsLinkText?.setTimeIntervalClickListener {
                dialogFragmentListener?.onDialogLinkClick(this)
                dismissAllowingStateLoss()
            }
        }
    }

    private fun showLoadingProgressDialog(arg: AceDialogFragmentItem.LoadingProgressDialog) {
        // mode true shows the loading container and false shows the progress container; only one
        // is visible at a time.
        if (arg.mode) {
            dataBinding?.clDlgContentsLoading?.visibility = View.VISIBLE
            dataBinding?.clDlgContentsProgress?.visibility = View.GONE
        } else {
            dataBinding?.clDlgContentsLoading?.visibility = View.GONE
            dataBinding?.clDlgContentsProgress?.visibility = View.VISIBLE
        }

        // Both containers get the same texts, so setLoadingProgressMode can swap between them
        // without refilling anything.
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

    fun updateLoadingProgressSubContents(subContents: String){
        // Both sub texts are shown and overwritten, even with an empty string, so the line stays
        // visible whichever container is active.
        dataBinding?.tvContentsLoadingSubText?.visibility = View.VISIBLE
        dataBinding?.tvContentsLoadingSubText?.text = subContents

        dataBinding?.tvContentsProgressSubText?.visibility = View.VISIBLE
        dataBinding?.tvContentsProgressSubText?.text = subContents
    }

    fun setLoadingProgressMode(mode: Boolean) {
        if (mode) {
            // Swaps only when the wanted container is hidden, so repeated calls with the same mode
            // change nothing.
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
}
