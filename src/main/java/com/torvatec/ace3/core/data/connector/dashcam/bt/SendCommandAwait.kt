/*
 * Turns the callback-based BLE command send into a suspend call and stores whatever result arrives
 * in the caller's shared reference. The continuation is resumed with a not-connected failure, the
 * manager's response, or a failure built from a thrown exception.
 */
package com.torvatec.ace3.core.data.connector.dashcam.bt

import com.torvatec.ace3.core.data.connector.dashcam.CommandData
import com.torvatec.ace3.core.data.result.CommonResult
import com.torvatec.ace3.core.platform.logger.Logger
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend inline fun AceBleConnector.sendCommandAwait(
    finalValue: Ref.ObjectRef<Any?>,
    jsonStr: String,
    commandData: CommandData,
    isFormatCommand: Boolean
) {
    // If the coroutine is cancelled while suspended, this assignment never runs and finalValue
    // keeps its earlier value.
    finalValue.element =
        suspendCancellableCoroutine { cont ->
            Logger.w("BleConn") { "SendCommand - $jsonStr" }

            if (!isConnected()) {
                Logger.e("BleConn", "SendCommand Fail - $jsonStr, Connector is not connected")
                cont.resume(CommonResult.Failure("Connector is not connected"))
            } else {
                try {

                    // The callback resumes with whatever response the manager delivers; if
                    // sendCommand throws instead, the catch below resumes.
                    bleManager.sendCommand(commandData, isFormatCommand) { response ->
                        cont.resume(response)
                    }

                } catch (e: Exception) {
                    Logger.e("BleConn") { "SendCommand Fail - $jsonStr, ${e.message}" }
                    cont.resume(CommonResult.Failure(e.message))
                }
            }
        }
}
