/*
 * Sends one alive message through bleManager and suspends until its callback reports, storing the
 * CommonResult in finalValue for the caller. A disconnected connector resolves at once to a
 * Failure. An exception thrown by sendAliveMessage becomes a Failure carrying its message.
 */
package com.torvatec.ace3.core.data.connector.dashcam.bt

import com.torvatec.ace3.core.data.result.CommonResult
import com.torvatec.ace3.core.platform.logger.Logger
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.json.JsonElement

internal class SendAliveMsgWithTimeout(
    private val finalValue: Ref.ObjectRef<CommonResult<out JsonElement>>,
    private val connector: AceBleConnector
) : suspend () -> Unit  {

    override suspend fun invoke() {
        finalValue.element = suspendCancellableCoroutine { continuation ->
            if (!connector.isConnected()) {
                Logger.e("BleConn", "sendAliveMsg Fail - Connector is not connected")
                // The Failure is returned without contacting bleManager, so callers can treat it
                // like any other failed send.
                continuation.resume(CommonResult.Failure("Connector is not connected"))
                return@suspendCancellableCoroutine
            }

            try {
                connector.bleManager.sendAliveMessage { result ->
                    if (result is CommonResult.Success) {
                        Logger.w("BleConn") { "sendAliveMsg res - ${result.value}" }
                    } else {
                        Logger.e("BleConn", "sendAliveMsg Fail - $result")
                    }
                    // Success and failure both resume, so the caller sees the callback's result
                    // exactly as bleManager reported it, only logged on the way.
                    continuation.resume(result)
                }
            } catch (e: Exception) {
                Logger.e("BleConn", "sendAliveMsg Exception - ${e.message}")
                // e.message may be null, in which case the Failure carries null.
                continuation.resume(CommonResult.Failure(e.message))
            }
        }
    }
}
