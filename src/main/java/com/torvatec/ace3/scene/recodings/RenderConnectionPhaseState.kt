package com.torvatec.ace3.scene.recodings

import android.view.View
import com.torvatec.ace3.AppResourceIdsPrimary
import com.torvatec.ace3.core.viewmodel.AceConnectionAction
import com.torvatec.ace3.core.viewmodel.AceVideoDownloadViewAction
import com.torvatec.ace3.core.viewmodel.AceConnectionState
import com.torvatec.ace3.extension.toast
import com.torvatec.ace3.scene.recodings.convertor.AceVideoListConvertor
import kotlinx.coroutines.delay

/**
 * Handles connection-phase updates for the media player fragment. It records the new and previous
 * phase in AceVideoListConvertor. When that reports Wi-Fi as unavailable, it stops listening for
 * phases, cancels any visible download, releases the player, goes back and shows a toast.
 */
suspend fun AceMediaPlayerFragment.renderConnectionPhaseState(state: AceConnectionState.ConnectionPhaseState) {
    AceVideoListConvertor.setConnectionPhaseState(state.state, state.previousState)
    if (!AceVideoListConvertor.isAvailableWifi) {
        processAction(AceConnectionAction.UnsubscribeConnectionPhaseAction)
        hideLoadingDialog()
        // When the gesture panel is visible, playback resumption is disabled and a cancel action
        // is sent. A 100 ms pause follows before the player is released.
        if (dataBinding?.gesturePanel?.visibility == View.VISIBLE) {
            prevPlaying = false
            processAction(AceVideoDownloadViewAction.Cancel)
            delay(100L)
        }
        releasePlayer()
        back()
        toast(AppResourceIdsPrimary.wifiDisconnected)
    }
}
