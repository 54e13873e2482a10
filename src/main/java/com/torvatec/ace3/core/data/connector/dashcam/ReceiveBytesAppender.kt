/*
 * Appends incoming file data to the connector's active file container, then records the receive
 * time under the connector's mutex. With no container the bytes are dropped, but the time is still
 * updated.
 */
package com.torvatec.ace3.core.data.connector.dashcam

import com.torvatec.ace3.core.platform.util.time.currentMillis

import kotlinx.coroutines.sync.withLock

class ReceiveBytesAppender(private val connector: CommandConnector) {
    suspend operator fun invoke(length: Int, bytes: ByteArray) {
        connector.getFileContainer?.append(length, bytes)
        connector.mutex.withLock {
            connector.lastReceiveTime = currentMillis()
        }
    }
}
