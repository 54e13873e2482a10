/*
 * Connection-related states, each an AceState, carry phase changes, connection and Wi-Fi results
 * or bare signals; being sealed, a `when` over them can be exhaustive without an else branch.
 */
package com.torvatec.ace3.core.viewmodel

import com.torvatec.ace3.core.data.connector.dashcam.AceConnectionPhase

sealed class AceConnectionState : AceState {
    /**
     * Holds both the new and the prior phase, so a consumer can react to the transition itself
     * rather than only the latest value.
     */
    data class ConnectionPhaseState(
        val state: AceConnectionPhase,
        val previousState: AceConnectionPhase
    ) : AceConnectionState()

    data class ConnectionResult(
        val result: AceConnectionResultState
    ) : AceConnectionState()

    data class GetDashCamListState(
        val result: AceGetDashCamListStateResult
    ) : AceConnectionState()

    data class ConnectWifiState(
        val result: AceWifiResult
    ) : AceConnectionState()

    data class DisconnectWifiState(
        val result: Boolean
    ) : AceConnectionState()

    object DisconnectState : AceConnectionState()

    data object DeleteUnknownDevicesState : AceConnectionState()
}
