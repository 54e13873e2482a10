/*
 * Deferred log message reporting a notification's integer code as captured at construction.
 */
package com.torvatec.ace3.core.datalayer.repository.dashcam

private class NotificationLogMessage(val notification: Int) : () -> String {
    override fun invoke() = "onHandleNotification - $notification"
}
