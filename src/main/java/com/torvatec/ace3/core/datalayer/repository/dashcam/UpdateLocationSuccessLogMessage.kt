/*
 * Singleton lambda returning a constant success message for location updates.
 */
package com.torvatec.ace3.core.datalayer.repository.dashcam

private object UpdateLocationSuccessLogMessage : () -> String {
    override fun invoke() = "updateLocation - SUCCESS"
}
