/*
 * Singleton lambda returning a fixed message for a received shutdown event.
 */
package com.torvatec.ace3.core.datalayer.repository.dashcam

private object ShutDownLogMessage : () -> String {
    override fun invoke() = "Received SHUT_DOWN"
}
