/*
 * Fragment extension that shows parking event counts in the data binding. A null binding skips
 * everything.
 */
package com.torvatec.ace3.scene.device

import android.view.View

import com.torvatec.ace3.core.viewmodel.AceDeviceInfoState

internal fun AceConnectedFragment.applyParkingEventState(state: AceDeviceInfoState.GetParkingEventState?) {
    val parkingEventInfo = state?.parkingEventInfo
    dataBinding?.run {

        when {
            // A null state or null info returns from the whole function and leaves the views
            // unchanged.
            parkingEventInfo == null -> return
            // The panel shows when either count is positive. For example, gSensor 3 with
            // radarSensor 0 shows it, while both at zero hide it.
            parkingEventInfo.radarSensor > 0 || parkingEventInfo.gSensor > 0 -> {
                clParkingEvent?.visibility = View.VISIBLE
                tvCountGSensor?.text = "${parkingEventInfo.gSensor}"
                // When radar is off, its count reads "-" and its row is disabled.
                if (parkingEventInfo.isRadarEnabled) {
                    tvCountRadarSensor?.text = "${parkingEventInfo.radarSensor}"
                    clRadarSensor?.isEnabled = true

                } else {
                    tvCountRadarSensor?.text = "-"
                    clRadarSensor?.isEnabled = false
                }
            }
            else -> {
                clParkingEvent?.visibility = View.GONE
            }
        }
    }
}
