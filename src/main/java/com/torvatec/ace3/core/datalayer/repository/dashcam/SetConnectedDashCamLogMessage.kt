/*
 * Deferred log message for a connected cam; the cam itself is non-null here, but a missing
 * bluetoothDevice still prints as null.
 */
package com.torvatec.ace3.core.datalayer.repository.dashcam

import com.torvatec.ace3.core.domain.entity.AcePairedDashCam
import com.torvatec.ace3.core.extension.nameAddress

private class SetConnectedDashCamLogMessage(private val pairedDashCam: AcePairedDashCam) : () -> String {
    override fun invoke() = "setConnectedDashCam - ${pairedDashCam.bluetoothDevice?.nameAddress}"
}
