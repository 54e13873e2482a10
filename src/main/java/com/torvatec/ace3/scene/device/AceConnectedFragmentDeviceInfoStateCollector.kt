/*
 * Passes device info states from a flow to the fragment, rendering dash cam info and parking event
 * counts and ignoring every other variant.
 */
package com.torvatec.ace3.scene.device

import com.torvatec.ace3.core.viewmodel.AceDeviceInfoState

import kotlinx.coroutines.flow.FlowCollector

class AceConnectedFragmentDeviceInfoStateCollector(private val fragment: AceConnectedFragment) : FlowCollector<AceDeviceInfoState> {
    override suspend fun emit(value: AceDeviceInfoState) {
        value.run {
            when (this) {
                is AceDeviceInfoState.AceGetDashCamInfoState -> fragment.renderGetDashCamInfoState(this)
                is AceDeviceInfoState.GetParkingEventState -> fragment.renderGetParkingEventState(this)
                else -> Unit
            }
        }
    }
}
