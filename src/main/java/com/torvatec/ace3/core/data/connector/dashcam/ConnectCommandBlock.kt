/*
 * Builds a coroutine block that drops any existing link, opens the command socket, records it and
 * starts receiving; any failure is logged, disconnects and yields false.
 */
package com.torvatec.ace3.core.data.connector.dashcam

import com.torvatec.ace3.core.platform.logger.Logger
import kotlinx.coroutines.CoroutineScope

internal fun CommandConnector.connectCommandBlock(
    connector: Connector,
    hostIP: String,
    port: Int,
    networkInterface: Int
): suspend CoroutineScope.() -> Boolean = {
    disconnect().join()
    try {
        connector.connect(hostIP, port, networkInterface)
        // Phase and connector are set only after connect returns, so a failed connect leaves them
        // untouched.
        phase = ConnectionPhase.Connecting
        commandConnector = connector
        receiveCommand()
        Logger.d(TAG, "command connector")
        true
    } catch (e: Exception) {
        e.message?.let { Logger.e(TAG, it) }
        e.printStackTrace()
        disconnect()
        false
    }
}
