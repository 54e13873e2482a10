/*
 * Turns a format result into the next UI step. On failure it shows the failure dialog. On success
 * it either chains a full settings reset or dismisses the loading dialog and shows a completion
 * toast.
 */
package com.torvatec.ace3.scene.settings

import com.torvatec.ace3.R
import com.torvatec.ace3.core.viewmodel.AceSettingAction
import com.torvatec.ace3.core.viewmodel.AceSettingState
import com.torvatec.ace3.extension.toast

internal fun AceDashcamSettingSystemFragment.applyFormatState(state: AceSettingState.FormatState) {
    if (state.isResult) {
        // formatState 1: all settings are reset after a successful format
        if (formatState == 1) {
            processAction(AceSettingAction.ResetSettingAllAction)
        } else {
            // If loadingDlg is null, dismissal is skipped. dismissAllowingStateLoss still works
            // after the fragment's state has been saved.
            loadingDlg?.dismissAllowingStateLoss()
            toast(getString(R.string.formatting_complete))
        }
    } else {
        showFailFormatDialogFragment()
    }
}
