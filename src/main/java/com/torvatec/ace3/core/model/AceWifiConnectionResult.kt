/*
 * Reports the outcome of a Wi-Fi connection attempt, carrying the connected WifiInfo only on
 * Success.
 */
package com.torvatec.ace3.core.model

import android.net.wifi.WifiInfo

sealed class AceWifiConnectionResult {
    data class Success(val wifiInfo: WifiInfo) : AceWifiConnectionResult()

    object NotFound: AceWifiConnectionResult()
    object Disabled: AceWifiConnectionResult()
    object CarMode: AceWifiConnectionResult()
    object Failure: AceWifiConnectionResult()

    /**
     * Yields the subclass's simple name; for Success, the SSID follows after a slash.
     */
    override fun toString(): String {
        return when (this) {
            is Success -> {
                "${this.javaClass.simpleName} / ${this.wifiInfo.ssid}"
            }
            else -> {
                this.javaClass.simpleName
            }
        }
    }
}
