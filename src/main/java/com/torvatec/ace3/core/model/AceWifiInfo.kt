/*
 * Holds constant gateway and IP address strings and the data and command port numbers.
 */
package com.torvatec.ace3.core.model

object AceWifiInfo {
    const val DEFAULT_GATEWAY = "192.168.42.1"
    const val CHERRY_IP = "192.168.225.10"
    const val CHERRY_GATEWAY = "192.168.225.1"

    const val DATA_PORT = 8787
    const val COMMAND_PORT = 7878

}
