/*
 * Builds a Wi-Fi failure message with the connectWifiDataNew flag when invoked.
 */
package com.torvatec.ace3.core.viewmodel

internal class WifiConnDataNewLog(
    private val connectWifiDataNew: Boolean,
) : () -> String {
    override fun invoke(): String =
        "WIFI CONN FAILURE - connectWifiDataNew- $connectWifiDataNew"
}
