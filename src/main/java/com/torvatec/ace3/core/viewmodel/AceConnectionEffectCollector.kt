/*
 * Turns each connection phase from the flow into a BLE connection state and posts it as a side
 * effect of the connection view model.
 */
package com.torvatec.ace3.core.viewmodel

import com.torvatec.ace3.core.data.connector.dashcam.ConnectionPhase
import com.torvatec.ace3.core.model.AceBleConnectionState
import com.torvatec.ace3.core.model.effect.AceConnectionEffect
import kotlinx.coroutines.flow.FlowCollector

class AceConnectionEffectCollector(private val viewModel: AceConnectionViewModel) : FlowCollector<ConnectionPhase> {

    // Only posted while someone is collecting the side effects
    override suspend fun emit(value: ConnectionPhase) {
        val subscribers = viewModel.sideEffect
        // The subscriber count is read on each phase, so a collector that subscribes later never
        // sees phases that arrived before it.
        if (subscribers.subscriptionCount.value > 0) {
            viewModel.postEffect(AceConnectionEffect.BleConnectionStateEffect(AceBleConnectionState.convFromConnPhase(value)))
        }
    }
}
