/*
 * Receives each download state from a flow, logs it under the player fragment's tag, and forwards
 * it to the fragment's matching render method. Cancel, single-video update and video update states
 * each map to exactly one render call, so the fragment decides what the screen shows for each.
 */
package com.torvatec.ace3.scene.recodings

import com.torvatec.ace3.core.platform.logger.Logger
import com.torvatec.ace3.core.viewmodel.AceVideoDownloadState
import kotlinx.coroutines.flow.FlowCollector

class AceVideoPlayerFragmentRenderState4Collector(private val fragment: AceVideoPlayerFragment) : FlowCollector<AceVideoDownloadState> {
    override suspend fun emit(value: AceVideoDownloadState) {
        Logger.d("AceVideoPlayerFrag") {
            "downloadViewModel.observeState - state: $value"
        }
        when (value) {
            is AceVideoDownloadState.CancelState -> {
                fragment.renderCancelState(value)
            }
            is AceVideoDownloadState.UpdateSingleVideoState -> {
                fragment.renderUpdateSingleVideoState(value)
            }
            is AceVideoDownloadState.UpdateVideoState -> {
                fragment.renderUpdateVideoState(value)
            }
        }
    }
}
