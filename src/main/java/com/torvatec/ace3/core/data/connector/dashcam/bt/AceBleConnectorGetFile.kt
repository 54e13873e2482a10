/*
 * Bridges the BLE manager's callback-based file download into a coroutine. The call suspends until
 * one of three things happens: the connection check fails, the manager call throws, or the
 * manager's callback fires. Whichever outcome arrives is stored in finalValue.element.
 */
package com.torvatec.ace3.core.data.connector.dashcam.bt

import com.torvatec.ace3.core.data.result.CommonResult
import com.torvatec.ace3.core.platform.logger.Logger
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.suspendCancellableCoroutine

// Suspends until the BLE manager delivers the file and stores the outcome in finalValue.
internal suspend fun AceBleConnector.getFileInto(finalValue: Ref.ObjectRef<Any?>, len: Int) {
    finalValue.element = suspendCancellableCoroutine<Any?> { continuation ->
        Logger.w("BleConn", "GetFile Begin - len: $len")

        // A disconnected connector resumes at once with a Failure, so the manager is never asked.
        if (!isConnected()) {
            Logger.e("BleConn", "GetFile Fail - Connector is not connected")
            continuation.resume(CommonResult.Failure("Connector is not connected"))
            return@suspendCancellableCoroutine
        }

        // Only an exception thrown synchronously by getFile is caught here, and its message may be
        // null.
        try {
            bleManager.getFile(len) { continuation.resume(it) }
        } catch (e: Exception) {
            Logger.e("BleConn", "GetFile Exception - ${e.message}")
            continuation.resume(CommonResult.Failure(e.message))
        }
    }
}
