package com.torvatec.ace3.scene.more

import com.torvatec.ace3.core.viewmodel.AceBrandState
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] that collects the brand states for the manual viewer.
 */
class AceMoreManualViewerStateCollector(
    private val fragment: AceMoreManualViewerFragment,
) : FlowCollector<AceBrandState> {

    override suspend fun emit(value: AceBrandState) {
        // Only GetBrandState is rendered here. Every other brand state is ignored, so new states
        // need their own branch.
        when (value) {
            is AceBrandState.GetBrandState -> {
                fragment.renderGetBrandState(value)
            }
            else -> Unit
        }
    }
}
