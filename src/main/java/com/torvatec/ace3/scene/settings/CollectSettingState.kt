/*
 * Passes each setting state from the view model to a SettingStateCollector.
 */
package com.torvatec.ace3.scene.settings

/**
 * Setting State 처리
 */
internal suspend fun AceDashcamSettingDetailFragment.collectSettingState() {
    settingViewModel.observeState().collect(SettingStateCollector(this))
}
