/*
 * Positive-click listener for the reset dialog. It shows the loading dialog first and then sends a
 * reset that keeps the partition, so the loading indicator appears before the action is processed.
 */
package com.torvatec.ace3.scene.settings

import androidx.fragment.app.DialogFragment

import com.torvatec.ace3.core.viewmodel.AceSettingAction
import com.torvatec.ace3.scene.base.AceBaseDialogFragmentListener

class ResetSettingDialogListener(
    private val fragment: AceDashcamSettingSystemFragment
) : AceBaseDialogFragmentListener() {
    override fun onDialogPositiveClick(dialog: DialogFragment) {
        fragment.showLoadingDialog()
        fragment.processAction(AceSettingAction.ResetSettingKeepPartitionAction)
    }
}
