/*
 * Routes each setting state emitted by a flow to the matching render method on the fragment. One
 * collector handles six kinds of result: get, set-all, format, reset, date-time and single-value.
 */
package com.torvatec.ace3.scene.settings

import com.torvatec.ace3.core.viewmodel.AceSettingState

import kotlinx.coroutines.flow.FlowCollector

internal class SettingStateCollector(
    private val fragment: AceDashcamSettingSystemFragment
) : FlowCollector<AceSettingState> {
    override suspend fun emit(value: AceSettingState) {
        // Subtypes are matched in this order, and any AceSettingState subtype not listed reaches
        // the empty else and is ignored without error.
        when (value) {
            is AceSettingState.GetSettingState -> fragment.renderGetSettingState(value)
            is AceSettingState.SetAllSettingState -> fragment.renderSetAllSettingState(value)
            is AceSettingState.FormatState -> fragment.renderFormatState(value)
            is AceSettingState.ResetSettingState -> fragment.renderResetSettingState(value)
            is AceSettingState.DateTimeState -> fragment.renderDateTimeState(value)
            is AceSettingState.SetSettingValueState -> fragment.renderSetValueSettingState(value)
            else -> {}
        }
    }
}
