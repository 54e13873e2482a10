/*
 * Posts WifiDisabledDisconnect when a Connected or connecting phase drops to NotConnected while
 * side effects have subscribers and the repository reports Wi-Fi off. The prior phase is kept in
 * the view model's _previousWifiPhase, which this collector reads before and replaces after each
 * emission.
 */
package com.torvatec.ace3.core.viewmodel

import com.torvatec.ace3.core.data.connector.dashcam.ConnectionPhase
import com.torvatec.ace3.core.model.effect.AceConnectionEffect
import com.torvatec.ace3.core.platform.logger.Logger
import kotlinx.coroutines.flow.FlowCollector

class AceWifiDisabledCollector(private val viewModel: AceConnectionViewModel) : FlowCollector<ConnectionPhase> {
    override suspend fun emit(value: ConnectionPhase) {
        val subscribers = viewModel.sideEffect
        if (subscribers.subscriptionCount.value > 0) {
            // A connected or connecting Wi-Fi that drops while Wi-Fi is switched off
            val wifiDisabled = viewModel._previousWifiPhase.value
            if (wifiDisabled == ConnectionPhase.Connected || wifiDisabled.isConnecting) {
                if (value == ConnectionPhase.NotConnected) {
                    Logger.w("AceConnectionVM") {
                        "post WifiDisabledDisconnect"
                    }
                    if (!viewModel.dashCamRepository.isEnabledWifi()) {
                        viewModel.postEffect(AceConnectionEffect.WifiDisabledDisconnect)
                    }
                }
            }
        }
        // Recorded even when nobody subscribes, so the next transition is judged against the real
        // prior phase.
        viewModel._previousWifiPhase.value = value
    }
}
