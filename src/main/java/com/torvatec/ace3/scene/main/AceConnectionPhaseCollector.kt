/*
 * Asks the main fragment to recheck its disconnected layout on each connection phase. The emitted
 * phase value itself is not read.
 */
package com.torvatec.ace3.scene.main

import com.torvatec.ace3.core.data.connector.dashcam.AceConnectionPhase
import kotlinx.coroutines.flow.FlowCollector

class AceConnectionPhaseCollector(
    private val fragment: AceMainFragment
) : FlowCollector<AceConnectionPhase> {
    override suspend fun emit(connectionPhase: AceConnectionPhase) {
        fragment.checkVisibleBTDisconnectedLayout()

    }
}
