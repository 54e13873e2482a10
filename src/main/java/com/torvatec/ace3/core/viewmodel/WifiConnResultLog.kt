/*
 * Builds a Wi-Fi failure message with the Wi-Fi connection result when invoked; a null result
 * prints as null.
 */
package com.torvatec.ace3.core.viewmodel

import com.torvatec.ace3.core.datalayer.repository.dashcam.AceWifiConnResult

internal class WifiConnResultLog(
    private val connWifiResult: AceWifiConnResult?,
) : () -> String {
    override fun invoke(): String =
        "WIFI CONN FAILURE - connWifiResult - $connWifiResult"
}
