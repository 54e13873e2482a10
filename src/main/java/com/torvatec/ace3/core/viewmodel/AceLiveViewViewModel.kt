/*
 * Turns live-view user actions into dash-cam commands and publishes each outcome as a live-view
 * state for the UI. Every action runs in its own coroutine on viewModelScope, resolves its command
 * from the DI container, executes it over WIFI (manual capture uses BLE) and maps the CommonResult
 * to a state. Failures, a missing rval and a negative rval are all reported as unsuccessful, and
 * an rval of zero or more counts as success. Separately, a collector started at construction
 * watches the repository's notification flow and raises an effect when the rear camera
 * disconnects.
 */
package com.torvatec.ace3.core.viewmodel

import androidx.lifecycle.viewModelScope
import com.torvatec.ace3.core.data.connector.dashcam.AceConnType.BLE
import com.torvatec.ace3.core.data.connector.dashcam.AceConnType.WIFI
import com.torvatec.ace3.core.data.connector.dashcam.AceNotificationKey
import com.torvatec.ace3.core.data.connector.dashcam.command.GetLiveViewDataCommand
import com.torvatec.ace3.core.data.connector.dashcam.command.RtspOffCommand
import com.torvatec.ace3.core.data.connector.dashcam.command.RtspOnCommand
import com.torvatec.ace3.core.data.connector.dashcam.command.SetChannelCommand
import com.torvatec.ace3.core.data.connector.dashcam.command.SetManualCapCommand
import com.torvatec.ace3.core.data.connector.dashcam.command.SetManualRecCommand
import com.torvatec.ace3.core.data.connector.dashcam.command.SetVoidRecordingCommand
import com.torvatec.ace3.core.data.result.CommonResult
import com.torvatec.ace3.core.datalayer.repository.dashcam.AceDashCamRepository
import com.torvatec.ace3.core.extension.getRval
import com.torvatec.ace3.core.extension.toLiveViewData
import kotlinx.coroutines.launch
import org.kodein.di.DI
import org.kodein.di.instance

class AceLiveViewViewModel(
    override val di: DI
) : AceViewModel<AceLiveViewAction, AceLiveState, AceEffect>(di) {

    /**
     * Lazy delegate, so the repository is resolved on first use; in practice that is the init
     * block, which reads it at construction.
     */
    private val dashCamRepository by di.instance<AceDashCamRepository>()

    init {
        viewModelScope.launch {
            // Only the rear-camera-disconnect key produces an effect; every other notification
            // value is dropped.
            dashCamRepository.notificationFlow.collect {
                if (it == AceNotificationKey.REAR_CAM_DISCON.value) {
                    postEffect(AceLiveViewEffect.RearCamDisconEffect)
                }
            }
        }
    }

    /**
     * Returns right after launching, and each handler launches again, so callers cannot await a
     * result; two actions sent close together may post their states in either order.
     */
    override suspend fun processAction(action: AceLiveViewAction) {
        viewModelScope.launch{
            when (action) {
                is AceLiveViewAction.GetLiveViewDataAction -> processGetLiveViewDataAction()
                is AceLiveViewAction.RtspOnAction -> processRtspOnAction()
                is AceLiveViewAction.RtspOffAction -> processRtspOffAction()
                is AceLiveViewAction.SwitchCameraAction -> processSwitchCameraAction(action)
                is AceLiveViewAction.SetVoiceRecordingAction -> processSetVoiceRecordingAction(action)
                is AceLiveViewAction.ManualCapAction -> processManualCapAction()
                is AceLiveViewAction.ManualRecAction -> processManualRecAction()
            }
        }
    }

    private fun processGetLiveViewDataAction() {
        viewModelScope.launch {
            // Resolved lazily at the execute call below; a failed call posts GetDataState(null)
            // rather than keeping the previous data.
            val command by di.instance<GetLiveViewDataCommand>()
            when (val result = command.execute(WIFI)) {
                is CommonResult.Failure -> postState(AceLiveState.GetDataState(null))
                is CommonResult.Success -> postState(AceLiveState.GetDataState(result.value.toLiveViewData()))
            }
        }
    }

    private fun processRtspOnAction() {
        viewModelScope.launch {
            val command by di.instance<RtspOnCommand>()
            when (val result = command.execute(WIFI)) {
                is CommonResult.Failure -> postState(AceLiveState.RtspOnState())
                is CommonResult.Success -> {
                    // An rval of 0 or above gives RtspOnState(true), for example 0 -> true. Null
                    // or a negative value such as -1 falls back to RtspOnState() with its default,
                    // which is the same state a Failure posts.
                    val rval = result.value.getRval()
                    when (rval) {
                        null -> postState(AceLiveState.RtspOnState())
                        in 0..Int.MAX_VALUE -> postState(AceLiveState.RtspOnState(true))
                        else -> postState(AceLiveState.RtspOnState())
                    }
                }
            }
        }
    }

    private fun processRtspOffAction() {
        viewModelScope.launch {
            // Switch back to the front camera before stopping the stream
            val setChannelCommand by di.instance<SetChannelCommand>()
            setChannelCommand.isFront = true
            // The result is not inspected, so the stream-off command is still sent even if the
            // channel switch fails.
            setChannelCommand.execute(WIFI)

            val rtspOffCommand by di.instance<RtspOffCommand>()
            when (val result = rtspOffCommand.execute(WIFI)) {
                is CommonResult.Failure -> postState(AceLiveState.RtspOffState(false))
                is CommonResult.Success -> {
                    // A missing rval becomes -1, so it is treated like an error code and yields
                    // RtspOffState(false).
                    val rval = result.value.getRval() ?: -1

                    if (rval < 0) {
                        postState(AceLiveState.RtspOffState(false))
                    } else {
                        postState(AceLiveState.RtspOffState(true))
                    }
                }
            }
        }
    }

    private fun processSwitchCameraAction(action: AceLiveViewAction.SwitchCameraAction) {
        viewModelScope.launch {
            val command by di.instance<SetChannelCommand>()
            // The flag is set on the resolved instance before execute, because the command reads
            // it when it runs.
            command.isFront = action.isFront
            when (command.execute(WIFI)) {
                is CommonResult.Failure -> postState(AceLiveState.SwitchCameraState())
                is CommonResult.Success -> {
                    // Device info is fetched only after the channel change succeeds, and the fetch
                    // is over WIFI like the command; a failed switch posts SwitchCameraState()
                    // with no info.
                    val deviceInfo = dashCamRepository.getDeviceInfo(false, WIFI)
                    postState(AceLiveState.SwitchCameraState(deviceInfo))
                }
            }
        }
    }

    private fun processSetVoiceRecordingAction(intent: AceLiveViewAction.SetVoiceRecordingAction) {
        viewModelScope.launch {
            val command by di.instance<SetVoidRecordingCommand>()
            command.isOn = intent.isOn
            // Both outcomes carry intent.isOn, so the UI always gets back the value it requested
            // together with whether it was applied.
            when (val result = command.execute(WIFI)) {
                is CommonResult.Failure -> postState(AceLiveState.SetVoiceRecordingState(false, intent.isOn))
                is CommonResult.Success -> {
                    // Same range rule as RTSP on: 0..Int.MAX_VALUE is success, and null or
                    // negative is failure.
                    when (val rval = result.value.getRval()) {
                        null -> postState(AceLiveState.SetVoiceRecordingState(false, intent.isOn))
                        in 0..Int.MAX_VALUE -> postState(AceLiveState.SetVoiceRecordingState(true, intent.isOn))
                        else -> postState(AceLiveState.SetVoiceRecordingState(false, intent.isOn))
                    }
                }
            }
        }
    }

    private fun processManualCapAction() {
        viewModelScope.launch {
            val command by di.instance<SetManualCapCommand>()
            // This is the only command here sent over BLE; the others all use WIFI.
            when (val result = command.execute(BLE)) {
                is CommonResult.Failure -> postState(AceLiveState.ManualCapState(false))
                is CommonResult.Success -> {
                    // Null rval maps to -1, so for example rval 2 gives ManualCapState(true) and a
                    // missing rval gives false.
                    val rval = result.value.getRval() ?: -1

                    if (rval < 0) {
                        postState(AceLiveState.ManualCapState(false))
                    } else {
                        postState(AceLiveState.ManualCapState(true))
                    }
                }
            }
        }
    }

    private fun processManualRecAction() {
        viewModelScope.launch {
            val command by di.instance<SetManualRecCommand>()
            when (val result = command.execute(WIFI)) {
                is CommonResult.Failure -> postState(AceLiveState.ManualRecState(false))
                is CommonResult.Success -> {
                    // Same null-to--1 rule as manual capture: any rval below zero, or none at all,
                    // reports ManualRecState(false).
                    val rval = result.value.getRval() ?: -1

                    if (rval < 0) {
                        postState(AceLiveState.ManualRecState(false))
                    } else {
                        postState(AceLiveState.ManualRecState(true))
                    }
                }
            }
        }
    }
}
