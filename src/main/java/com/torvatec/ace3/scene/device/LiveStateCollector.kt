/*
 * Collects live view states for the fragment.
 */
package com.torvatec.ace3.scene.device

import com.torvatec.ace3.core.viewmodel.AceLiveState

import kotlinx.coroutines.flow.FlowCollector

internal class LiveStateCollector(
    private val fragment: AceConnectedFragment
) : FlowCollector<AceLiveState> {
    override suspend fun emit(state: AceLiveState) {
        // Loading is hidden for every state before the branch, so even states that are not
        // rendered still clear it. Only RtspOnState is rendered.
        fragment.commonInternalHideLoading()

        when (state) {
            is AceLiveState.RtspOnState -> {
                fragment.renderRtspOnState(state)
            }
            else -> Unit
        }
    }
}
