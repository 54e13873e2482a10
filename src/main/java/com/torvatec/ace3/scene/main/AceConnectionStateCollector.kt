/*
 * Forwards only connection-phase states to the main fragment for rendering. Every other connection
 * state kind is dropped without effect.
 */
package com.torvatec.ace3.scene.main

import com.torvatec.ace3.core.viewmodel.AceConnectionState
import kotlinx.coroutines.flow.FlowCollector

class AceConnectionStateCollector(
    private val fragment: AceMainFragment
) : FlowCollector<AceConnectionState> {

    @Override
    override suspend fun emit(state: AceConnectionState) {
        if (state is AceConnectionState.ConnectionPhaseState) {
            fragment.renderConnectionPhaseState(state)
        }
    }

}
