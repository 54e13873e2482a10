/*
 * Collects live states for the fragment, hiding its loading indicator on every emission before
 * rendering RtspOnState; other variants only hide the loading.
 */
package com.torvatec.ace3.scene.device

import com.torvatec.ace3.core.viewmodel.AceLiveState

import kotlinx.coroutines.flow.FlowCollector

class AceConnectedFragmentLiveStateCollector(private val fragment: AceConnectedFragment) : FlowCollector<AceLiveState> {
    override suspend fun emit(value: AceLiveState) {
        fragment.commonInternalHideLoading()
        value.run {
            when (this) {
                is AceLiveState.RtspOnState -> fragment.renderRtspOnState(this)
                else -> Unit
            }
        }
    }
}
