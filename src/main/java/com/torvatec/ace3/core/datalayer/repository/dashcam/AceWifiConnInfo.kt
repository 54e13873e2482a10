/*
 * Holds an SSID and passphrase for joining Wi-Fi, with an optional BSSID.
 */
package com.torvatec.ace3.core.datalayer.repository.dashcam

data class AceWifiConnInfo(
    val ssid: String,
    val passphrase: String,
    val bssid: String? = null,
)
