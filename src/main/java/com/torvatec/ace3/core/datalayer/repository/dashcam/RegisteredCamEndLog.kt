/*
 * Function object that builds a log line listing paired dash cams as model/device pairs.
 */
package com.torvatec.ace3.core.datalayer.repository.dashcam

import com.torvatec.ace3.core.domain.entity.AcePairedDashCam
import com.torvatec.ace3.core.extension.nameAddress

class RegisteredCamEndLog(private val result: List<AcePairedDashCam>) : () -> String {
    override fun invoke(): String {
        return "getRegisteredCam End - ${
            result.joinToString(",", prefix = "[", postfix = "]") {
                "${it.dashCamModel.name}/${it.bluetoothDevice?.nameAddress}"
            }
        }"
    }
}
