/*
 * Fixes each feature flag of this model as a constant override of DashCamModel and hands the name
 * to the base class unchanged.
 */
package com.torvatec.ace3.core.domain.dashcammodel

class AceBMWPro(name: String): DashCamModel(name = name) {
    override val supportsCommunicationtype = false
    /**
     * Here supportsHkMo is false while supportsRadar, supportsLcd and supportsVideoVolume are
     * true, the reverse of AceBMW.
     */
    override val supportsHkMo = false
    override val unableVersionCheckforSetPhoneId = true
    override val supportsRadar = true
    override val supportsLcd = true
    override val supportsSpeedStamp = true
    override val supportsDualLdws = true
    override val showsParkingVideoRatherThanParkingMotion = true
    override val supportsMicomVersion = true
    override val supportsLiveGuidelines = true
    override val supportsLowPower = true
    override val supportsRemoteStreaming = true
    override val supportsSuperNightVision = true
    override val supportsTimeLapseParkingMode = true
    override val supportsVideoVolume = true
}
