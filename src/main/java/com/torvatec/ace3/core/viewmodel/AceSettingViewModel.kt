/*
 * Turns setting actions from the screen into dashcam commands and repository calls, and reports
 * each outcome back as an AceSettingState. processAction sends every AceSettingAction to one
 * private handler. Most handlers get a command from the DI container, run it over BLE or Wi-Fi,
 * and reduce the CommonResult to a true/false state. The reset and format paths also clear
 * repository caches. Saving all settings is always followed by a time sync, so two states are
 * posted in a row.
 */
package com.torvatec.ace3.core.viewmodel

import androidx.lifecycle.viewModelScope
import com.torvatec.ace3.core.data.connector.dashcam.AceConnType
import com.torvatec.ace3.core.data.connector.dashcam.command.FormatCommand
import com.torvatec.ace3.core.data.connector.dashcam.command.FrontOnlyCommand
import com.torvatec.ace3.core.data.connector.dashcam.command.ResetAdasCommand
import com.torvatec.ace3.core.data.connector.dashcam.command.ResetSettingAllCommand
import com.torvatec.ace3.core.data.connector.dashcam.command.ResetSettingKeepPartitionCommand
import com.torvatec.ace3.core.data.connector.dashcam.command.ResetSystemCommand
import com.torvatec.ace3.core.data.connector.dashcam.command.SetConfigValueCommand
import com.torvatec.ace3.core.data.result.CommonResult
import com.torvatec.ace3.core.datalayer.repository.common.AceCommonRepository
import com.torvatec.ace3.core.datalayer.repository.dashcam.AceDashCamRepository
import com.torvatec.ace3.core.datalayer.repository.setting.AceSettingRepository
import com.torvatec.ace3.core.datalayer.repository.video.AceVideoRepository
import com.torvatec.ace3.core.domain.entity.ProductName
import com.torvatec.ace3.core.extension.exhaustive
import com.torvatec.ace3.core.extension.getRval
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.kodein.di.DI
import org.kodein.di.instance

class AceSettingViewModel(override val di: DI) : AceViewModel<AceSettingAction, AceSettingState, AceEffect>(di) {
    private val commonRepository: AceCommonRepository by di.instance()
    private val dashCamRepository: AceDashCamRepository by di.instance()
    private val videoRepository: AceVideoRepository by di.instance()
    private val settingRepo: AceSettingRepository by di.instance()

    /**
     * Reading exhaustive on the result makes the when an expression, so the compiler requires
     * every action type to be covered. Each handler is awaited here, except FrontOnlyAction, which
     * returns as soon as its coroutine is launched.
     */
    override suspend fun processAction(action: AceSettingAction) {
        when (action) {
            is AceSettingAction.GetSettingAction -> processGetSettingAction()
            is AceSettingAction.SetSettingAction -> processSetSettingAction(action)
            is AceSettingAction.SetAllSettingAction -> processSetAllSettingAction(action)
            is AceSettingAction.SetSettingValueAction -> processSetSettingValueAction(action)
            is AceSettingAction.SetSettingValuesAction -> processSetSettingValuesAction(action)
            is AceSettingAction.FormatAction -> processFormatAction()
            is AceSettingAction.ResetAdasAction -> processResetAdasAction()
            is AceSettingAction.ResetSettingAllAction -> processResetSettingAction()
            is AceSettingAction.ResetSettingKeepPartitionAction -> processResetSettingKeepPartitionAction()
            is AceSettingAction.SyncTimeAction -> processSyncTimeAction()
            is AceSettingAction.ResetSystemAction -> processResetSystemAction(action)
            is AceSettingAction.FrontOnlyAction -> processFrontOnlyAction(action)
            is AceSettingAction.GetDateTimeAction -> processGetDateTimeAction()
            is AceSettingAction.SetDateTimeAction -> processSetDateTimeAction(action)
        }.exhaustive
    }

    /**
     * The camera's product name from its settings, or null when they can't be read.
     */
    suspend fun fetchProductName(): String? = settingRepo.getSettingItem(ProductName::class)?.curValue?.value

    /**
     * Posts the stored date-time sync flag. The setter reuses this method, so both paths emit the
     * same state.
     */
    private suspend fun processGetDateTimeAction() {
        val isSync = commonRepository.isSyncDateTime()
        postState(AceSettingState.DateTimeState(isSync))
    }

    /**
     * Writes the flag and then reads it back, so the posted state shows what the repository holds
     * rather than echoing the request.
     */
    private suspend fun processSetDateTimeAction(action: AceSettingAction.SetDateTimeAction) {
        commonRepository.setSyncDateTime(action.syncDataTime)
        processGetDateTimeAction()
    }

    private suspend fun processGetSettingAction() {
        val mapSetting = settingRepo.getAllSettings()
        postStateSwitchSuspend(AceSettingState.GetSettingState(mapSetting))
    }

    private suspend fun processSetSettingAction(action: AceSettingAction.SetSettingAction) {
        val item = action.item
        val result = settingRepo.setSettingItem(item)
        postState(AceSettingState.SetSettingState(result))
    }

    /**
     * Only the map's values are sent; the keys are ignored. SyncTimeState is posted after
     * SetAllSettingState whether or not the save succeeded.
     */
    private suspend fun processSetAllSettingAction(action: AceSettingAction.SetAllSettingAction) {
        val items = action.settings.values
        val result = settingRepo.setSettingAllItem(items)
        postState(AceSettingState.SetAllSettingState(result))
        processSyncTimeAction()
    }

    private suspend fun processSetSettingValueAction(action: AceSettingAction.SetSettingValueAction) {
        val cmd by di.instance<SetConfigValueCommand>()
        cmd.apply {
            this.cfg_offset = action.item.offset.toString()
            // When curValue or its value is null, Kotlin's nullable toString sends the literal
            // text "null" as the new value.
            this.new_value = action.item.curValue?.value.toString()
        }
        val result = cmd.execute(AceConnType.BLE)
        // Success here means only that the command returned CommonResult.Success; unlike format,
        // no rval is inspected.
        postState(AceSettingState.SetSettingValueState(result is CommonResult.Success))
    }

    private suspend fun processSetSettingValuesAction(action: AceSettingAction.SetSettingValuesAction) {
        val cmd by di.instance<SetConfigValueCommand>()
        // Each item is sent as SetSettingValueAction sends one; the state tells whether all were taken.
        val results = action.items.map { item ->
            cmd.cfg_offset = item.offset.toString()
            cmd.new_value = item.curValue?.value.toString()
            cmd.execute(AceConnType.BLE) is CommonResult.Success
        }
        postState(AceSettingState.SetSettingValuesState(results.all { it }))
    }

    private suspend fun processFormatAction() {
        val cmd by di.instance<FormatCommand>()
        val result = cmd.execute(AceConnType.BLE)
        when (result) {
            is CommonResult.Success -> {
                // A missing rval becomes -1 and counts as failure. Zero or any positive rval
                // counts as success, so rval 0 posts true and rval -3 posts false.
                val error = result.value.getRval() ?: -1
                if (error < 0) {
                    postState(AceSettingState.FormatState(false))
                } else {
                    postState(AceSettingState.FormatState(true))
                    // The video cache is cleared only on a successful format, and only after the
                    // success state has been posted.
                    videoRepository.clearCache()
                }
            }
            is CommonResult.Failure -> {
                postState(AceSettingState.FormatState(false))
            }
        }
    }

    private suspend fun processResetAdasAction() {
        val cmd by di.instance<ResetAdasCommand>()
        // This command goes over Wi-Fi, whereas the format and setting resets use BLE. It uses the
        // same rval rule as format.
        val result = cmd.execute(AceConnType.WIFI)
        when (result) {
            is CommonResult.Failure -> {
                postState(AceSettingState.ResetAdasState(false))
            }
            is CommonResult.Success -> {
                val error = result.value.getRval() ?: -1
                if (error < 0) {
                    postState(AceSettingState.ResetAdasState(false))
                } else {
                    postState(AceSettingState.ResetAdasState(true))
                }
            }
        }
    }

    private suspend fun processResetSettingAction() {
        val cmd by di.instance<ResetSettingAllCommand>()
        val result = cmd.execute(AceConnType.BLE)
        when (result) {
            is CommonResult.Success -> {
                // On success the handler waits 500 ms, clears the setting cache and turns
                // date-time sync back on, all before it reports success. On failure none of this
                // happens.
                delay(500)
                settingRepo.clearCache()
                commonRepository.setSyncDateTime(true)
                postState(AceSettingState.ResetSettingState(true))
            }
            is CommonResult.Failure -> {
                postState(AceSettingState.ResetSettingState(false))
            }
        }
    }

    /**
     * Mirrors the full reset step for step, only with a different command. Both post
     * ResetSettingState, so the receiver cannot tell which reset ran.
     */
    private suspend fun processResetSettingKeepPartitionAction() {
        val cmd by di.instance<ResetSettingKeepPartitionCommand>()
        val result = cmd.execute(AceConnType.BLE)
        when (result) {
            is CommonResult.Success -> {
                delay(500)
                settingRepo.clearCache()
                commonRepository.setSyncDateTime(true)
                postState(AceSettingState.ResetSettingState(true))
            }
            is CommonResult.Failure -> {
                postState(AceSettingState.ResetSettingState(false))
            }
        }
    }

    private suspend fun processSyncTimeAction() {
        // The comparison with true maps both false and a null reply to a false state.
        val result = dashCamRepository.setSyncTime(AceConnType.BLE) == true
        postState(AceSettingState.SyncTimeState(result))
    }

    private suspend fun processResetSystemAction(action: AceSettingAction.ResetSystemAction) {
        val cmd by di.instance<ResetSystemCommand>()
        val result = cmd.execute(AceConnType.BLE)
        when (result) {
            is CommonResult.Success -> {
                // Success is posted through postStateSwitchSuspend, while failure uses plain
                // postState, matching the split in processGetSettingAction.
                postStateSwitchSuspend(AceSettingState.ResetSystemState(true))
            }
            is CommonResult.Failure -> {
                postState(AceSettingState.ResetSystemState(false))
            }
        }
    }

    /**
     * Not suspending: the work runs in viewModelScope, so it is cancelled if the ViewModel is
     * cleared, and processAction does not wait for it.
     */
    private fun processFrontOnlyAction(action: AceSettingAction.FrontOnlyAction) {
        viewModelScope.launch {
            val cmd by di.instance<FrontOnlyCommand>()
            // Both parameters are required; a missing one reports failure with an empty value
            val frontOnly = action.stringParam2 ?: run {
                postState(AceSettingState.FrontOnlyState(false, ""))
                return@launch
            }
            val rearOnly = action.stringParam ?: run {
                postState(AceSettingState.FrontOnlyState(false, ""))
                return@launch
            }
            // Only rearOnly is sent to the camera. frontOnly is not transmitted; it is echoed back
            // in every later state.
            cmd.extraParam = rearOnly
            when (val result = cmd.execute(AceConnType.WIFI)) {
                is CommonResult.Success -> {
                    // The same rval rule as format applies: a null rval becomes -1 and counts as
                    // failure, while zero or above counts as success.
                    val error = result.value.getRval() ?: -1
                    if (error < 0) {
                        postState(AceSettingState.FrontOnlyState(false, frontOnly))
                    } else {
                        postState(AceSettingState.FrontOnlyState(true, frontOnly))
                    }
                }
                is CommonResult.Failure -> {
                    postState(AceSettingState.FrontOnlyState(false, frontOnly))
                }
            }
        }
    }
}
