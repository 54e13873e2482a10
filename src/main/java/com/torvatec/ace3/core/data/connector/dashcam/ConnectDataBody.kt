/*
 * Connects the raw data channel, stores the connector as rawDataConnector and starts receiving
 * bytes. Unlike the command path it neither disconnects first nor sets a phase; an exception is
 * logged, triggers disconnect and returns false.
 */
package com.torvatec.ace3.core.data.connector.dashcam

import com.torvatec.ace3.core.domain.entity.AceWifiConnInfo
import com.torvatec.ace3.core.platform.logger.Logger

@Suppress("unused")
internal suspend fun CommandConnector.connectDataBody(
    connector: Connector,
    hostIP: String,
    port: Int,
    networkInterface: Int,
    wifiConnInfo: AceWifiConnInfo
): Boolean {
    try {
        connector.connect(hostIP, port, networkInterface, wifiConnInfo)

        this@connectDataBody.rawDataConnector = connector

        receiveBytes()

        return true
    } catch (e: Exception) {
        e.message?.let {
            Logger.e(TAG, it)
        }
        e.printStackTrace()
        disconnect()
        return false
    }
}
