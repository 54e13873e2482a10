/*
 * Collects connection states and forwards only ConnectionPhaseState values to the owning fragment
 * for rendering.
 */
package com.torvatec.ace3.scene.settings

import com.torvatec.ace3.core.viewmodel.AceConnectionState
import kotlinx.coroutines.flow.FlowCollector

class RenderConnectionStateCollector(private val owner: AceDashcamSettingSystemFragment) : FlowCollector<AceConnectionState> {
    override suspend fun emit(state: AceConnectionState) {
        // Any other connection state is dropped without effect.
        if (state is AceConnectionState.ConnectionPhaseState) {
            owner.renderConnectionState(state)
        }
    }
}
