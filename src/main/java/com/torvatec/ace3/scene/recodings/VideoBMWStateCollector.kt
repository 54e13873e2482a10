/*
 * Collects video state updates and passes each one to the fragment's matching render method.
 * Delete, delete-progress, delete-cancel, file info, snapshot and favorite states are rendered;
 * the rest are accepted and ignored.
 */
package com.torvatec.ace3.scene.recodings

import com.torvatec.ace3.core.extension.exhaustive
import com.torvatec.ace3.core.viewmodel.AceVideoBMWState
import kotlinx.coroutines.flow.FlowCollector

internal class VideoBMWStateCollector(private val fragment: AceVideoPlayerFragment) :
    FlowCollector<AceVideoBMWState> {
    override suspend fun emit(value: AceVideoBMWState) {
        // Empty branches still name their states, so every known case is listed here;
        // DeleteCancelState is the only rendered case that does not pass the value.
        when (value) {
            is AceVideoBMWState.DeleteDashCamFileState -> fragment.renderDeleteDashCamFileState(value)
            is AceVideoBMWState.DeleteDashCamFileProgressState -> fragment.renderDeleteDashCamFileProgressState(value)
            is AceVideoBMWState.DeleteCancelState -> fragment.renderDeleteCancelState()
            is AceVideoBMWState.GetSupportedStopModeState -> {}
            is AceVideoBMWState.GetVideoDataState -> {}
            // This case has no is, so it matches by equality against a single object value rather
            // than by type.
            AceVideoBMWState.GetVideoDataTestBleState -> {}
            is AceVideoBMWState.GetFileInfoState -> fragment.renderGetFileInfoState(value)
            is AceVideoBMWState.GetSnapShotJpgState -> fragment.renderGetSnapShotJpgState(value)
            is AceVideoBMWState.GetThumbnailState -> {}
            is AceVideoBMWState.MoveFavoriteState -> fragment.renderMoveFavoriteState(value)
            is AceVideoBMWState.WatchVideoState -> {}
        }.exhaustive
    }
}
