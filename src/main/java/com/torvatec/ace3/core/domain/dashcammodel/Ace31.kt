/*
 * Describes one dash cam model as a parcelable value. Name and brand come from the constructor and
 * are passed up to DashCamModel, while every capability flag below is a fixed constant for this
 * model.
 */
package com.torvatec.ace3.core.domain.dashcammodel

import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only primary-constructor properties, so a parcel carries name and brand; the
 * flags need no parceling because each instance re-creates them as the same constants.
 */
@Parcelize
data class Ace31(
    override val name: String,
    override val brand: DashCamBrand,
) : DashCamModel(name) {
    override val supportSystemSettingInfo = false

    override val supportsGps = false
    override val supportsSpeedStamp = true
    override val supportsVoiceRecognition = false
    override val supportsChangeSpeedUnit = false
    override val supportsChangeWifiFrequency = false
    override val supportsChangeDateAndTimeSetUp = false
    override val supportsBinaryLogFile = false
    override val supportsTimeLapseParkingMode = true
    override val supportsSuperNightVision = true
    override val supportsCommunicationtype = false
    override val supportsDualLdws = true
    override val showsParkingVideoRatherThanParkingMotion = true

    override val supportsMicomVersion = true
    override val supportsLiveGuidelines = true

    override val supportsLcd = false
    override val supportsVideoVolume = false
    override val supportsLowPower = true
    override val supportsRadar = false
    override val unableVersionCheckforSetPhoneId = true
    override val supportsRemoteStreaming = true
}
