/*
 * Singleton lambda returning a constant message for a received system reset.
 */
package com.torvatec.ace3.core.datalayer.repository.dashcam

private object SystemResetLogMessage : () -> String {
    override fun invoke() = "Received SystemReset"
}
