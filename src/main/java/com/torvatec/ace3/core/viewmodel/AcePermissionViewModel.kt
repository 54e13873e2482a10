/*
 * Handles permission actions by writing or reading a flag kept in the common repository and
 * posting it as state. Both branches read the flag from the repository before posting, so
 * observers see the stored value.
 */
package com.torvatec.ace3.core.viewmodel

import com.torvatec.ace3.core.datalayer.repository.common.AceCommonRepository
import com.torvatec.ace3.core.extension.exhaustive
import org.kodein.di.DI
import org.kodein.di.instance

class AcePermissionViewModel(di: DI) : AceViewModel<AcePermissionAction, AcePermissionState, AceEffect>(di) {
    private val dataRepository by instance<AceCommonRepository>()
    override suspend fun processAction(action: AcePermissionAction) {
        when(action) {
            is AcePermissionAction.SetPermission -> {
                // Write first, then read back on the next line, so the posted state reflects what
                // the repository holds rather than the requested value.
                dataRepository.setAlreadyPermission(action.grantedPermission)
                val isPermission = dataRepository.isAlreadyPermission()
                postState(AcePermissionState.SetPermissionState(isPermission))
            }
            AcePermissionAction.GetPermission -> {
                val isPermission = dataRepository.isAlreadyPermission()
                postState(AcePermissionState.GetPermissionState(isPermission))
            }
        }.exhaustive
    }
}
