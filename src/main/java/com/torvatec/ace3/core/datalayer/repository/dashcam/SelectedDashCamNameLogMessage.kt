/*
 * Deferred log line for a selected cam, naming it through nameAddress; a null cam or device yields
 * the literal null through safe calls and string templating.
 */
package com.torvatec.ace3.core.datalayer.repository.dashcam

import com.torvatec.ace3.core.domain.entity.AcePairedDashCam
import com.torvatec.ace3.core.extension.nameAddress

private class SelectedDashCamNameLogMessage(private val cam: AcePairedDashCam?) : () -> String {
    override fun invoke(): String {
        return "getConnectedOrSelectedDashCam - SELECTED - ${cam?.bluetoothDevice?.nameAddress}"
    }
}
