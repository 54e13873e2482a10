/*
 * Reacts to one format result: on success it either chains a reset-all or confirms with a toast,
 * and on failure shows the failure dialog.
 */
package com.torvatec.ace3.scene.settings

import com.torvatec.ace3.AppResourceIdsPrimary
import com.torvatec.ace3.core.viewmodel.AceSettingAction
import com.torvatec.ace3.core.viewmodel.AceSettingState
import com.torvatec.ace3.extension.toast

class RenderFormatState(
    private val owner: AceDashcamSettingSystemFragment,
    private val state: AceSettingState.FormatState
) {
    fun run() {
        if (state.isResult()) {
            // A formatState of 1 sends a reset-all action rather than dismissing the loading
            // dialog.
            if (owner.formatState == 1) {
                owner.processAction(AceSettingAction.ResetSettingAllAction)
            } else {
                // Dismissing with state loss allowed does not throw after the fragment's state is
                // saved.
                owner.loadingDlg?.dismissAllowingStateLoss()
                owner.toast(owner.getString(AppResourceIdsPrimary.formatSuccessToast))
            }
        } else {
            owner.showFailFormatDialogFragment()
        }
    }
}
