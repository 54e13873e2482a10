/*
 * On the dialog's positive button, shows the fragment's loading dialog and then dispatches a Wi-Fi
 * disconnect action to the fragment's connection view model.
 */
package com.torvatec.ace3.scene.more

import androidx.fragment.app.DialogFragment

import com.torvatec.ace3.core.viewmodel.AceConnectionAction
import com.torvatec.ace3.scene.base.AceBaseDialogFragmentListener

class DisconnectWifiDialogListener(private val fragment: AceMoreManualViewerFragment) : AceBaseDialogFragmentListener() {
    override fun onDialogPositiveClick(dialog: DialogFragment) {
        // The loading dialog is shown before the dispatch so it is already up while the disconnect
        // runs.
        fragment.showLoadingDialog()
        fragment.connectionViewModel.dispatch(AceConnectionAction.DisconnectWifiAction)
    }
}
