/*
 * Wraps the BLE manager's callback-based upload of a byte array in a suspending call. Once
 * resumed, finalValue.element holds the callback's value, or false if the connector is
 * disconnected or the manager call throws.
 */
package com.torvatec.ace3.core.data.connector.dashcam.bt

import com.torvatec.ace3.core.platform.logger.Logger
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.suspendCancellableCoroutine

// Suspends until the BLE manager reports the upload result and stores it in finalValue.
internal suspend fun AceBleConnector.putFileInto(finalValue: Ref.ObjectRef<Any?>, byteArray: ByteArray) {
    finalValue.element = suspendCancellableCoroutine<Any?> { continuation ->
        Logger.w("BleConn", "PutFile Begin")

        if (!isConnected()) {
            Logger.e("BleConn", "PutFile Fail - Connector is not connected")
            // Unlike the other connector calls in this package, failure here is a plain false
            // rather than a CommonResult.Failure.
            continuation.resume(false)
            return@suspendCancellableCoroutine
        }

        try {
            bleManager.putFile(byteArray) { continuation.resume(it) }
        } catch (e: Exception) {
            Logger.e("BleConn", "PutFile Exception - ${e.message}")
            continuation.resume(false)
        }
    }
}
