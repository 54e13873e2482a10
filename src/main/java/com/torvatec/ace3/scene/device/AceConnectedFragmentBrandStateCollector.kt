/*
 * Forwards each brand state emitted by a flow to the fragment, rendering only GetBrandState and
 * ignoring every other variant.
 */
package com.torvatec.ace3.scene.device

import com.torvatec.ace3.core.viewmodel.AceBrandState

import kotlinx.coroutines.flow.FlowCollector

class AceConnectedFragmentBrandStateCollector(private val fragment: AceConnectedFragment) : FlowCollector<AceBrandState> {
    override suspend fun emit(value: AceBrandState) {
        value.run {
            when (this) {
                is AceBrandState.GetBrandState -> fragment.renderGetBrandState(this)
                else -> Unit
            }
        }
    }
}
