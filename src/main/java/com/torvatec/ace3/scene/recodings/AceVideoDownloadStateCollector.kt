/*
 * Flow collector that forwards each AceVideoDownloadState to the matching render method of its
 * AceVideoListFragment.
 */
package com.torvatec.ace3.scene.recodings

import com.torvatec.ace3.core.extension.exhaustive
import com.torvatec.ace3.core.viewmodel.AceVideoDownloadState
import kotlinx.coroutines.flow.FlowCollector

class AceVideoDownloadStateCollector(private val fragment: AceVideoListFragment) : FlowCollector<AceVideoDownloadState> {
    override suspend fun emit(value: AceVideoDownloadState) {
        // With no else branch, these three cases must cover every AceVideoDownloadState subtype
        // for this when expression to compile.
        when (value) {
            is AceVideoDownloadState.UpdateVideoState -> fragment.renderUpdateVideoState(value)
            is AceVideoDownloadState.UpdateSingleVideoState -> fragment.renderUpdateSingleVideoState(value)
            is AceVideoDownloadState.CancelState -> fragment.renderCancelState(value)
        }.exhaustive
    }
}
