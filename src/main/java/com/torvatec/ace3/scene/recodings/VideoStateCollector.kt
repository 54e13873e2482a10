/*
 * Flow collector that routes each AceVideoBMWState to the fragment. Delete, delete-progress,
 * delete-cancel, file-info, snapshot and move-favorite states go to the matching render method.
 * Stop-mode, thumbnail, video-data, BLE video-data test and watch-video states get no handling.
 */
package com.torvatec.ace3.scene.recodings

import com.torvatec.ace3.core.platform.logger.Logger
import com.torvatec.ace3.core.viewmodel.AceVideoBMWState

import kotlinx.coroutines.flow.FlowCollector

internal class VideoStateCollector(
    private val fragment: AceVideoPlayerFragment
) : FlowCollector<AceVideoBMWState> {

    /**
     * Every state is logged before dispatch, so states with empty branches still show up in the
     * debug log.
     */
    override suspend fun emit(state: AceVideoBMWState) {
        Logger.d("AceVideoPlayerFrag") { "videoViewModel.observeState - state: $state" }
        when (state) {
            is AceVideoBMWState.DeleteDashCamFileState -> {
                fragment.renderDeleteDashCamFileState(
                    state = state
                )
            }

            is AceVideoBMWState.DeleteDashCamFileProgressState -> {
                fragment.renderDeleteDashCamFileProgressState(
                    state = state
                )
            }

            is AceVideoBMWState.DeleteCancelState -> {
                // This is the only render call that takes no state argument.
                fragment.renderDeleteCancelState()
            }

            is AceVideoBMWState.GetFileInfoState -> {
                fragment.renderGetFileInfoState(
                    state = state
                )
            }

            is AceVideoBMWState.GetSnapShotJpgState -> {
                fragment.renderGetSnapShotJpgState(
                    state = state
                )
            }

            is AceVideoBMWState.GetSupportedStopModeState -> {
                // Do nothing
            }

            is AceVideoBMWState.GetThumbnailState -> {
                // Do nothing
            }

            is AceVideoBMWState.GetVideoDataState -> {
                // Do nothing
            }

            is AceVideoBMWState.GetVideoDataTestBleState -> {
                // Do nothing
            }

            is AceVideoBMWState.MoveFavoriteState -> {
                // Move-favorite is the last state that is forwarded. The watch-video branch below,
                // like the other empty branches, leaves only the log entry above.
                fragment.renderMoveFavoriteState(
                    state = state
                )
            }

            is AceVideoBMWState.WatchVideoState -> {
                // Do nothing
            }
        }
    }
}
