/*
 * Sends each video download state from a flow to the fragment's matching render method.
 */
package com.torvatec.ace3.scene.recodings

import com.torvatec.ace3.core.viewmodel.AceVideoDownloadState
import kotlinx.coroutines.flow.FlowCollector

internal class VideoDownloadStateCollector(
    private val fragment: AceMediaPlayerFragment,
) : FlowCollector<AceVideoDownloadState> {
    /**
     * As an expression body, the when must be exhaustive, so any new subtype needs a branch before
     * this compiles.
     */
    override suspend fun emit(value: AceVideoDownloadState) = when (value) {
        is AceVideoDownloadState.UpdateVideoState -> fragment.renderUpdateVideoState(value)
        is AceVideoDownloadState.CancelState -> fragment.renderCancelState(value)
        is AceVideoDownloadState.UpdateSingleVideoState -> fragment.renderUpdateSingleVideoState(value)
    }
}
