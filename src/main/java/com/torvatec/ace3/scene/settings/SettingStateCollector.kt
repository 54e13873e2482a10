/*
 * Routes each setting state from the view model flow to the fragment's matching render method.
 * There is one branch each for set-all, format, get and set-value states.
 */
package com.torvatec.ace3.scene.settings

import com.torvatec.ace3.core.viewmodel.AceSettingState
import kotlinx.coroutines.flow.FlowCollector

internal class SettingStateCollector(private val fragment: AceDashcamSettingDetailFragment) :
    FlowCollector<AceSettingState> {
    override suspend fun emit(state: AceSettingState) {
        // A state of any kind not listed here is ignored.
        when (state) {
            is AceSettingState.SetAllSettingState -> fragment.renderSetAllSettingState(state)
            is AceSettingState.FormatState -> fragment.renderFormatState(state)
            is AceSettingState.GetSettingState -> fragment.renderGetState(state)
            is AceSettingState.SetSettingValueState -> fragment.renderSetValueSettingState(state)
        }
    }

}
