/*
 * Carries an SSID, a passphrase and an optional BSSID as one immutable value, with equality over
 * all three fields.
 */
package com.torvatec.ace3.core.domain.entity

data class AceWifiConnInfo(
    val ssid: String,
    val passphrase: String,
    val bssid: String? = null
)
