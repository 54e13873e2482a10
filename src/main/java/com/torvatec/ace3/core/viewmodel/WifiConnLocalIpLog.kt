/*
 * Builds a Wi-Fi failure message with the local IP, or null.
 */
package com.torvatec.ace3.core.viewmodel

internal class WifiConnLocalIpLog(
    private val localIp: String?,
) : () -> String {
    override fun invoke(): String =
        "WIFI CONN FAILURE - localIp- $localIp"
}
