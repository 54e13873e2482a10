/*
 * On a fetched-settings state, stores the received settings in AceSettingsDataConvertor and then
 * calls refreshUI.
 */
package com.torvatec.ace3.scene.settings

import com.torvatec.ace3.core.viewmodel.AceSettingState
import com.torvatec.ace3.scene.settings.convertor.AceSettingsDataConvertor

internal fun AceDashcamSettingSystemFragment.applyGetSettingState(
    state: AceSettingState.GetSettingState
) {
    AceSettingsDataConvertor.setSettings(state.settings)
    refreshUI()
}
