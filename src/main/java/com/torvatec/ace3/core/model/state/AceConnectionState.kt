/*
 * Closed set of UI states for the connection flow: disconnected, Wi-Fi disconnect and connect
 * results, the dash cam list result, phase changes, the overall connection result, and
 * unknown-device cleanup. Because the class is sealed, a when over AceConnectionState can cover
 * every case without an else branch.
 */
package com.torvatec.ace3.core.model.state

import com.torvatec.ace3.core.data.connector.dashcam.AceConnectionPhase
import com.torvatec.ace3.core.model.AceConnectionResult
import com.torvatec.ace3.core.model.AceGetDashCamListResult
import com.torvatec.ace3.core.model.AceWifiResult

import uistate.UiState

sealed class AceConnectionState : UiState {
    object DisconnectState : AceConnectionState()
    data class DisconnectWifiState(
        val result: Boolean
    ) : AceConnectionState()

    data class ConnectWifiState(
        val result: AceWifiResult
    ) : AceConnectionState()

    data class GetDashCamListState(
        val result: AceGetDashCamListResult
    ) : AceConnectionState()

    /**
     * Holding both the new and the previous phase lets a collector tell which transition happened,
     * not only where the flow now is.
     */
    data class ConnectionPhaseState(
        val state: AceConnectionPhase,
        val previousState: AceConnectionPhase
    ) : AceConnectionState()

    data class ConnectionResult(
        val result: AceConnectionResult
    ) : AceConnectionState()

    data object DeleteUnknownDevicesState : AceConnectionState()
}
