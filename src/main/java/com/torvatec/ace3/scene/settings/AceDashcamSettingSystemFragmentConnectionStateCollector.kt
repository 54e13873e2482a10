/*
 * Collects connection states from a flow and passes only connection-phase states to the fragment's
 * renderConnectionState. Every other AceConnectionState subtype falls into the empty else branch
 * and is dropped.
 */
package com.torvatec.ace3.scene.settings

import com.torvatec.ace3.core.viewmodel.AceConnectionState

import kotlinx.coroutines.flow.FlowCollector

internal class ConnectionStateCollector(
    private val fragment: AceDashcamSettingSystemFragment
) : FlowCollector<AceConnectionState> {
    override suspend fun emit(value: AceConnectionState) {
        when (value) {
            is AceConnectionState.ConnectionPhaseState ->
                fragment.renderConnectionState(value)
            else -> {
            }
        }
    }
}
