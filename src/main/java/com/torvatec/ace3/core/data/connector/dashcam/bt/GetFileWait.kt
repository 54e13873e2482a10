/*
 * Suspends until len bytes are read over BLE, resuming at once with a Failure when unconnected or
 * when the request throws, otherwise through GetFileCallback.
 */
package com.torvatec.ace3.core.data.connector.dashcam.bt

import com.torvatec.ace3.core.data.result.CommonResult
import com.torvatec.ace3.core.platform.logger.Logger
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * getFileWait: requests file bytes via BLE and returns the result or a Failure
 */
internal suspend fun AceBleConnector.getFileWait(len: Int) =
    suspendCancellableCoroutine<CommonResult<ByteArray>> { cont ->
        Logger.w("BleConn", "GetFile Begin - len: $len")

        // Checked before the request so no read is started on a dead link.
        if (!isConnected()) {
            Logger.e("BleConn", "GetFile Fail - Connector is not connected")
            cont.resume(CommonResult.Failure("Connector is not connected"))
            return@suspendCancellableCoroutine
        }

        try {
            bleManager.getFile(len, GetFileCallback(cont))
        } catch (e: Exception) {
            Logger.e("BleConn", "GetFile Exception - ${e.message}")
            // The Failure carries the exception message, which can be null.
            cont.resume(CommonResult.Failure(e.message))
        }
    }
