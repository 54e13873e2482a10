/*
 * Lazily builds a log line naming the repository's carLocationUpdateState value as read when
 * invoked, not when constructed.
 */
package com.torvatec.ace3.core.datalayer.repository.dashcam

private class CarLocationStateLogMessage(private val repository: AceDashCamRepository) : () -> String {
    override fun invoke() = "waitCarLocationUpdated - State: ${repository.carLocationUpdateState.value.name}"
}
