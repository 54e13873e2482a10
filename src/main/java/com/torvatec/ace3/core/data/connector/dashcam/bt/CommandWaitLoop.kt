/*
 * Polls every 25 ms until the link drops or the command-indication flag turns true, resuming the
 * continuation once with false or true; commandIndicationWait runs it in a launched job that it
 * cancels if the caller is cancelled.
 */
package com.torvatec.ace3.core.data.connector.dashcam.bt

import com.torvatec.ace3.core.platform.logger.Logger
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.delay

/**
 * commandWaitLoop: polling command indication flag and resume continuation on disconnect or flag set
 */
internal suspend fun AceBleConnector.AceBleManager.commandWaitLoop(
    continuation: CancellableContinuation<Boolean>
) {
    while (true) {
        when {
            // Disconnect is tested first, so it wins over a set flag.
            !isConnected() -> {
                Logger.v(TAG) { "waitCommandIndication - not connected" }
                continuation.resume(false)
                return
            }

            waitCommandIndication.get() -> {
                val msg = "waitCommandIndication - true"
                Logger.v(TAG) { msg }
                continuation.resume(true)
                return
            }
        }
        delay(25L)
    }
}
