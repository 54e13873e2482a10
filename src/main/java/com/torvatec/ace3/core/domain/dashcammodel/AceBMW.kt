/*
 * Gives this dashcam model a constant answer for each DashCamModel feature flag and passes the
 * name straight to the base constructor.
 */
package com.torvatec.ace3.core.domain.dashcammodel

class AceBMW(name: String): DashCamModel(name = name) {
    override val supportsCommunicationtype = false
    /**
     * AceMINI has the same flag values; against AceBMWPro, only supportsHkMo, supportsLcd,
     * supportsRadar and supportsVideoVolume differ.
     */
    override val supportsHkMo = true
    override val unableVersionCheckforSetPhoneId = true
    override val supportsLcd = false
    override val supportsSpeedStamp = true
    override val supportsDualLdws = true
    override val showsParkingVideoRatherThanParkingMotion = true
    override val supportsMicomVersion = true
    override val supportsLiveGuidelines = true
    override val supportsRadar = false
    override val supportsLowPower = true
    override val supportsRemoteStreaming = true
    override val supportsSuperNightVision = true
    override val supportsTimeLapseParkingMode = true
    override val supportsVideoVolume = false
}
