/*
 * Deferred log line naming a connected cam through nameAddress; a null cam or null bluetoothDevice
 * prints as the text null via safe calls.
 */
package com.torvatec.ace3.core.datalayer.repository.dashcam

import com.torvatec.ace3.core.domain.entity.AcePairedDashCam
import com.torvatec.ace3.core.extension.nameAddress

private class ConnectedDashCamNameLogMessage(private val cam: AcePairedDashCam?) : () -> String {
    override fun invoke() =
        "getConnectedOrSelectedDashCam - CONNECTED - ${cam?.bluetoothDevice?.nameAddress}"
}
