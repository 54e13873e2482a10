/*
 * Receives device-info states from a flow and sends each of four kinds (Wi-Fi SSID, Bluetooth,
 * last device info and model name) to its own render method on the held fragment.
 */
package com.torvatec.ace3.scene.more

import com.torvatec.ace3.core.viewmodel.AceDeviceInfoState

import kotlinx.coroutines.flow.FlowCollector

internal class AceMoreEmailInquiryDeviceInfoCollector(
    private val fragment: AceMoreEmailInquiryFragment
) : FlowCollector<AceDeviceInfoState> {
    override suspend fun emit(value: AceDeviceInfoState) {
        // States outside these four reach the empty else branch and are dropped without any
        // rendering.
        when (value) {
            is AceDeviceInfoState.GetDashCamWifiSSIDState -> fragment.renderGetDashCamWifiSSIDState(
                value
            )

            is AceDeviceInfoState.GetDashcamBluetoothState -> fragment.renderGetBtNameState(value)
            is AceDeviceInfoState.GetLastDeviceInfoState -> fragment.renderGetLastDeviceInfoState(
                value
            )

            is AceDeviceInfoState.GetModelNameState -> fragment.renderGetModelNameState(value)
            else -> {}
        }
    }
}
