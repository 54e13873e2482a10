/*
 * Forwards received command bytes to processCommandBytes, running it on the Default dispatcher.
 */
package com.torvatec.ace3.core.data.connector.dashcam

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CommandConnector.receiveCommandBytes(length: Int, bytes: ByteArray) =
    withContext(Dispatchers.Default) {
        processCommandBytes(bytes, length)
    }
