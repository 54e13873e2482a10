/*
 * Serves as the callback for a sent command. It logs the outcome, adding the sent jsonStr on
 * failure for context, and resumes the waiting continuation with the result unchanged.
 */
package com.torvatec.ace3.core.data.connector.dashcam.bt

import com.torvatec.ace3.core.data.result.CommonResult
import com.torvatec.ace3.core.platform.logger.Logger
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.serialization.json.JsonElement

internal class SendCommandCallback(
    private val continuation: CancellableContinuation<CommonResult<out JsonElement>>,
    private val jsonStr: String
) : (CommonResult<out JsonElement>) -> Unit {

    override fun invoke(result: CommonResult<out JsonElement>) {
        if (result is CommonResult.Success) {
            Logger.w("BleConn") { "SendCommand End - ${result.value}" }
        } else {
            Logger.e("BleConn") { "SendCommand Fail - $jsonStr, $result" }
        }
        // This expects to be invoked once per continuation, because resuming a continuation a
        // second time throws IllegalStateException.
        continuation.resume(result)
    }
}
