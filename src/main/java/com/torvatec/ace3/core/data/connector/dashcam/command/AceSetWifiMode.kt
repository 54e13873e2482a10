/*
 * Maps each of the three Wi-Fi modes to the Status value string that is sent for it.
 */
package com.torvatec.ace3.core.data.connector.dashcam.command

import com.torvatec.ace3.core.data.connector.dashcam.Status

enum class AceSetWifiMode(val mode: String) {
    AP(Status.WIFI_MODE_AP.value),
    STA(Status.WIFI_MODE_STA.value),
    OFF(Status.WIFI_MODE_OFF.value)
}
