/*
 * Lists Wi-Fi request outcomes, from success through specific blocking conditions to a generic
 * failure.
 */
package com.torvatec.ace3.core.model

enum class AceWifiResult {
    SUCCESS, BLE_NOT_CONNECTED, WIFI_OFF, CAR_MODE, FAILURE
}
