/*
 * Tab menu actions: select a given tab, or get the current tab. Both use AceJob.DEFAULT.
 */
package com.torvatec.ace3.core.viewmodel

import com.torvatec.ace3.core.domain.entity.AceTabMenu

sealed class AceTabMenuAction : AceAction(AceJob.DEFAULT){
    data class SelectTab(val tabMenu: AceTabMenu) : AceTabMenuAction()
    object GetTab : AceTabMenuAction()
}
