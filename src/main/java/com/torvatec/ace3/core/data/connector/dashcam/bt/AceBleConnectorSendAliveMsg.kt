/*
 * Turns the BLE manager's callback-based alive message into a suspending call. Its outcome lands
 * in finalValue.element: the callback's value on a reply, or a CommonResult.Failure if the
 * connector is disconnected or the manager call throws.
 */
package com.torvatec.ace3.core.data.connector.dashcam.bt

import com.torvatec.ace3.core.data.result.CommonResult
import com.torvatec.ace3.core.platform.logger.Logger
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.suspendCancellableCoroutine

// Suspends until the BLE manager answers the alive message and stores the outcome in finalValue.
internal suspend fun AceBleConnector.sendAliveMsgInto(finalValue: Ref.ObjectRef<Any?>) {
    finalValue.element = suspendCancellableCoroutine<Any?> { continuation ->
        if (!isConnected()) {
            Logger.e("BleConn", "sendAliveMsg Fail - Connector is not connected")
            continuation.resume(CommonResult.Failure("Connector is not connected"))
            return@suspendCancellableCoroutine
        }

        // Only exceptions thrown synchronously by sendAliveMessage are caught, and the resulting
        // Failure carries e.message, which may be null.
        try {
            bleManager.sendAliveMessage { continuation.resume(it) }
        } catch (e: Exception) {
            Logger.e("BleConn", "sendAliveMsg Exception - ${e.message}")
            continuation.resume(CommonResult.Failure(e.message))
        }
    }
}
