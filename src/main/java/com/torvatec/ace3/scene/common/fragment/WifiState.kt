/*
 * Lists the outcomes that AceWifiConnectionListener can report for a Wi-Fi connection attempt.
 */
package com.torvatec.ace3.scene.common.fragment

enum class WifiState {
    CONNECTION_FAIL,
    CONNECTION_SUCCESS,
    CONNECTION_WIFI_OFF,
    CONNECTION_CLOSE,
    CONNECTION_CANCEL
}
