/*
 * Polls every 25 ms until the link drops or the alive-indication flag turns true, then resumes the
 * continuation once with false or true and returns.
 */
package com.torvatec.ace3.core.data.connector.dashcam.bt

import com.torvatec.ace3.core.platform.logger.Logger
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.delay

/**
 * aliveWaitLoop: polling alive indication flag and resume continuation on disconnect or flag set
 */
internal suspend fun AceBleConnector.AceBleManager.aliveWaitLoop(
    continuation: CancellableContinuation<Boolean>
) {
    while (true) {
        when {
            // Checked first, so a lost link yields false even if the flag is already set.
            !isConnected() -> {
                Logger.v(TAG) { "waitAliveIndication - not connected" }
                continuation.resume(false)
                return
            }

            waitAliveIndication.get() -> {
                val msg = "waitAliveIndication - true"
                Logger.v(TAG) { msg }
                continuation.resume(true)
                return
            }
        }

        // The suspending delay is where cancelling the launching job stops the loop.
        delay(25L)
    }
}
