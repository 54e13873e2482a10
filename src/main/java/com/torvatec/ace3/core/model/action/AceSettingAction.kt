/*
 * Defines the closed set of setting commands, all on AceJob.DEFAULT: commands without input are
 * singleton objects and those with input are data classes, so a when over AceSettingAction must
 * cover every case.
 */
package com.torvatec.ace3.core.model.action

import com.torvatec.ace3.core.domain.entity.AceSetting
import com.torvatec.ace3.core.model.AceJob

sealed class AceSettingAction : AceAction(job = AceJob.DEFAULT) {
    object FormatAction : AceSettingAction()
    object ResetSettingAllAction : AceSettingAction()
    object ResetSettingKeepPartitionAction : AceSettingAction()
    object ResetSystemAction : AceSettingAction()
    object ResetAdasAction : AceSettingAction()

    object SyncTimeAction : AceSettingAction()
    object GetDateTimeAction : AceSettingAction()
    data class SetDateTimeAction(val syncDataTime: Boolean) : AceSettingAction()

    /**
     * Because isForceRefresh defaults to false, GetSettingAction() equals GetSettingAction(false).
     */
    data class GetSettingAction(val isForceRefresh: Boolean = false) : AceSettingAction()
    data class SetSettingValueAction(val item: AceSetting) : AceSettingAction()
    /**
     * A Collection does not promise any order or uniqueness for the items.
     */
    data class SetSettingValuesAction(val items: Collection<AceSetting>) : AceSettingAction()


    data class FrontOnlyAction(val stringParam: String, val stringParam2: String) : AceSettingAction()
}
