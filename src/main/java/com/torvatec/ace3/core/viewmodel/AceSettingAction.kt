/*
 * Requests a view model can receive about device settings: classes carry the setting data or flags
 * a request needs, and singleton objects stand for requests that need no data.
 */
package com.torvatec.ace3.core.viewmodel

import com.torvatec.ace3.core.domain.entity.AceSetting

/**
 * Every subtype passes the same AceJob.DEFAULT to AceAction, so no setting request picks its own
 * job.
 */
sealed class AceSettingAction : AceAction(AceJob.DEFAULT) {
    class SetSettingAction(val item: AceSetting) : AceSettingAction()
    /**
     * Settings are keyed by String here, matching the map that GetSettingState returns.
     */
    class SetAllSettingAction(val settings: Map<String, AceSetting>) : AceSettingAction()
    class SetSettingValueAction(val item: AceSetting) : AceSettingAction()
    class SetSettingValuesAction(val items: Collection<AceSetting>) : AceSettingAction()
    class FrontOnlyAction(val stringParam: String, val stringParam2: String) : AceSettingAction()
    /**
     * syncDataTime is the only input; GetDateTimeAction is the data-free counterpart.
     */
    class SetDateTimeAction(val syncDataTime: Boolean) : AceSettingAction()

    object GetSettingAction : AceSettingAction()
    object FormatAction : AceSettingAction()
    object ResetAdasAction : AceSettingAction()
    object ResetSettingAllAction : AceSettingAction()
    object ResetSettingKeepPartitionAction : AceSettingAction()
    object SyncTimeAction : AceSettingAction()
    object ResetSystemAction : AceSettingAction()
    object GetDateTimeAction : AceSettingAction()
}
