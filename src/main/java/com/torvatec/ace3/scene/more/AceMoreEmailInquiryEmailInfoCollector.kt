/*
 * Receives e-mail states from a flow and routes e-mail info, set results and log states to the
 * held fragment's render methods.
 */
package com.torvatec.ace3.scene.more

import com.torvatec.ace3.core.viewmodel.AceEmailInfoState

import kotlinx.coroutines.flow.FlowCollector

internal class AceMoreEmailInquiryEmailInfoCollector(
    private val fragment: AceMoreEmailInquiryFragment
) : FlowCollector<AceEmailInfoState> {
    override suspend fun emit(value: AceEmailInfoState) {
        when (value) {
            is AceEmailInfoState.GetEmailInfoState -> fragment.renderGetEmailInfoState(value)
            // SetEmailInfoState is matched by equality as one object rather than by type, and it
            // carries no data, so its render method takes no argument.
            AceEmailInfoState.SetEmailInfoState -> fragment.renderSetEmailInfoState()
            is AceEmailInfoState.GetLogState -> fragment.renderGetLogState(value)
        }
    }
}
