/*
 * Results for the setting requests, mostly one Boolean flag per request kind.
 */
package com.torvatec.ace3.core.viewmodel

import com.torvatec.ace3.core.domain.entity.AceSetting

/**
 * Because the class is sealed, a when over these states can be exhaustive without an else branch.
 */
sealed class AceSettingState : AceState {
    /**
     * Returns the full settings map, keyed by String as in SetAllSettingAction.
     */
    class GetSettingState(val settings: Map<String, AceSetting>) : AceSettingState()
    class SetSettingState(val isSuccess: Boolean) : AceSettingState()
    class SetAllSettingState(val isSuccess: Boolean) : AceSettingState()
    class SetSettingValueState(val isSuccess: Boolean) : AceSettingState()
    class SetSettingValuesState(val isSuccess: Boolean) : AceSettingState()
    class FormatState(val isResult: Boolean) : AceSettingState()
    class ResetAdasState(val isResult: Boolean) : AceSettingState()
    /**
     * Both ResetSettingAllAction and ResetSettingKeepPartitionAction have only this one state type
     * to report through.
     */
    class ResetSettingState(val isResult: Boolean) : AceSettingState()
    class ResetSystemState(val isResult: Boolean) : AceSettingState()
    class SyncTimeState(val isResult: Boolean) : AceSettingState()
    /**
     * This is the only result that carries a string back along with its flag.
     */
    class FrontOnlyState(val isResult: Boolean, val stringParam: String) : AceSettingState()
    class DateTimeState(val isResult: Boolean) : AceSettingState()
}
