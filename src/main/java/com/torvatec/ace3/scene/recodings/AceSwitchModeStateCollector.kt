/*
 * Passes each switch-mode state from the flow to the list fragment.
 */
package com.torvatec.ace3.scene.recodings

import com.torvatec.ace3.core.extension.exhaustive
import com.torvatec.ace3.core.viewmodel.AceSwitchModeState
import kotlinx.coroutines.flow.FlowCollector

internal class AceSwitchModeStateCollector(private val fragment: AceVideoListFragment) :
    FlowCollector<AceSwitchModeState> {
    /**
     * Only thumbnail-mode states are rendered; the empty else branch makes every other state a
     * no-op.
     */
    override suspend fun emit(value: AceSwitchModeState) = when (value) {
        is AceSwitchModeState.ThumbnailModeState -> fragment.renderThumbnailModeState(value)
        else -> {
        }
    }.exhaustive
}
