/*
 * Dispatches each emitted setting state to the owning fragment's render method for its subtype,
 * with one branch per state kind.
 */
package com.torvatec.ace3.scene.settings

import com.torvatec.ace3.core.viewmodel.AceSettingState
import kotlinx.coroutines.flow.FlowCollector

class RenderStateCollector(private val owner: AceDashcamSettingSystemFragment) : FlowCollector<AceSettingState> {
    override suspend fun emit(state: AceSettingState) {
        // rendering by each entity
        when (state) {
            is AceSettingState.GetSettingState -> {
                owner.renderGetSettingState(state)
            }
            is AceSettingState.SetSettingValuesState -> {
                // The plural SetSettingValuesState goes to renderSetSettingValuesState.
                owner.renderSetSettingValuesState(state)
            }
            is AceSettingState.FormatState -> {
                owner.renderFormatState(state)
            }
            is AceSettingState.ResetSettingState -> {
                owner.renderResetSettingState(state)
            }
            is AceSettingState.DateTimeState -> {
                owner.renderDateTimeState(state)
            }
            is AceSettingState.SetSettingValueState -> {
                // The singular SetSettingValueState goes to a different method,
                // renderSetValueSettingState, so keep the two similar names apart when editing.
                owner.renderSetValueSettingState(state)
            }
        }
    }
}
