/*
 * Reacts to a new connection phase by storing it in the shared convertor state. If Wi-Fi is no
 * longer available, it tears down the player screen in this order: stop phase updates, hide
 * loading, cancel any visible download, release the player, leave the screen, then show a toast.
 */
package com.torvatec.ace3.scene.recodings

import android.view.View

import com.torvatec.ace3.AppResourceIdsPrimary
import com.torvatec.ace3.core.viewmodel.AceConnectionAction
import com.torvatec.ace3.core.viewmodel.AceVideoDownloadViewAction
import com.torvatec.ace3.core.viewmodel.AceConnectionState
import com.torvatec.ace3.extension.toast
import com.torvatec.ace3.scene.recodings.convertor.AceVideoListConvertor

import kotlinx.coroutines.delay

class ConnectionPhaseStateAction(
    private val state: AceConnectionState.ConnectionPhaseState,
    private val fragment: AceExoPlayerFragment
) {
    suspend fun run() {
        // The phase must be stored first, because the availability flag is read right after.
        AceVideoListConvertor.setConnectionPhaseState(
            state.state,
            state.previousState
        )

        if (AceVideoListConvertor.isAvailableWifi.not()) {
            //Unsubscribe connectionPhaseState and hide loading dialog.
            fragment.processAction(AceConnectionAction.UnsubscribeConnectionPhaseAction)
            fragment.hideLoadingDialog()

            // A visible speed layout marks a download in progress, so the download is canceled and
            // prevPlaying is cleared.
            if (fragment.dataBinding?.speedLayout?.visibility == View.VISIBLE) {
                fragment.prevPlaying = false
                fragment.processAction(AceVideoDownloadViewAction.Cancel)
                // The short pause lets the cancel action be processed before the player is
                // released.
                delay(100)
            }

            //release player.
            fragment.releasePlayer()

            fragment.back()
            fragment.toast(AppResourceIdsPrimary.wifiDisconnectedMessage)
        }
    }
}
