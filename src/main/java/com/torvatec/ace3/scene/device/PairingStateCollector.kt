/*
 * Sends each pairing state to the fragment's renderPairingState.
 */
package com.torvatec.ace3.scene.device

import com.torvatec.ace3.core.extension.exhaustive
import com.torvatec.ace3.core.viewmodel.AcePairingState

import kotlinx.coroutines.flow.FlowCollector

internal class PairingStateCollector(
    private val fragment: AceConnectedFragment
) : FlowCollector<AcePairingState> {
    override suspend fun emit(state: AcePairingState) {
        // The exhaustive call makes this when an expression, so a new AcePairingState subtype will
        // not compile until it is handled here.
        when (state) {
            is AcePairingState.PairingState -> fragment.renderPairingState(state)
        }.exhaustive
    }
}
