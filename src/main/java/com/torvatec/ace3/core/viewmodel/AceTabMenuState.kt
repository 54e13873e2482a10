/*
 * Tab menu states: whether a tab selection succeeded, or a tab menu value.
 */
package com.torvatec.ace3.core.viewmodel

import com.torvatec.ace3.core.domain.entity.AceTabMenu

sealed class AceTabMenuState : AceState{
    data class SelectState(val isSuccess : Boolean) : AceTabMenuState()
    data class GetTab(val tabMenu: AceTabMenu) : AceTabMenuState()
}
