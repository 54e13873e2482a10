/*
 * Passes each AceDeviceInfoState value emitted by a flow to the matching render method of the
 * fragment it holds. Five subtypes are forwarded: Bluetooth name, Wi-Fi SSID, device info, last
 * device info and model name. Every other listed subtype has an empty branch and is consumed
 * without effect. The fragment gets these updates only while this collector is passed to a flow's
 * collect call.
 */
package com.torvatec.ace3.scene.more

import com.torvatec.ace3.core.viewmodel.AceDeviceInfoState
import kotlinx.coroutines.flow.FlowCollector

class DeviceInfoStateCollector(private val fragment: AceMoreEmailInquiryFragment) : FlowCollector<AceDeviceInfoState> {
    /**
     * Runs in the collecting coroutine, and the render methods are called from it directly without
     * switching dispatcher.
     */
    override suspend fun emit(value: AceDeviceInfoState) {
        // For another state to reach the fragment, a render call must be added to its empty
        // branch.
        when (value) {
            is AceDeviceInfoState.AceGetDashCamInfoState -> {
            }

            is AceDeviceInfoState.AceGetDashCamModelState -> {
            }

            is AceDeviceInfoState.DeleteDeviceState -> {
            }

            is AceDeviceInfoState.GetDashcamBluetoothState -> {
                fragment.renderGetBtNameState(value)
            }

            is AceDeviceInfoState.GetDashCamEtcState -> {
            }

            is AceDeviceInfoState.GetDashCamNicknameState -> {
            }

            is AceDeviceInfoState.GetDashCamWifiSSIDState -> {
                fragment.renderGetDashCamWifiSSIDState(value)
            }

            is AceDeviceInfoState.GetDeviceInfoState -> {
                fragment.renderGetDeviceInfoState(value)
            }

            is AceDeviceInfoState.GetLastDeviceInfoState -> {
                fragment.renderGetLastDeviceInfoState(value)
            }

            is AceDeviceInfoState.GetModelNameState -> {
                fragment.renderGetModelNameState(value)
            }

            is AceDeviceInfoState.GetOperationModeState -> {
            }

            is AceDeviceInfoState.GetParkingEventState -> {
            }

            is AceDeviceInfoState.GetSpaceInfoState -> {
            }

            is AceDeviceInfoState.GetSystemInfoState -> {
            }

            is AceDeviceInfoState.SetDashcamBluetoothNameState -> {
            }

            is AceDeviceInfoState.SetProvisioningState -> {
            }
        }
    }
}
