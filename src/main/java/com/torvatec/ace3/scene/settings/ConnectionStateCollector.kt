/*
 * Collects connection states for the settings detail screen and passes only connection-phase
 * states to the fragment for rendering, dropping every other kind.
 */
package com.torvatec.ace3.scene.settings

import com.torvatec.ace3.core.viewmodel.AceConnectionState
import kotlinx.coroutines.flow.FlowCollector

internal class ConnectionStateCollector(private val fragment: AceDashcamSettingDetailFragment) :
    FlowCollector<AceConnectionState> {
    override suspend fun emit(state: AceConnectionState) {
        when (state) {
            is AceConnectionState.ConnectionPhaseState -> {
                fragment.renderConnectionState(state)
            }
        }
    }
}
