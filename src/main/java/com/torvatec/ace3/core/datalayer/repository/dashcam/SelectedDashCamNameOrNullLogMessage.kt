/*
 * Deferred log line for a selected cam; the let and elvis chain substitutes the string null
 * whenever the cam, its bluetoothDevice, or the let result is null.
 */
package com.torvatec.ace3.core.datalayer.repository.dashcam

import com.torvatec.ace3.core.domain.entity.AcePairedDashCam
import com.torvatec.ace3.core.extension.nameAddress

private class SelectedDashCamNameOrNullLogMessage(private val cam: AcePairedDashCam?) : () -> String {
    override fun invoke(): String {
        val deviceName = cam?.bluetoothDevice?.let { device ->
            device.nameAddress
        } ?: "null"
        return "getConnectedOrSelectedDashCam - SELECTED - $deviceName"
    }
}
