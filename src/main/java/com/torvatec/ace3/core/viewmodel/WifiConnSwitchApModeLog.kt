/*
 * Supplies a fixed Wi-Fi failure message for an AP mode switch that returned false.
 */
package com.torvatec.ace3.core.viewmodel

internal object WifiConnSwitchApModeLog : () -> String {
    override fun invoke(): String =
        "WIFI CONN FAILURE - switchAPMode - switchAPMode is false"
}
