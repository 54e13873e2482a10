/*
 * Hands pairing states from a flow to the fragment; only PairingState is rendered and every other
 * variant is ignored.
 */
package com.torvatec.ace3.scene.device

import com.torvatec.ace3.core.viewmodel.AcePairingState

import kotlinx.coroutines.flow.FlowCollector

class AceConnectedFragmentPairingStateCollector(private val fragment: AceConnectedFragment) : FlowCollector<AcePairingState> {
    override suspend fun emit(value: AcePairingState) {
        value.run {
            when (this) {
                is AcePairingState.PairingState -> fragment.renderPairingState(this)
                else -> Unit
            }
        }
    }
}
