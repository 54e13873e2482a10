/*
 * Holds a dash cam's Wi-Fi details: ssid is fixed, while password and mac can be reassigned.
 */
package com.torvatec.ace3.core.domain.entity

/**
 * This is not a data class, so two instances compare by identity, not by field values.
 */
class DashCamWifiInfo(
    val ssid: String,
    var password: String,
    var mac: String
)
