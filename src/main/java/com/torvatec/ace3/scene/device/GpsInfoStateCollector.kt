/*
 * Forwards each state emitted by the view model's flow to the matching render method of
 * AceGpsInfoFragment, through a direct reference to that fragment.
 */
package com.torvatec.ace3.scene.device

import com.torvatec.ace3.core.viewmodel.AceGpsInfoState
import kotlinx.coroutines.flow.FlowCollector

internal class GpsInfoStateCollector(
    private val fragment: AceGpsInfoFragment
) :
    FlowCollector<AceGpsInfoState> {
    /**
     * States other than these two subtypes fall through and do nothing.
     */
    override suspend fun emit(value: AceGpsInfoState) {
        when (value) {
            is AceGpsInfoState.GetGpsInfoState -> {
                fragment.renderGetGpsInfoState(value)
            }
            is AceGpsInfoState.ResetGpsState -> {
                fragment.renderResetState(value.isSuccess)
            }
        }
    }
}
