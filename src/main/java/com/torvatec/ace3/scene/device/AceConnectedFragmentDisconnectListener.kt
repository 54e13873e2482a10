/*
 * Confirms disconnection from a dialog: a positive click first shows the fragment's loading
 * dialog, then dispatches DisconnectAction to its connection view model; other buttons keep the
 * base listener's behavior.
 */
package com.torvatec.ace3.scene.device

import androidx.fragment.app.DialogFragment

import com.torvatec.ace3.core.viewmodel.AceConnectionAction
import com.torvatec.ace3.scene.base.AceBaseDialogFragmentListener

class AceConnectedFragmentDisconnectListener(private val fragment: AceConnectedFragment) : AceBaseDialogFragmentListener() {
    override fun onDialogPositiveClick(dialog: DialogFragment) {
        fragment.showLoadingDialog()
        fragment.connectionViewModel.dispatch(AceConnectionAction.DisconnectAction)
    }
}
