/*
 * Collects connection states and passes only connection-phase updates to the fragment for
 * rendering. All other state types are ignored.
 */
package com.torvatec.ace3.scene.recodings

import com.torvatec.ace3.core.viewmodel.AceConnectionState

import kotlinx.coroutines.flow.FlowCollector

class ConnectionStateCollector(
    private val fragment: AceExoPlayerFragment
) : FlowCollector<AceConnectionState> {
    override suspend fun emit(state: AceConnectionState) {
        if (state is AceConnectionState.ConnectionPhaseState)
            fragment.renderConnectionPhaseState(state)
    }
}
