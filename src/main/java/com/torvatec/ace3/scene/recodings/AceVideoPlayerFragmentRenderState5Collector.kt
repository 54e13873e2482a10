/*
 * Collects connection states for the player fragment, logging every value but acting on just one:
 * a ConnectionPhaseState is handed to renderConnectionPhaseState, while the other six listed
 * subtypes fall into empty branches. The fragment therefore reacts only to connection-phase
 * changes; results, Wi-Fi connect and disconnect, dash cam lists and unknown-device deletion leave
 * the screen untouched.
 */
package com.torvatec.ace3.scene.recodings

import com.torvatec.ace3.core.viewmodel.AceConnectionState
import com.torvatec.ace3.core.viewmodel.AceConnectionState.ConnectWifiState
import com.torvatec.ace3.core.viewmodel.AceConnectionState.ConnectionPhaseState
import com.torvatec.ace3.core.viewmodel.AceConnectionState.ConnectionResult
import com.torvatec.ace3.core.viewmodel.AceConnectionState.DeleteUnknownDevicesState
import com.torvatec.ace3.core.viewmodel.AceConnectionState.DisconnectState
import com.torvatec.ace3.core.viewmodel.AceConnectionState.DisconnectWifiState
import com.torvatec.ace3.core.viewmodel.AceConnectionState.GetDashCamListState
import com.torvatec.ace3.core.platform.logger.Logger
import kotlinx.coroutines.flow.FlowCollector

class AceVideoPlayerFragmentRenderState5Collector(private val fragment: AceVideoPlayerFragment) : FlowCollector<AceConnectionState> {
    override suspend fun emit(value: AceConnectionState) {
        Logger.d("AceVideoPlayerFrag") {
            "connectionViewModel.observeState - state: $value"
        }
        // The empty branches keep every subtype named, so handling another state means filling in
        // its branch here.
        when (value) {
            is ConnectionResult -> { }
            is ConnectWifiState -> { }
            is DisconnectState -> { }
            is DisconnectWifiState -> { }
            is ConnectionPhaseState -> {
                fragment.renderConnectionPhaseState(value)
            }
            is GetDashCamListState -> { }
            is DeleteUnknownDevicesState -> { }
        }
    }
}
