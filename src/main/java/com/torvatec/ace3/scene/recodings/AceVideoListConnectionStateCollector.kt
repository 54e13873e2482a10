/*
 * Passes each connection state from the flow to the list fragment.
 */
package com.torvatec.ace3.scene.recodings

import com.torvatec.ace3.core.extension.exhaustive
import com.torvatec.ace3.core.viewmodel.AceConnectionState
import kotlinx.coroutines.flow.FlowCollector

internal class AceVideoListConnectionStateCollector(
    private val fragment: AceVideoListFragment,
) : FlowCollector<AceConnectionState> {
    /**
     * Only connection-phase states are rendered; the empty else branch makes every other state a
     * no-op.
     */
    override suspend fun emit(value: AceConnectionState) = when (value) {
        is AceConnectionState.ConnectionPhaseState -> fragment.renderConnectionPhaseState(value)
        else -> {
        }
    }.exhaustive
}
