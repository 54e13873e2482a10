/*
 * Feeds a connection-phase flow into AceConnectionViewModel by reading its _connectionPhase flag
 * and writing its _previousConnectionPhase state directly.
 */
package com.torvatec.ace3.core.viewmodel

import com.torvatec.ace3.core.data.connector.dashcam.AceConnectionPhase
import com.torvatec.ace3.core.model.action.AceConnectionAction
import kotlinx.coroutines.flow.FlowCollector

class AceConnectionPhaseCollector(private val viewModel: AceConnectionViewModel) : FlowCollector<AceConnectionPhase> {
    /**
     * While the connection phase is subscribed, request it again; otherwise remember the emitted phase.
     */
    override suspend fun emit(value: AceConnectionPhase) {
        when (viewModel._connectionPhase.value) {
            true -> {
                // On this branch the emitted phase itself is discarded and
                // _previousConnectionPhase keeps its old value; only the dispatched action reacts.
                viewModel.dispatch(AceConnectionAction.GetConnectionPhaseAction)
            }
            false -> {
                viewModel._previousConnectionPhase.value = value
            }
        }
    }
}
