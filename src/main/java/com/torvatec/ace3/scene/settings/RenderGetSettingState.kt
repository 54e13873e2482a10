/*
 * Stores the fetched settings in AceSettingsDataConvertor first, then asks the owning fragment to
 * refresh its UI.
 */
package com.torvatec.ace3.scene.settings

import com.torvatec.ace3.core.viewmodel.AceSettingState
import com.torvatec.ace3.scene.settings.convertor.AceSettingsDataConvertor

class RenderGetSettingState(
    private val owner: AceDashcamSettingSystemFragment,
    private val state: AceSettingState.GetSettingState
) {
    fun run() {
        AceSettingsDataConvertor.setSettings(state.settings)
        owner.refreshUI()
    }
}
