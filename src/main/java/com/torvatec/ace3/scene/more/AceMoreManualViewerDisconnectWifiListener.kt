package com.torvatec.ace3.scene.more

import androidx.fragment.app.DialogFragment
import com.torvatec.ace3.core.viewmodel.AceConnectionAction
import com.torvatec.ace3.scene.base.AceBaseDialogFragmentListener

/**
 * A dialog listener that listens to disconnect Wi-Fi action.
 */
class AceMoreManualViewerDisconnectWifiListener(
    private val fragment: AceMoreManualViewerFragment,
) : AceBaseDialogFragmentListener() {

    /**
     * The loading dialog is shown before the disconnect is dispatched, so it is already visible
     * while the connection view model handles the action. This listener never dismisses it.
     */
    override fun onDialogPositiveClick(dialog: DialogFragment) {
        // Send a disconnect Wi-Fi action using the connection view model
        fragment.showLoadingDialog()
        fragment.connectionViewModel.dispatch(AceConnectionAction.DisconnectWifiAction)
    }
}
