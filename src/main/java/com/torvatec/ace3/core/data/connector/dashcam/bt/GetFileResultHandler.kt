/*
 * Logs the outcome of a file read, giving only the byte count on success, then resumes the
 * suspended caller with the same result.
 */
package com.torvatec.ace3.core.data.connector.dashcam.bt

import com.torvatec.ace3.core.data.result.CommonResult
import com.torvatec.ace3.core.platform.logger.Logger

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

internal class GetFileResultHandler(
    private val continuation: CancellableContinuation<CommonResult<ByteArray>>,
) : Function1<CommonResult<ByteArray>, Unit> {

    override fun invoke(result: CommonResult<ByteArray>) {
        if (result is CommonResult.Success) {
            Logger.w("BleConn") { "GetFile End - ${result.value.size}" }
        } else {
            Logger.e("BleConn", "GetFile Fail -  $result")
        }
        // Resumes whatever the outcome, so a failed read still ends the wait; invoke at most once,
        // since a second resume throws.
        continuation.resume(result)
    }
}
