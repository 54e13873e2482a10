/*
 * Routes each emitted connection state to the matching render method on the fragment; four
 * variants are handled and any other is dropped.
 */
package com.torvatec.ace3.scene.device

import com.torvatec.ace3.core.viewmodel.AceConnectionState

import kotlinx.coroutines.flow.FlowCollector

class AceConnectedFragmentConnectionStateCollector(private val fragment: AceConnectedFragment) : FlowCollector<AceConnectionState> {
    override suspend fun emit(value: AceConnectionState) {
        value.run {
            // Disconnect and unknown-device deletion pass no state to the fragment, unlike the
            // phase and dash cam list states.
            when (this) {
                is AceConnectionState.ConnectionPhaseState -> fragment.renderConnectionPhaseState(this)
                is AceConnectionState.DisconnectState -> fragment.renderDisconnectState()
                is AceConnectionState.GetDashCamListState -> fragment.renderGetDashCamListState(this)
                is AceConnectionState.DeleteUnknownDevicesState -> fragment.renderDeleteUnknownDevicesState()
                else -> Unit
            }
        }
    }
}
