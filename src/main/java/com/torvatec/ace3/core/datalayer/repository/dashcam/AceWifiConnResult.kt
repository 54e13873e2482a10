/*
 * Models a Wi-Fi connection outcome: Success carries the connected WifiInfo, and four payload-free
 * objects cover the other cases.
 */
package com.torvatec.ace3.core.datalayer.repository.dashcam

import android.net.wifi.WifiInfo

sealed class AceWifiConnResult {
    data class Success(val wifiInfo: WifiInfo) : AceWifiConnResult()
    object Disabled : AceWifiConnResult()
    object NotFound : AceWifiConnResult()
    object CarMode : AceWifiConnResult()
    object Failure : AceWifiConnResult()

    /**
     * Because it is final, data class Success gets no generated toString, so Success prints
     * "Success / " plus its SSID.
     */
    final override fun toString(): String = if (this is Success) {
        "${this::class.java.simpleName} / ${this.wifiInfo.ssid}"
    } else {
        this::class.java.simpleName
    }
}
