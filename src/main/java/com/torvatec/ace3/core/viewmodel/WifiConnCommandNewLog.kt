/*
 * Builds a Wi-Fi failure message with the connectWifiCommandNew flag when invoked.
 */
package com.torvatec.ace3.core.viewmodel

internal class WifiConnCommandNewLog(
    private val connectWifiCommandNew: Boolean,
) : () -> String {
    override fun invoke(): String =
        "WIFI CONN FAILURE - connectWifiCommandNew - $connectWifiCommandNew"
}
