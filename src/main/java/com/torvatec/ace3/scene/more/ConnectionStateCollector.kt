/*
 * Routes each emitted connection state to the fragment's matching render method: phase states and
 * Wi-Fi disconnect states each have one, and any other state is dropped.
 */
package com.torvatec.ace3.scene.more

import com.torvatec.ace3.core.viewmodel.AceConnectionState

import kotlinx.coroutines.flow.FlowCollector

class ConnectionStateCollector(private val fragment: AceMoreManualViewerFragment) : FlowCollector<AceConnectionState> {
    override suspend fun emit(value: AceConnectionState) {
        when (value) {
            is AceConnectionState.ConnectionPhaseState -> {
                fragment.renderConnectionPhaseState(value)
            }

            is AceConnectionState.DisconnectWifiState -> {
                fragment.renderDisconnectWifiState(value)
            }
            else -> {}
        }
    }
}
