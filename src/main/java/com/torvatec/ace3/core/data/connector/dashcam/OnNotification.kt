/*
 * Routes a device notification by its type string. Shutdown disconnects, then emits an app-level
 * key; rear camera connect and disconnect are re-emitted as app keys; get-file completion hands
 * the reported MD5 and byte count to any active download; put-file completion or failure fires the
 * pending listener and clears it. Other types are logged as errors.
 */
package com.torvatec.ace3.core.data.connector.dashcam

import com.torvatec.ace3.core.extension.getIntParam
import com.torvatec.ace3.core.extension.getStringParam
import com.torvatec.ace3.core.extension.getType
import com.torvatec.ace3.core.platform.logger.Logger

import kotlinx.serialization.json.JsonElement

@Suppress("unused")
internal suspend fun CommandConnector.onNotification(jsonElement: JsonElement) {
    when (jsonElement.getType()) {
        NotificationKey.SHUT_DOWN.value -> {
            // Observers get the shutdown key only after disconnect has returned.
            disconnect()
            notifyNotification(AceNotificationKey.SHUT_DOWN.value)
        }
        NotificationKey.GET_FILE_COMPLETE.value -> {
            val md5sum = jsonElement.getStringParam(MessageParamKey.MD5SUM.value)
            val byteSize = jsonElement.getIntParam(MessageParamKey.BYTES_SENT.value)
            getFileContainer?.endDownloadIfPossible(md5sum, byteSize)
        }
        NotificationKey.PUT_FILE_COMPLETE.value -> {
            putFileListener?.onDone()
            // Cleared so a repeated notification cannot call the same listener twice.
            putFileListener = null
        }
        NotificationKey.PUT_FILE_FAIL.value -> {
            putFileListener?.onError()
            putFileListener = null
        }
        NotificationKey.PARKING_ENTRY.value -> {
            // Parking entry needs no handling here
        }
        NotificationKey.REAR_CAM_CON.value -> {
            notifyNotification(AceNotificationKey.REAR_CAM_CON.value)
        }
        NotificationKey.REAR_CAM_DISCON.value -> {
            notifyNotification(AceNotificationKey.REAR_CAM_DISCON.value)
        }
        else -> Logger.e(TAG, "No notification")
    }
}
