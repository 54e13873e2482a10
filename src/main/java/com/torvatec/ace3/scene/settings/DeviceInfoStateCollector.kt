/*
 * Collects device-info states and hands only dashcam-info results to renderDeviceInfoState. Other
 * AceDeviceInfoState subtypes hit the empty else branch and are ignored.
 */
package com.torvatec.ace3.scene.settings

import com.torvatec.ace3.core.viewmodel.AceDeviceInfoState

import kotlinx.coroutines.flow.FlowCollector

internal class DeviceInfoStateCollector(
    private val fragment: AceDashcamSettingSystemFragment
) : FlowCollector<AceDeviceInfoState> {
    override suspend fun emit(value: AceDeviceInfoState) {
        when (value) {
            is AceDeviceInfoState.AceGetDashCamInfoState -> fragment.renderDeviceInfoState(value)
            else -> {
            }
        }
    }
}
