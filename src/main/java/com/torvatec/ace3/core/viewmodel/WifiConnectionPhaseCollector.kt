/*
 * Compares each Wi-Fi phase with the view model's prevWifiPhase and then stores the new phase for
 * the next emission.
 */
package com.torvatec.ace3.core.viewmodel

import com.torvatec.ace3.core.data.connector.dashcam.ConnectionPhase
import com.torvatec.ace3.core.platform.logger.Logger
import kotlinx.coroutines.flow.FlowCollector

internal class WifiConnectionPhaseCollector(
    private val viewModel: AceConnectionViewModel,
) : FlowCollector<ConnectionPhase> {
    override suspend fun emit(phase: ConnectionPhase) {
        // A connected or connecting link that drops while Wi-Fi is switched off is reported to subscribers
        if (viewModel.sideEffect.subscriptionCount.value > 0) {
            if (viewModel.prevWifiPhase == ConnectionPhase.Connected || viewModel.prevWifiPhase.isConnecting()) {
                if (phase == ConnectionPhase.NotConnected) {
                    Logger.w("BONA") { "post WifiDisabledDisconnect" }
                    // The warning above is logged on every such drop, but the effect is posted
                    // only when the repository also reports Wi-Fi disabled.
                    if (!viewModel.dashCamRepository.isWifiEnabled()) {
                        viewModel.postEffect(AceConnectionEffect.WifiDisabledDisconnect)
                    }
                }
            }
        }
        // The phase is stored even when there are no subscribers, so a later drop is compared
        // against the actual last phase.
        viewModel.prevWifiPhase = phase
    }
}
