/*
 * Starts or stops the connector's keep-alive coroutine when the connection phase changes; only
 * Connected starts a new loop, and any other phase just cancels it.
 */
package com.torvatec.ace3.core.data.connector.dashcam.bt

import com.torvatec.ace3.core.data.connector.dashcam.ConnectionPhase
import com.torvatec.ace3.core.platform.logger.Logger

import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal suspend fun AceBleConnector.runPhase(phase: ConnectionPhase) {
    when (phase) {
        // Joining first ensures the old loop has finished before a new one is launched, so two
        // loops never run together; the other branch cancels without waiting and always returns.
        ConnectionPhase.Connected -> aliveJob?.cancelAndJoin()
        else -> aliveJob?.cancel().also { return }
    }
    // Keep-alive loop: send an alive message every 5 s unless another BLE operation holds the mutex
    aliveJob = connectorScope.launch {
        while (isActive) {
            if (bleMutex.isLocked) {
                Logger.w("BleConn") { "Skip SendAliveMsg - mutex isLocked: ${bleMutex.isLocked}" }
            } else {
                sendAliveMsg()
            }
            delay(5_000)
        }
    }
}
