/*
 * Decodes the received bytes as text, splits them into back-to-back JSON objects and dispatches
 * each one while holding the mutex. Notifications go to handleNotification; any other message
 * completes and removes the first callback matching its msgId, and then stale callbacks are
 * cleaned up. A cancel-file-transfer message also reports an error to the file listener and clears
 * the container.
 */
package com.torvatec.ace3.core.data.connector.dashcam

import com.torvatec.ace3.core.extension.getMsgId
import com.torvatec.ace3.core.extension.getRval
import com.torvatec.ace3.core.platform.logger.Logger
import com.torvatec.ace3.core.platform.util.time.currentMillis

import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.Json

internal suspend fun CommandConnector.processCommandBytes(
    bytes: ByteArray,
    length: Int
) {
    val tmp = String(bytes, 0, length)
    var tmp2 = tmp
    mutex.withLock {
        while (tmp2.isNotEmpty()) {
            // Several JSON objects may arrive back to back ("}{"); handle them one at a time
            val i = tmp2.indexOf("}{") + 1
            // For "{a}{b}", indexOf returns 2, so i is 3 and this piece is "{a}"; "{b}" is left
            // for the next pass.
            val tmp = if (i > 0) {
                tmp2.substring(0, i)
            } else {
                tmp2
            }
            tmp2 = tmp2.substring(tmp.length)
            lastReceiveTime = currentMillis()
            // Text that is not valid JSON makes this throw, which abandons the rest of the buffer.
            val receiveJson = Json.parseToJsonElement(tmp)
            val msgId = receiveJson.getMsgId()
            receiveJson.getRval()
            if (msgId == MessageID.NOTIFICATION.value) {
                handleNotification(receiveJson)
            } else {
                callbacks.firstOrNull { it.first.msgId == receiveJson.getMsgId() }
                    ?.let {
                        it.second.invoke(receiveJson)
                        callbacks.remove(it)
                    }
                cleanupCommandCallback()
                if (msgId == MessageID.CANCEL_FILE_XFER.value) {
                    Logger.w(TAG) {
                        "msgId == MessageID.CANCEL_FILE_XFER.value && rval == 0"
                    }
                    Logger.w(TAG) { "clearGetFileContainer" }
                    getFileContainer?.listener?.onError("cancel", null)
                    clearGetFileContainer()
                }
            }
        }
    }
}
