/*
 * Routes connection states to the fragment, rendering connection phase, disconnect and dash cam
 * list states. Wi-Fi connect, connection result, Wi-Fi disconnect and unknown-device deletion
 * states reach empty branches and change nothing.
 */
package com.torvatec.ace3.scene.device

import com.torvatec.ace3.core.extension.exhaustive
import com.torvatec.ace3.core.viewmodel.AceConnectionState

import kotlinx.coroutines.flow.FlowCollector

internal class ConnectionStateCollector(
    private val fragment: AceConnectedFragment
) : FlowCollector<AceConnectionState> {
    override suspend fun emit(state: AceConnectionState) {
        // Because exhaustive uses the result of this when, the compiler needs a branch for every
        // AceConnectionState subtype, so a new subtype must be handled here.
        when (state) {
            is AceConnectionState.ConnectionPhaseState -> fragment.renderConnectionPhaseState(
                state
            )
            AceConnectionState.DisconnectState -> fragment.renderDisconnectState()
            is AceConnectionState.ConnectWifiState -> {
            }
            is AceConnectionState.GetDashCamListState -> fragment.renderGetDashCamListState(
                state
            )
            is AceConnectionState.ConnectionResult,
            is AceConnectionState.DisconnectWifiState,
            AceConnectionState.DeleteUnknownDevicesState -> {
            }
        }.exhaustive
    }
}
