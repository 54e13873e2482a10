/*
 * Manages the connector's keep-alive job when the connection phase changes. On Connected, it stops
 * any previous job and launches a loop in connectorScope that sends an alive message every five
 * seconds. Any other phase cancels the job and returns.
 */
package com.torvatec.ace3.core.data.connector.dashcam.bt

import com.torvatec.ace3.core.data.connector.dashcam.ConnectionPhase
import com.torvatec.ace3.core.platform.logger.Logger
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal class PhaseCoroutine(
    private val value: ConnectionPhase,
    private val connector: AceBleConnector,
) :  suspend () -> Unit {

    override suspend fun invoke() {
        when (value) {
            ConnectionPhase.Connected -> {
                // cancelAndJoin waits until the old loop has finished, so the replacement launched
                // below does not overlap with it.
                connector.aliveJob?.cancelAndJoin()
            }

            else -> {
                // No new job is started on this path, so cancelling without waiting is enough.
                connector.aliveJob?.cancel()
                return
            }
        }

        // Keep-alive loop: send an alive message every 5 seconds unless a BLE operation holds the mutex
        connector.aliveJob = connector.connectorScope.launch {
            while (isActive) {
                // The check only reads the mutex state and does not take the lock, so a busy BLE
                // operation just costs one skipped tick rather than a queued send.
                if (connector.bleMutex.isLocked) {
                    Logger.w("BleConn") {
                        "Skip SendAliveMsg - mutex isLocked: ${connector.bleMutex.isLocked}"
                    }
                } else {
                    connector.sendAliveMsg()
                }

                // The delay is also where cancel or cancelAndJoin stops the loop.
                delay(5_000)
            }
        }
    }

}
