/*
 * Sends one CommandData through the BLE manager, suspends until its callback answers, and stores
 * that answer in finalValue.element. A disconnected connector or an exception from the manager
 * call short-circuits into a CommonResult.Failure instead.
 */
package com.torvatec.ace3.core.data.connector.dashcam.bt

import com.torvatec.ace3.core.data.connector.dashcam.CommandData
import com.torvatec.ace3.core.data.result.CommonResult
import com.torvatec.ace3.core.platform.logger.Logger
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.suspendCancellableCoroutine

// Suspends until the BLE manager answers the command and stores the outcome in finalValue.
internal suspend fun AceBleConnector.sendCommandInto(finalValue: Ref.ObjectRef<Any?>, commandData: CommandData) {
    finalValue.element = suspendCancellableCoroutine<Any?> { continuation ->
        Logger.w("BleConn") { "SendCommand Begin - $commandData" }

        if (!isConnected()) {
            Logger.e("BleConn", "SendCommand Fail - Connector is not connected")
            continuation.resume(CommonResult.Failure("Connector is not connected"))
            return@suspendCancellableCoroutine
        }

        try {
            // The callback resumes with whatever value the manager passes, unchecked. Since
            // finalValue holds Any?, callers must tell Failure apart from success values
            // themselves.
            bleManager.sendCommand(commandData) { continuation.resume(it) }
        } catch (e: Exception) {
            Logger.e("BleConn") { "SendCommand Exception - ${e.message}" }
            continuation.resume(CommonResult.Failure(e.message))
        }
    }
}
