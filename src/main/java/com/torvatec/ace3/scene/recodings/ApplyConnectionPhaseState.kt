/*
 * Stores the latest connection phase in AceVideoListConvertor and then asks it whether Wi-Fi is
 * available. If not, it tears the player screen down: it unsubscribes from phase updates, hides
 * loading, releases the player, navigates back and shows a toast.
 */
package com.torvatec.ace3.scene.recodings

import android.view.View

import com.torvatec.ace3.R
import com.torvatec.ace3.core.viewmodel.AceConnectionAction
import com.torvatec.ace3.core.viewmodel.AceVideoDownloadViewAction
import com.torvatec.ace3.core.viewmodel.AceConnectionState
import com.torvatec.ace3.extension.toast
import com.torvatec.ace3.scene.recodings.convertor.AceVideoListConvertor

import kotlinx.coroutines.delay

internal suspend fun AceVideoPlayerFragment.applyConnectionPhaseState(
    connectionPhaseStateState: AceConnectionState.ConnectionPhaseState
) {
    AceVideoListConvertor.setConnectionPhaseState(
        connectionPhaseState = connectionPhaseStateState.state,
        prevPhaseState = connectionPhaseStateState.previousState
    )

    if (AceVideoListConvertor.isAvailableWifi().not()) {
        processAction(AceConnectionAction.UnsubscribeConnectionPhaseAction)
        hideLoadingDialog()
        // A visible lock layout is the only case that clears the previous-playing flag and cancels
        // the download. Only then does the 100 ms delay run before releasePlayer.
        if (dataBinding?.lockLayout?.visibility == View.VISIBLE) {
            aceVideoPlayerFragmentViewModel.setPrevPlaying(false)
            processAction(AceVideoDownloadViewAction.Cancel)
            delay(100L)
        }
        releasePlayer()
        back()
        toast(R.string.wifi_disconnected)
    }
}
