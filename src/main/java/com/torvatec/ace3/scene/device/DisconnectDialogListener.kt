/*
 * Handles a confirmed disconnect dialog: it shows a loading dialog first and then dispatches
 * DisconnectAction to the connection view model.
 */
package com.torvatec.ace3.scene.device

import androidx.fragment.app.DialogFragment

import com.torvatec.ace3.core.viewmodel.AceConnectionAction
import com.torvatec.ace3.scene.base.AceBaseDialogFragmentListener

internal class DisconnectDialogListener(
    private val fragment: AceConnectedFragment
) : AceBaseDialogFragmentListener() {
    override fun onDialogPositiveClick(dialog: DialogFragment) {
        fragment.showLoadingDialog()
        fragment.connectionViewModel.dispatch(AceConnectionAction.DisconnectAction)
    }
}
