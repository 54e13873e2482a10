/*
 * Builds a coroutine block that asks the device to accept an upload of the whole file from offset
 * zero, then reports readiness or error to the listener.
 */
package com.torvatec.ace3.core.data.connector.dashcam

import com.torvatec.ace3.core.data.result.CommonResult
import com.torvatec.ace3.core.extension.getRval
import kotlinx.coroutines.CoroutineScope

internal fun CommandConnector.putFileBlock(
    path: String,
    size: Int,
    md5: String,
    listener: CommandConnector.PutFileListener
): suspend CoroutineScope.() -> Unit = {
    val data = CommandData(MessageID.PUT_FILE.value, path)
    data.addIntValue(MessageParamKey.OFFSET.value, 0)
    data.addIntValue(MessageParamKey.SIZE.value, size)
    data.addStringValue(MessageParamKey.MD5SUM.value, md5)
    when (val result = sendCommand(data)) {
        is CommonResult.Success -> {
            val rval = result.value.getRval()
            // A missing or negative rval counts as refusal, so rval 0 calls onReady and rval -1
            // calls onError.
            if (rval != null && rval >= 0) {
                // Stored before onReady so the later PUT_FILE_COMPLETE or PUT_FILE_FAIL
                // notification can find it.
                putFileListener = listener
                listener.onReady()
            } else {
                listener.onError()
            }
        }

        is CommonResult.Failure -> {
            result.message
            result.cause
            listener.onError()
        }

        else -> {}
    }
}
