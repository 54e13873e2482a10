/*
 * Reacts to a connection phase change by first recording it in the video list convertor. If the
 * convertor then reports that Wi-Fi is unavailable, it tears down the player screen. Teardown
 * stops further phase updates, cancels a visible download, releases the player, navigates back and
 * shows a disconnect toast.
 */
package com.torvatec.ace3.scene.recodings

import android.view.View
import com.torvatec.ace3.R
import com.torvatec.ace3.core.viewmodel.AceConnectionAction
import com.torvatec.ace3.core.viewmodel.AceConnectionState
import com.torvatec.ace3.core.viewmodel.AceVideoDownloadViewAction
import com.torvatec.ace3.extension.toast
import com.torvatec.ace3.scene.recodings.convertor.AceVideoListConvertor
import kotlinx.coroutines.delay

// WIFI 연결이 해제되면 플레이어를 종료하고 이전 화면으로 돌아간다.
internal class RenderConnectionPhaseStateTask(
    private val state: AceConnectionState.ConnectionPhaseState,
    private val fragment: AceVideoPlayerFragment
) {
    suspend fun run() {
        AceVideoListConvertor.setConnectionPhaseState(state.state, state.previousState)
        if (!AceVideoListConvertor.isAvailableWifi()) {
            // Subscription 해제
            fragment.processAction(AceConnectionAction.UnsubscribeConnectionPhaseAction)
            fragment.hideLoadingDialog()

            // 다운로드 화면이 표시 중이면 다운로드 취소
            if (fragment.dataBinding?.clDownloadMain?.visibility == View.VISIBLE) {
                // Clearing prevPlaying stops code that checks it, such as the delete dialog's
                // negative click, from restarting playback.
                fragment.prevPlaying = false
                fragment.processAction(AceVideoDownloadViewAction.Cancel)
                // The short delay gives the cancel action time before the player is released.
                delay(100)
            }

            fragment.releasePlayer()
            fragment.back()
            fragment.toast(R.string.disconnected_from_blackbox)
        }
    }
}
