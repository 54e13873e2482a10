/*
 * Routes each collected email-info state to the inquiry fragment's matching render method.
 */
package com.torvatec.ace3.scene.more

import com.torvatec.ace3.core.viewmodel.AceEmailInfoState
import kotlinx.coroutines.flow.FlowCollector

internal class EmailInfoStateCollector(
    private val fragment: AceMoreEmailInquiryFragment
) : FlowCollector<AceEmailInfoState> {

    /**
     * As an expression body, this when must cover every state, so adding a state type requires a
     * branch here.
     */
    override suspend fun emit(value: AceEmailInfoState) = when (value) {
        is AceEmailInfoState.GetEmailInfoState -> fragment.renderGetEmailInfoState(value)
        is AceEmailInfoState.GetLogState -> fragment.renderGetLogState(value)
        AceEmailInfoState.SetEmailInfoState -> fragment.renderSetEmailInfoState()
    }
}
