/*
 * Turns tab-menu actions into states: SelectTab saves the chosen menu through the common
 * repository, and GetTab reads the saved menu back and posts it.
 */
package com.torvatec.ace3.core.viewmodel

import com.torvatec.ace3.core.datalayer.repository.common.AceCommonRepository
import com.torvatec.ace3.core.domain.entity.AceTabMenu
import com.torvatec.ace3.core.extension.exhaustive
import org.kodein.di.DI
import org.kodein.di.instance

class AceTabMenuViewModel(override val di: DI) : AceViewModel<AceTabMenuAction, AceTabMenuState, AceEffect>(di) {

    private val commonRepository: AceCommonRepository by instance()

    override suspend fun processAction(action: AceTabMenuAction) {
        when (action) {
            is AceTabMenuAction.SelectTab -> {
                commonRepository.selectTabMenu(action.tabMenu)
                // The posted flag is always true, because the code does not use any result from
                // selectTabMenu.
                postState(AceTabMenuState.SelectState(true))
            }
            is AceTabMenuAction.GetTab -> {
                val menu: AceTabMenu = commonRepository.getSelectedTabMenu()
                postState(AceTabMenuState.GetTab(menu))
            }
        }.exhaustive
    }


}
