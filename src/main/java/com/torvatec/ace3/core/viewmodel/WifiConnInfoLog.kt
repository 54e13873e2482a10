/*
 * Builds a Wi-Fi failure message with the Wi-Fi connection info when invoked; null prints as null.
 */
package com.torvatec.ace3.core.viewmodel

import com.torvatec.ace3.core.datalayer.repository.dashcam.AceWifiConnInfo

internal class WifiConnInfoLog(
    private val wifiConnInfo: AceWifiConnInfo?,
) : () -> String {
    override fun invoke(): String =
        "WIFI CONN FAILURE - wifiConnInfo - $wifiConnInfo"
}
