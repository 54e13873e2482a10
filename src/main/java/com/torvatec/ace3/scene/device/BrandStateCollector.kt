/*
 * Collects brand states and passes only GetBrandState to the fragment's renderer, while every
 * other brand state is silently ignored.
 */
package com.torvatec.ace3.scene.device

import com.torvatec.ace3.core.viewmodel.AceBrandState

import kotlinx.coroutines.flow.FlowCollector

internal class BrandStateCollector(
    private val fragment: AceConnectedFragment
) : FlowCollector<AceBrandState> {
    override suspend fun emit(state: AceBrandState) {
        when (state) {
            is AceBrandState.GetBrandState -> {
                fragment.renderGetBrandState(state)
            }
            else -> Unit
        }
    }
}
