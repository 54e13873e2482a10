/*
 * Forwards each emitted manual state to the fragment's matching render method: info states,
 * download progress states and download states each have one, and any other state is ignored.
 */
package com.torvatec.ace3.scene.more

import com.torvatec.ace3.core.viewmodel.AceManualState

import kotlinx.coroutines.flow.FlowCollector

class ManualStateCollector(private val fragment: AceMoreManualViewerFragment) : FlowCollector<AceManualState> {
    override suspend fun emit(value: AceManualState) {
        when (value) {
            is AceManualState.GetInfoState -> {
                fragment.renderGetInfoState(value)
            }

            is AceManualState.DownloadProgressState -> {
                fragment.renderDownloadProgressState(value)
            }

            is AceManualState.DownloadState -> {
                fragment.renderDownloadState(value)
            }
            else -> {}
        }
    }
}
