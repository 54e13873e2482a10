/*
 * Converts each connection phase into a BleConnStateEffect through
 * AceBleConnBleStateEnum.convFromConnPhase and posts it on the view model.
 */
package com.torvatec.ace3.core.viewmodel

import com.torvatec.ace3.core.data.connector.dashcam.ConnectionPhase
import kotlinx.coroutines.flow.FlowCollector

internal class ConnectionPhaseEffectCollector(
    private val viewModel: AceConnectionViewModel,
) : FlowCollector<ConnectionPhase> {
    override suspend fun emit(phase: ConnectionPhase) {
        // Phases that arrive while nothing collects sideEffect are dropped, not queued.
        if (viewModel.sideEffect.subscriptionCount.value > 0) {
            viewModel.postEffect(AceConnectionEffect.BleConnStateEffect(AceBleConnBleStateEnum.convFromConnPhase(phase)))
        }
    }
}
