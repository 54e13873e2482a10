/*
 * Handles one-off effects for the live view; only the rear-camera-disconnect effect is acted on,
 * with a toast and a fallback.
 */
package com.torvatec.ace3.scene.device

import com.torvatec.ace3.R
import com.torvatec.ace3.core.viewmodel.AceEffect
import com.torvatec.ace3.core.viewmodel.AceLiveViewEffect
import com.torvatec.ace3.extension.toast

import kotlinx.coroutines.flow.FlowCollector

internal class EffectCollector(private val fragment: AceLiveViewFragment) : FlowCollector<AceEffect> {

    override suspend fun emit(value: AceEffect) {
        if (value == AceLiveViewEffect.RearCamDisconEffect) {
            fragment.toast(R.string.rear_camera_is_disconnected)
            // If the rear feed is on screen, the fragment navigates back; otherwise it drops to
            // one channel and switches only the UI to the front camera.
            if (fragment.mCurrentChannel == CamChannel.CHANNEL_REAR) {
                fragment.back()
            } else {
                fragment.mChannelCount = 1
                fragment.selectCamChannelOnlyUI(CamChannel.CHANNEL_FRONT)
            }
        }
    }
}
