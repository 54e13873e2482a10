/*
 * Passes connection states from a flow to the media player fragment, but only the connection-phase
 * state is rendered; every other state is just logged at debug level. The collector keeps no state
 * of its own, so each emitted value is handled on its own and arrival order affects only what the
 * fragment shows.
 */
package com.torvatec.ace3.scene.recodings

import com.torvatec.ace3.core.viewmodel.AceConnectionState
import com.torvatec.ace3.core.platform.logger.Logger
import kotlinx.coroutines.flow.FlowCollector

internal class ConnectionStateCollector(
    private val fragment: AceMediaPlayerFragment,
) : FlowCollector<AceConnectionState> {

    override suspend fun emit(value: AceConnectionState) {
        when (value) {
            is AceConnectionState.ConnectWifiState -> Logger.d(TAG, "observe AceConnectionState.ConnectWifiState")
            is AceConnectionState.ConnectionPhaseState -> fragment.renderConnectionPhaseState(value)
            is AceConnectionState.ConnectionResult -> Logger.d(TAG, "observe AceConnectionState.ConnectionResult")
            is AceConnectionState.DisconnectState -> Logger.d(TAG, "observe AceConnectionState.DisconnectState")
            is AceConnectionState.DisconnectWifiState -> Logger.d(TAG, "observe AceConnectionState.DisconnectWifiState")
            is AceConnectionState.GetDashCamListState -> Logger.d(TAG, "observe AceConnectionState.GetDashCamListState")
            is AceConnectionState.DeleteUnknownDevicesState -> Logger.d(TAG, "observe AceConnectionState.DeleteUnknownDevices")
        }
    }

    private companion object {
        /**
         * Log lines from this collector carry the fragment's name as their tag, not the
         * collector's.
         */
        const val TAG = "AceMediaPlayerFragment"
    }
}
