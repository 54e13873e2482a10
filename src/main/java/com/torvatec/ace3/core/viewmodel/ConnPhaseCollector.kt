/*
 * Forwards connection phase emissions to the view model. While it is subscribed, each emission
 * dispatches GetConnectionPhaseAction and the emitted phase itself is not passed along; otherwise
 * the phase is stored in prevConnPhase.
 */
package com.torvatec.ace3.core.viewmodel

import com.torvatec.ace3.core.data.connector.dashcam.AceConnectionPhase
import kotlinx.coroutines.flow.FlowCollector

internal class ConnPhaseCollector(
    private val viewModel: AceConnectionViewModel,
) : FlowCollector<AceConnectionPhase> {
    override suspend fun emit(phase: AceConnectionPhase) {
        // While nobody is subscribed, only the latest phase is remembered
        if (viewModel.subscribeConnPhase) viewModel.dispatch(AceConnectionAction.GetConnectionPhaseAction)
        else viewModel.prevConnPhase = phase
    }
}
