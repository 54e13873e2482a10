/*
 * Sets each DashCamModel feature flag to a constant for this model; the constructor only forwards
 * the name.
 */
package com.torvatec.ace3.core.domain.dashcammodel

class AceMINI(name: String): DashCamModel(name = name) {
    override val supportsCommunicationtype = false
    override val supportsHkMo = true
    override val unableVersionCheckforSetPhoneId = true
    /**
     * The values match AceBMW flag for flag; the overrides are listed in a different order, which
     * has no effect because each is a separate constant property.
     */
    override val supportsRadar = false
    override val supportsLcd = false
    override val supportsSpeedStamp = true
    override val supportsDualLdws = true
    override val showsParkingVideoRatherThanParkingMotion = true
    override val supportsMicomVersion = true
    override val supportsLiveGuidelines = true
    override val supportsLowPower = true
    override val supportsRemoteStreaming = true
    override val supportsSuperNightVision = true
    override val supportsTimeLapseParkingMode = true
    override val supportsVideoVolume = false
}
