/*
 * Completes a suspended file read: when the manager reports the outcome, it logs the byte count on
 * success or the failure itself, then resumes the waiting coroutine with the unchanged result.
 */
package com.torvatec.ace3.core.data.connector.dashcam.bt

import com.torvatec.ace3.core.data.result.CommonResult
import com.torvatec.ace3.core.platform.logger.Logger
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * GetFileCallback: callback resumes continuation after file receive completion
 */
internal class GetFileCallback(val continuation: CancellableContinuation<CommonResult<ByteArray>>) :
    (CommonResult<ByteArray>) -> Unit {
    override fun invoke(result: CommonResult<ByteArray>) {
        when (result) {
            is CommonResult.Success<ByteArray> -> {
                Logger.w("BleConn") { "GetFile End - ${result.value.size}" }
            }

            else -> {
                Logger.e("BleConn", "GetFile Fail -  $result")
            }
        }

        // Reached from both branches, so the caller always gets the result passed in.
        continuation.resume(result)
    }
}
