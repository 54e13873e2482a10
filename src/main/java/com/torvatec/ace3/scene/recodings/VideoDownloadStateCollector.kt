/*
 * Sends each download state from the collected flow to the fragment's matching render method.
 * Update, cancel and single-video update states are covered, and emissions are handled one at a
 * time in the order they arrive.
 */
package com.torvatec.ace3.scene.recodings

import com.torvatec.ace3.core.viewmodel.AceVideoDownloadState

import kotlinx.coroutines.flow.FlowCollector

class VideoDownloadStateCollector(
    private val fragment: AceExoPlayerFragment
) : FlowCollector<AceVideoDownloadState> {
    override suspend fun emit(state: AceVideoDownloadState) {
        when (state) {
            is AceVideoDownloadState.UpdateVideoState -> { fragment.renderUpdateVideoState(state) }
            is AceVideoDownloadState.CancelState -> { fragment.renderCancelState(state) }
            is AceVideoDownloadState.UpdateSingleVideoState -> { fragment.renderUpdateSingleVideoState(state) }
        }
    }
}
