/*
 * Deferred log line that embeds the whole dash cam via its toString, evaluated only when the
 * lambda is invoked.
 */
package com.torvatec.ace3.core.datalayer.repository.dashcam

import com.torvatec.ace3.core.domain.entity.AcePairedDashCam

private class UpdateLocationStartedLogMessage(private val dashCam: AcePairedDashCam) : () -> String {
    override fun invoke() = "updateLocation - STARTED(dashCam: $dashCam)"
}
