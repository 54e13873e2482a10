/*
 * Receives connection states from a flow and forwards only the connection-phase state to the video
 * list fragment for rendering; every other kind of state is logged and then ignored.
 */
package com.torvatec.ace3.scene.recodings

import com.torvatec.ace3.core.viewmodel.AceConnectionState
import com.torvatec.ace3.core.platform.logger.Logger
import kotlinx.coroutines.flow.FlowCollector

internal class AceVideoListFragmentConnectionCollector(
    private val fragment: AceVideoListFragment
) : FlowCollector<AceConnectionState> {
    override suspend fun emit(state: AceConnectionState) {
        Logger.d("AceVideoListFrag") { "connectionViewModel.observeState - state: $state" }
        // Every state is logged before dispatch, so the ignored kinds still show up in the debug
        // log.
        when (state) {
            is AceConnectionState.ConnectionPhaseState -> {
                // This runs inside the collector's emit, so the next state is not handled until
                // this rendering call returns.
                fragment.renderConnectionPhaseState(state)
            }
            is AceConnectionState.ConnectionResult -> {}
            is AceConnectionState.ConnectWifiState -> {}
            is AceConnectionState.DisconnectState -> {}
            is AceConnectionState.DisconnectWifiState -> {}
            is AceConnectionState.GetDashCamListState -> {}
            is AceConnectionState.DeleteUnknownDevicesState -> {}
        }
    }
}
