/*
 * Passes device info states to the fragment. Dash cam info and parking event states each go to
 * their own render method, and every other state is dropped.
 */
package com.torvatec.ace3.scene.device

import com.torvatec.ace3.core.viewmodel.AceDeviceInfoState

import kotlinx.coroutines.flow.FlowCollector

internal class DeviceInfoStateCollector(
    private val fragment: AceConnectedFragment
) : FlowCollector<AceDeviceInfoState> {
    override suspend fun emit(state: AceDeviceInfoState) {
        when (state) {
            is AceDeviceInfoState.AceGetDashCamInfoState -> fragment.renderGetDashCamInfoState(state)
            is AceDeviceInfoState.GetParkingEventState -> fragment.renderGetParkingEventState(state)
            else -> Unit
        }
    }
}
