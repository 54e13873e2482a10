/*
 * After a format, closes the loading dialog, then shows a success toast or the failure dialog.
 */
package com.torvatec.ace3.scene.settings

import com.torvatec.ace3.R
import com.torvatec.ace3.core.viewmodel.AceSettingState
import com.torvatec.ace3.extension.toast

import kotlinx.coroutines.delay

internal suspend fun AceDashcamSettingDetailFragment.showFormatResult(state: AceSettingState.FormatState) {
    // 처리 결과 반환.
    val result = state.isResult()
    delay(2000L)
    // Allowing state loss avoids an exception if the fragment saved its state during the delay.
    loadingDlg?.dismissAllowingStateLoss()
    if (result) {
        toast(getString(R.string.t_043))
    } else {
        showFailFormatDialogFragment()
    }
}
