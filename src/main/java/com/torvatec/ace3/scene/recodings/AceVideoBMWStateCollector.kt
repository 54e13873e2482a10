/*
 * Flow collector that routes each emitted AceVideoBMWState to the matching render method on the
 * AceVideoListFragment it was built with.
 */
package com.torvatec.ace3.scene.recodings

import com.torvatec.ace3.core.extension.exhaustive
import com.torvatec.ace3.core.viewmodel.AceVideoBMWState
import kotlinx.coroutines.flow.FlowCollector

class AceVideoBMWStateCollector(private val fragment: AceVideoListFragment) : FlowCollector<AceVideoBMWState> {
    override suspend fun emit(value: AceVideoBMWState) {
        // Four state subtypes are dispatched; any other value falls to the empty else branch and
        // is silently ignored.
        when (value) {
            is AceVideoBMWState.DeleteDashCamFileProgressState -> fragment.renderDeleteDashCamFileProgressState(value)
            is AceVideoBMWState.DeleteDashCamFileState -> fragment.renderDeleteDashCamFileState(value)
            is AceVideoBMWState.DeleteCancelState -> fragment.renderDeleteCancelState(value)
            is AceVideoBMWState.MoveFavoriteState -> fragment.renderMoveFavoriteState(value)
            else -> {}
        }.exhaustive
    }
}
