/*
 * Outcomes a Wi-Fi operation can report, including success and specific failure causes.
 */
package com.torvatec.ace3.core.viewmodel

enum class AceWifiResult {
    SUCCESS,
    BLE_NOT_CONNECTED,
    WIFI_OFF,
    CAR_MODE,
    FAILURE
}
