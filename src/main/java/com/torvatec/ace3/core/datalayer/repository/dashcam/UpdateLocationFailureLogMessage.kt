/*
 * Singleton lambda yielding a constant failure message for location updates.
 */
package com.torvatec.ace3.core.datalayer.repository.dashcam

private object UpdateLocationFailureLogMessage : () -> String {
    override fun invoke() = "updateLocation - FAILURE"
}
