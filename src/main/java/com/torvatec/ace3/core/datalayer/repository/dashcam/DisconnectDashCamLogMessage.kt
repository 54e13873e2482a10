/*
 * Singleton lambda returning a constant log message for a disconnect call.
 */
package com.torvatec.ace3.core.datalayer.repository.dashcam

private object DisconnectDashCamLogMessage : () -> String {
    override fun invoke() = "disconnectDashCam()"
}
