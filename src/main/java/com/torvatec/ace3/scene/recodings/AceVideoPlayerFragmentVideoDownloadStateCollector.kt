/*
 * Routes each video download state from a flow to the fragment's matching render method. Using the
 * when as the receiver of exhaustive makes it an expression, so the compiler demands a branch for
 * every state subtype.
 */
package com.torvatec.ace3.scene.recodings

import com.torvatec.ace3.core.extension.exhaustive
import com.torvatec.ace3.core.viewmodel.AceVideoDownloadState
import kotlinx.coroutines.flow.FlowCollector

class AceVideoDownloadStateCollector constructor(
    private val fragment: AceVideoPlayerFragment,
) : FlowCollector<AceVideoDownloadState> {
    override suspend fun emit(value: AceVideoDownloadState) {
        when (value) {
            is AceVideoDownloadState.UpdateVideoState -> fragment.renderUpdateVideoState(value)
            is AceVideoDownloadState.CancelState -> fragment.renderCancelState(value)
            is AceVideoDownloadState.UpdateSingleVideoState -> fragment.renderUpdateSingleVideoState(
                value
            )
        }.exhaustive
    }
}
