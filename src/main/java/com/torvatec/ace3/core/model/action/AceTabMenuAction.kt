/*
 * GetTab is a singleton without input, while SelectTab carries the chosen AceTabMenu and compares
 * by that value.
 */
package com.torvatec.ace3.core.model.action

import com.torvatec.ace3.core.domain.entity.AceTabMenu
import com.torvatec.ace3.core.model.AceJob

sealed class AceTabMenuAction : AceAction(job = AceJob.DEFAULT) {
    object GetTab : AceTabMenuAction()
    data class SelectTab(val tabMenu: AceTabMenu) : AceTabMenuAction()
}
