/*
 * Holds one connection's values: model and SSID lists, gateway and IP strings, command and data
 * ports, and Wi-Fi details.
 */
package com.torvatec.ace3.core.domain.dto

import com.torvatec.ace3.core.platform.util.wifi.WifiInfo

data class ConnectionInfo(
    val models: List<String>,
    val ssids: List<String>,
    val defaultGateway: String,
    val cherryGateway: String,
    val cherryIp: String,
    val commandPort: Int,
    val dataPort: Int,
    val wifiInfo: WifiInfo
)
