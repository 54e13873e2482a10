package com.torvatec.ace3.core.data.connector.dashcam

import com.torvatec.ace3.core.data.result.CommonResult
import com.torvatec.ace3.core.extension.getRval

@Suppress("unused")
/**
 * Process put file
 *
 * @param destPath {@link String} path for put
 * @param fileSize {@link Number} size of file for put
 * @param fileMD5Sum {@link String} hash md5sum of file for put file
 * @param localListener {@link CommandConnector.PutFileListener}
 *
 */

internal suspend fun CommandConnector.putFileBody(destPath: String,
                               fileSize: Int,
                               fileMD5Sum: String,
                               localListener: CommandConnector.PutFileListener) {
    // The whole file goes in one request: offset 0, the full size and its MD5.
    val putFileReq = CommandData(MessageID.PUT_FILE.value, destPath).apply {
        addIntValue(MessageParamKey.OFFSET.value, 0)
        addIntValue(MessageParamKey.SIZE.value, fileSize)
        addStringValue(MessageParamKey.MD5SUM.value, fileMD5Sum)
    }
    val result = sendCommand(putFileReq)
    when (result) {
        is CommonResult.Success -> {
            val rVal = result.value.getRval()
            // A missing or negative rval counts as a rejected request.
            if( rVal == null || rVal < 0 ) {
                localListener.onError()
                return
            }
            // The listener is stored before onReady, so a completion notification arriving
            // afterwards can reach it.
            putFileListener = localListener
            localListener.onReady()
        }
        is CommonResult.Failure -> {
            // On send failure the listener is never stored, so it gets no later notifications.
            localListener.onError()
        }
    }
}
