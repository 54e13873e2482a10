/*
 * Logs the outcome of a keep-alive send and resumes the suspended caller with that same result,
 * whether it succeeded or failed.
 */
package com.torvatec.ace3.core.data.connector.dashcam.bt

import com.torvatec.ace3.core.data.result.CommonResult
import com.torvatec.ace3.core.platform.logger.Logger

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation
import kotlinx.serialization.json.JsonElement

internal class AliveMsgResultHandler(
    private val continuation: CancellableContinuation<CommonResult<JsonElement>>,
) : Function1<CommonResult<JsonElement>, Unit> {

    override fun invoke(result: CommonResult<JsonElement>) {
        if (result is CommonResult.Success) {
            Logger.w("BleConn") { "sendAliveMsg res - ${result.value}" }
        } else {
            Logger.e("BleConn", "sendAliveMsg Fail - $result")
        }
        // Resumes on failure too, so the caller is not left suspended; invoke at most once, since
        // resuming a continuation a second time throws.
        continuation.resume(result)
    }
}
