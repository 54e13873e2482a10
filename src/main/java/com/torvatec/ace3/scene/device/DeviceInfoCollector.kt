/*
 * Reacts to device-info results by recording the channel count on the live-view fragment, updating
 * the front and rear buttons, then selecting the front camera.
 */
package com.torvatec.ace3.scene.device

import com.torvatec.ace3.core.viewmodel.AceDeviceInfoState

import kotlinx.coroutines.flow.FlowCollector

internal class DeviceInfoCollector(private val fragment: AceLiveViewFragment) : FlowCollector<AceDeviceInfoState> {

    override suspend fun emit(value: AceDeviceInfoState) {
        if (value is AceDeviceInfoState.GetDeviceInfoState) {
            fragment.mChannelCount =
                value.deviceInfo?.channelCount ?: 1
            fragment.updateFrontRearButtonState(fragment.mChannelCount)
            fragment.selectCamChannel(CamChannel.CHANNEL_FRONT)
        }
    }
}
