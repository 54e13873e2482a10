/*
 * Splits the raw bytes received from the dashcam into JSON messages and dispatches each one on a
 * background coroutine, holding the connector's mutex so it never overlaps other code that locks
 * it. Notifications go to the connector's notification handler. Any other message completes the
 * first pending callback with the same msg ID, which is then removed.
 */
package com.torvatec.ace3.core.data.connector.dashcam

import com.torvatec.ace3.core.extension.getMsgId
import com.torvatec.ace3.core.extension.getRval
import com.torvatec.ace3.core.platform.logger.Logger
import com.torvatec.ace3.core.platform.util.time.currentMillis

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

class CommandReceiveHandler(
    private val scope: CoroutineScope, private val connector: CommandConnector,
) {
    /**
     * The bytes are decoded inside the launched coroutine, so the caller must not reuse the buffer
     * before that coroutine runs.
     */
    operator fun invoke(length: Int, bytes: ByteArray) {
        scope.launch(Dispatchers.Default) {
            connector.mutex.withLock {
                var msg = String(bytes, 0, length, Charsets.UTF_8)
                // The buffer may hold several concatenated JSON objects; split them at "}{"
                while (msg.isNotEmpty()) {
                    // indexOf gives -1 when there is no boundary, which becomes 0. Otherwise the
                    // +1 keeps the closing brace in this item: "{a}{b}" splits at 3 into "{a}" and
                    // "{b}".
                    var index = msg.indexOf("}{") + 1
                    if (index <= 0) index = msg.length
                    val item = msg.substring(0, index)
                    msg = msg.substring(index)

                    // Updated for every fragment, including one that then fails to parse.
                    connector.lastReceiveTime = currentMillis()

                    // If a fragment is malformed, it is skipped and the rest of the buffer is
                    // still processed.
                    val jsonObject = try {
                        Json.parseToJsonElement(item)
                    } catch (e: SerializationException) {
                        Logger.w(connector.TAG) { "skip malformed fragment: ${e.message}" }
                        continue
                    }
                    val msgId = jsonObject.getMsgId()
                    jsonObject.getRval()
                    if (msgId == MessageID.NOTIFICATION.value) {

                        connector.handleNotification(jsonObject)
                    } else {

                        // Only one callback is consumed per reply, so two pending commands with
                        // the same msg ID are answered one reply each.
                        connector.callbacks.firstOrNull { it.first.msgId == jsonObject.getMsgId() }
                            ?.let {
                                it.second(jsonObject)
                                connector.callbacks.remove(it)
                            }

                        // Runs after every non-notification message, whether or not a callback
                        // matched.
                        connector.cleanupCommandCallback()

                        // A cancel reply also reports an error to any active file transfer
                        // listener and then clears its container.
                        if (msgId == MessageID.CANCEL_FILE_XFER.value) {
                            Logger.w(connector.TAG) { "msgId == MessageID.CANCEL_FILE_XFER.value && rval == 0" }
                            Logger.w(connector.TAG) { "clearGetFileContainer" }
                            connector.getFileContainer?.listener?.onError("cancel", null)
                            connector.clearGetFileContainer()
                        }
                    }
                }
            }
        }
    }
}
