/*
 * Function object that builds the log text for a registered cam with no matching bonded device
 * only when invoked.
 */
package com.torvatec.ace3.core.datalayer.repository.dashcam

import com.torvatec.ace3.core.domain.entity.AceConnDeviceInfo

class RegisteredCamNotMatchBondedLog(private val deviceInfo: AceConnDeviceInfo) : () -> String {
    override fun invoke(): String {
        return "getRegisteredCam not match bonded - $deviceInfo"
    }
}
