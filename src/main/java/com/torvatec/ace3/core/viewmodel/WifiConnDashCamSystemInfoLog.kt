/*
 * Builds a Wi-Fi failure message with the dash cam system info when invoked; a null value prints
 * as null.
 */
package com.torvatec.ace3.core.viewmodel

import com.torvatec.ace3.core.domain.entity.DashCamSystemInfo

internal class WifiConnDashCamSystemInfoLog(
    private val dashCamSystemInfo: DashCamSystemInfo?,
) : () -> String {
    override fun invoke(): String =
        "WIFI CONN FAILURE - getDashCamSystemInfo- $dashCamSystemInfo"
}
