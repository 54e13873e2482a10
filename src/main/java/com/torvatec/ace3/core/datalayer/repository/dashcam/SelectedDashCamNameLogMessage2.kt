/*
 * Builds the same SELECTED log text as SelectedDashCamNameLogMessage, naming the cam through
 * nameAddress, with a null cam or device printed as null.
 */
package com.torvatec.ace3.core.datalayer.repository.dashcam

import com.torvatec.ace3.core.domain.entity.AcePairedDashCam
import com.torvatec.ace3.core.extension.nameAddress

private class SelectedDashCamNameLogMessage2(private val cam: AcePairedDashCam?) : () -> String {
    override fun invoke(): String {
        return "getConnectedOrSelectedDashCam - SELECTED - ${cam?.bluetoothDevice?.nameAddress}"
    }
}
