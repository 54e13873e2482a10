/*
 * Builds a coroutine block that opens the raw data socket, stores it and starts receiving bytes,
 * without first disconnecting.
 */
package com.torvatec.ace3.core.data.connector.dashcam

import com.torvatec.ace3.core.platform.logger.Logger
import kotlinx.coroutines.CoroutineScope

internal fun CommandConnector.connectDataBlock(
    connector: Connector,
    hostIP: String,
    port: Int,
    networkInterface: Int
): suspend CoroutineScope.() -> Boolean = {
    try {
        connector.connect(hostIP, port, networkInterface)
        // Stored only after connect returns, so a failed connect never replaces the previous data
        // connector.
        rawDataConnector = connector
        receiveBytes()
        true
    } catch (e: Exception) {
        e.message?.let { Logger.e(TAG, it) }
        e.printStackTrace()
        disconnect()
        false
    }
}
