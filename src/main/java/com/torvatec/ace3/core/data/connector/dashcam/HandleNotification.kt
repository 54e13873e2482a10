/*
 * Builds a coroutine block that dispatches a device notification by its type string, forwarding
 * shutdown and rear camera events to the notification callback, file-transfer results to pending
 * listeners, and logging unknown types.
 */
package com.torvatec.ace3.core.data.connector.dashcam

import com.torvatec.ace3.core.extension.getIntParam
import com.torvatec.ace3.core.extension.getStringParam
import com.torvatec.ace3.core.extension.getType
import com.torvatec.ace3.core.platform.logger.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonElement

internal fun CommandConnector.handleNotificationBlock(
    jsonElement: JsonElement
): suspend CoroutineScope.() -> Unit = {
    val type = jsonElement.getType()!!
    when (type) {
        NotificationKey.SHUT_DOWN.value -> {
            // Disconnect is started before anyone hears of the shutdown.
            disconnect()
            notifyNotification(AceNotificationKey.SHUT_DOWN.value)
        }
        NotificationKey.GET_FILE_COMPLETE.value -> {
            val md5 = jsonElement.getStringParam(MessageParamKey.MD5SUM.value)
            val bytes = jsonElement.getIntParam(MessageParamKey.BYTES_SENT.value)
            val container = getFileContainer
            // The reported checksum and byte count go to the pending download, if any; with none,
            // the notification is dropped.
            container?.endDownloadIfPossible(md5, bytes)
        }
        NotificationKey.GET_FILE_FAIL.value -> {
            // The pending download hears of the failure; its wrapper clears the container.
            getFileContainer?.listener?.onError("get file fail")
        }
        NotificationKey.PUT_FILE_COMPLETE.value -> {
            val listener = putFileListener
            listener?.onDone()
            // Cleared after the callback so each upload result reaches the listener once; a
            // repeated complete or fail finds null.
            putFileListener = null
        }
        NotificationKey.PUT_FILE_FAIL.value -> {
            val listener = putFileListener
            listener?.onError()
            putFileListener = null
        }
        // Accepted but ignored, so parking entry never reaches the log in the else branch.
        NotificationKey.PARKING_ENTRY.value -> {}
        NotificationKey.REAR_CAM_CON.value -> {
            notifyNotification(AceNotificationKey.REAR_CAM_CON.value)
        }
        NotificationKey.REAR_CAM_DISCON.value -> {
            notifyNotification(AceNotificationKey.REAR_CAM_DISCON.value)
        }
        else -> {
            Logger.e(TAG, "No notification")
        }
    }
}
