/*
 * Shows the parking event counts from a device info state on the fragment's binding, running on
 * the fragment's lifecycle scope.
 */
package com.torvatec.ace3.scene.device

import android.view.View

import androidx.lifecycle.lifecycleScope

import com.torvatec.ace3.core.viewmodel.AceDeviceInfoState

import kotlinx.coroutines.launch

internal fun AceConnectedFragment.renderGetParkingEventState(state: AceDeviceInfoState.GetParkingEventState?) {
    lifecycleScope.launch {
        if (state == null) {
            return@launch
        }
        // A missing info or binding ends the render without touching any view.
        val parkEventInfo = state.parkingEventInfo ?: return@launch
        val binding = dataBinding ?: return@launch
        // The panel is hidden only when both counts are zero or less, e.g. radar 0 with G-sensor 3
        // still shows it.
        if (parkEventInfo.radarSensor <= 0 && parkEventInfo.gSensor <= 0) {
            binding.clParkingEvent?.visibility = View.GONE
        } else {
            binding.clParkingEvent?.visibility = View.VISIBLE
            // The G-sensor count is shown whenever the panel is visible, even when it is zero.
            binding.tvCountGSensor?.text = parkEventInfo.gSensor.toString()
            if (parkEventInfo.isRadarEnabled) {
                binding.tvCountRadarSensor?.text = parkEventInfo.radarSensor.toString()
                binding.clRadarSensor?.isEnabled = true
            } else {
                // 레이더 기능이 꺼져 있을 경우 text는 -
                binding.tvCountRadarSensor?.text = "-"
                binding.clRadarSensor?.isEnabled = false
            }
        }
    }
}
