/*
 * Handles the terms actions by calling the common repository and posting what it returns as a
 * state; set and get each make one repository call followed by one postState.
 */
package com.torvatec.ace3.core.viewmodel

import com.torvatec.ace3.core.datalayer.repository.common.AceCommonRepository
import org.kodein.di.DI
import org.kodein.di.instance

class AceTermsOfServiceViewModel(override val di: DI) :
    AceViewModel<AceTermsAction, AceTermsState, AceEffect>(di) {

    private val commonRepository: AceCommonRepository by instance()

    override suspend fun processAction(action: AceTermsAction) {
        when (action) {
            is AceTermsAction.SetTermsAction -> {
                val result = commonRepository.setTermsOfService(action.agree)
                // The posted flag is the repository's return value, not action.agree, so the state
                // reflects what was stored.
                postState(AceTermsState.SetTermsState(result))
            }
            is AceTermsAction.GetTermsAction -> {
                val result = commonRepository.getTermsOfService()
                postState(AceTermsState.GetTermsState(result))
            }
        }
    }
}
