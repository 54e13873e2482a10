/*
 * Opens the command channel: drops any current connection, connects, sets phase Connecting, stores
 * the connector and starts receiving commands; any exception is logged, followed by disconnect,
 * and gives false.
 */
package com.torvatec.ace3.core.data.connector.dashcam

import com.torvatec.ace3.core.domain.entity.AceWifiConnInfo
import com.torvatec.ace3.core.platform.logger.Logger

@Suppress("unused")
internal suspend fun CommandConnector.connectCommandBody(
    connector: Connector,
    hostIP: String,
    port: Int,
    networkInterface: Int,
    wifiConnInfo: AceWifiConnInfo
): Boolean {
    disconnect()
    try {
        connector.connect(hostIP, port, networkInterface, wifiConnInfo)
        setPhase(ConnectionPhase.Connecting)

        // Assigned only once connect has returned without throwing.
        this@connectCommandBody.commandConnector = connector

        receiveCommand()

        Logger.d(TAG, "command connector")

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
