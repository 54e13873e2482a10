/*
 * Builds a Wi-Fi failure message with the device info when invoked; null prints as null.
 */
package com.torvatec.ace3.core.viewmodel

import com.torvatec.ace3.core.domain.entity.DeviceInfo

internal class WifiConnDeviceInfoLog(
    private val deviceInfo: DeviceInfo?,
) : () -> String {
    override fun invoke(): String =
        "WIFI CONN FAILURE - getDeviceInfo- $deviceInfo"
}
