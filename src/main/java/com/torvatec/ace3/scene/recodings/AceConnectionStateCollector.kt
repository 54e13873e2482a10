/*
 * Forwards connection states from a flow to the player fragment; only the connection-phase state
 * is rendered, and every other state is ignored.
 */
package com.torvatec.ace3.scene.recodings

import com.torvatec.ace3.core.viewmodel.AceConnectionState
import kotlinx.coroutines.flow.FlowCollector

class AceConnectionStateCollector constructor(
    private val fragment: AceVideoPlayerFragment,
) : FlowCollector<AceConnectionState> {
    override suspend fun emit(value: AceConnectionState) {
        when (value) {
            is AceConnectionState.ConnectionPhaseState -> fragment.renderConnectionPhaseState(value)

            else -> {}
        }
    }
}
