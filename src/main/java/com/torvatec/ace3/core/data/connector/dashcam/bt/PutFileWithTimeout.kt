/*
 * Turns the callback-based putFile upload into a suspending call and stores its Boolean outcome in
 * finalValue, which the caller reads after invoke returns. A disconnected connector or a thrown
 * exception yields false.
 */
package com.torvatec.ace3.core.data.connector.dashcam.bt

import com.torvatec.ace3.core.platform.logger.Logger
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.suspendCancellableCoroutine

internal class PutFileWithTimeout(
    private val finalValue: Ref.ObjectRef<Boolean>,
    private val connector: AceBleConnector,
    private val byteArray: ByteArray
) : suspend () -> Unit {

    override suspend fun invoke() {
        finalValue.element = suspendCancellableCoroutine { continuation ->
            Logger.w("BleConn", "PutFile Begin")

            if (!connector.isConnected()) {
                Logger.e("BleConn", "PutFile Fail - Connector is not connected")
                // Resume with false at once so that putFile is never called on a disconnected
                // connector.
                continuation.resume(false)
                return@suspendCancellableCoroutine
            }

            try {
                connector.bleManager.putFile(byteArray) { res ->
                    Logger.w("BleConn", "PutFile End")
                    // The res reported by bleManager becomes the stored result unchanged.
                    continuation.resume(res)
                }
            } catch (e: Exception) {
                Logger.e("BleConn", "PutFile Exception - ${e.message}")
                // Only exceptions thrown synchronously by putFile land here, and they are reported
                // as a failed upload.
                continuation.resume(false)
            }
        }
    }
}
