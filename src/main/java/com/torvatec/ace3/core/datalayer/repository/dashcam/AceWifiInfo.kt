/*
 * Collects constant IPv4 gateway and host addresses, plus command and data port numbers.
 */
package com.torvatec.ace3.core.datalayer.repository.dashcam

object AceWifiInfo {
    const val defaultGateway = "192.168.42.1"
    const val cherryGateway = "192.168.225.1"

    const val cherryIp = "192.168.225.10"
    const val commandPort = 7878
    const val dataPort = 8787

}
