/*
 * Receives connection states from a flow and passes disconnect-Wi-Fi and connection-phase states
 * to the matching render method on the fragment it holds.
 */
package com.torvatec.ace3.scene.more

import com.torvatec.ace3.core.viewmodel.AceConnectionState

import kotlinx.coroutines.flow.FlowCollector

internal class AceMoreEmailInquiryConnectionCollector(
    private val fragment: AceMoreEmailInquiryFragment
) : FlowCollector<AceConnectionState> {
    override suspend fun emit(value: AceConnectionState) {
        // Any other connection state is ignored, so a new state needs its own branch here to reach
        // the fragment.
        when (value) {
            is AceConnectionState.DisconnectWifiState -> fragment.renderDisconnectWifiState(value)
            is AceConnectionState.ConnectionPhaseState -> fragment.renderConnectionPhaseState(value)
            else -> {}
        }
    }
}
