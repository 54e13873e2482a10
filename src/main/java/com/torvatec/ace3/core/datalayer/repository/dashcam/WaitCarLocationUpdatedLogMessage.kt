/*
 * Singleton lambda returning a constant message marking the start of a car location wait.
 */
package com.torvatec.ace3.core.datalayer.repository.dashcam

private object WaitCarLocationUpdatedLogMessage : () -> String {
    override fun invoke() = "waitCarLocationUpdated - WAIT"
}
