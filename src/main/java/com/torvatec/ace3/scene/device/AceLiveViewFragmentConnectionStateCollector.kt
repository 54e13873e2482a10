/*
 * Flow collector that passes only connection-phase states to the live-view fragment for rendering;
 * it ignores every other AceConnectionState.
 */
package com.torvatec.ace3.scene.device

import com.torvatec.ace3.core.viewmodel.AceConnectionState

import kotlinx.coroutines.flow.FlowCollector

internal class ConnectionStateCollector(private val fragment: AceLiveViewFragment) : FlowCollector<AceConnectionState> {

    override suspend fun emit(value: AceConnectionState) {
        if (value is AceConnectionState.ConnectionPhaseState) {
            fragment.renderConnectionPhaseState(value)
        }
    }
}
