/*
 * Logs the end of a file write and resumes the suspended caller with its Boolean outcome.
 */
package com.torvatec.ace3.core.data.connector.dashcam.bt

import com.torvatec.ace3.core.platform.logger.Logger

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

internal class PutFileResultHandler(
    private val continuation: CancellableContinuation<Boolean>,
) : Function1<Boolean, Unit> {

    override fun invoke(result: Boolean) {
        // The same message is logged on success and failure; only the resumed Boolean tells them
        // apart.
        Logger.w("BleConn", "PutFile End")
        continuation.resume(result)
    }
}
