/*
 * Routes each brand state from a flow: selection states are only logged at debug level, while
 * fetched-brand states are handed to the manual viewer fragment to render.
 */
package com.torvatec.ace3.scene.more

import com.torvatec.ace3.core.platform.logger.Logger
import com.torvatec.ace3.core.viewmodel.AceBrandState

import kotlinx.coroutines.flow.FlowCollector

class BrandStateCollector(private val fragment: AceMoreManualViewerFragment) : FlowCollector<AceBrandState> {
    override suspend fun emit(state: AceBrandState) = when (state) {
        is AceBrandState.SelectBrandState -> Logger.d("AceMoreManualViewerFragment") { brandStateLog(state) }
        is AceBrandState.GetBrandState -> fragment.renderGetBrandState(state)
    }

    private fun brandStateLog(state: AceBrandState) = "observe brandViewModel state = $state"
}
