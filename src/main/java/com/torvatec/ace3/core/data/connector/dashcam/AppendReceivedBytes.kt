/*
 * Stores a received chunk and refreshes the last receive time.
 */
package com.torvatec.ace3.core.data.connector.dashcam

import com.torvatec.ace3.core.platform.util.time.currentMillis

import kotlinx.coroutines.sync.withLock

internal suspend fun CommandConnector.appendReceivedBytes(
    offset: Int,
    bytes: ByteArray
) {
    // With no container pending, the chunk is dropped but the receive time still updates.
    getFileContainer?.append(offset, bytes)
    mutex.withLock {
        lastReceiveTime = currentMillis()
    }
}
