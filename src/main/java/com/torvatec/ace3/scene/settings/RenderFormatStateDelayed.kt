/*
 * Shows the result of a memory format after a fixed two-second wait. The loading dialog is closed
 * first, then success shows a toast and failure shows the fail dialog.
 */
package com.torvatec.ace3.scene.settings

import com.torvatec.ace3.R
import com.torvatec.ace3.core.viewmodel.AceSettingState
import com.torvatec.ace3.extension.toast
import kotlinx.coroutines.delay

internal suspend fun renderFormatStateDelayed(
    fragment: AceDashcamSettingDetailFragment,
    state: AceSettingState.FormatState
) {
    val result = state.isResult
    delay(timeMillis = 2000)
    fragment.loadingDlg?.dismissAllowingStateLoss()
    if (result) {
        fragment.toast(fragment.getString(R.string.formatting_complete))
    } else {
        fragment.showFailFormatDialogFragment()
    }
}
