package com.torvatec.ace3.core.domain.dashcammodel

import android.os.Parcel
import android.os.Parcelable

/**
 * Only name and brand are constructor properties, so only they are parceled and used by equals and
 * hashCode. Unlike Ace30, this model also reports radar, video volume and LCD support.
 */
data class Ace30Pro (
    override val name: String,
    override val brand: DashCamBrand
): DashCamModel(name){

    // TODO need to refactor the name of filed type
    override val supportsCommunicationtype: Boolean = false

    // This camera has Speed Stamp
    override val supportsSpeedStamp: Boolean = true

    // This camera have Time Lapse Parking Mode
    override val supportsTimeLapseParkingMode: Boolean = true
    // This camera have Super Night Vision

    override val supportsSuperNightVision: Boolean = true

    // This camera have Dual LDWS

    override val supportsDualLdws: Boolean = true

    // This camera supports parking video rather than parking motion
    override val showsParkingVideoRatherThanParkingMotion: Boolean = true

    // This camera supports micomversion
    override val supportsMicomVersion: Boolean = true

    // This camera support Live Guidelines
    override val supportsLiveGuidelines: Boolean = true

    // This camera supports low power
    override val supportsLowPower: Boolean = true

    // This camera can not using version check for Set Phone ID
    override val unableVersionCheckforSetPhoneId: Boolean = true

    // This camera supports remote streaming
    override val supportsRemoteStreaming: Boolean = true

    // This camera supports RADAR
    override val supportsRadar: Boolean = true

    // This camera supports Video Volume
    override val supportsVideoVolume: Boolean = true

    // This camera supports system setting info
    override val supportSystemSettingInfo: Boolean = true

    // This camera has LCD
    override val supportsLcd: Boolean = true

    // This camera has GPS
    override val supportsGps: Boolean = true

    override val supportsVoiceRecognition: Boolean = true

    override val supportsChangeSpeedUnit: Boolean = true

    override val supportsChangeWifiFrequency: Boolean = true

    override val supportsChangeDateAndTimeSetUp: Boolean = true

    override val supportsBinaryLogFile: Boolean = true

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order here must match the read order in createFromParcel.
        dest.writeString(name)
        // The brand is stored by its enum name, so the writer and the reader must share the same
        // DashCamBrand entries.
        dest.writeString(brand.name)
    }

    /**
     * It is named CREATOR so that Android finds it as the Parcelable creator field.
     */
    companion object CREATOR : Parcelable.Creator<Ace30Pro> {
        override fun createFromParcel(parcel: Parcel): Ace30Pro {
            // This throws if either string is null or if the brand name matches no DashCamBrand
            // entry.
            return Ace30Pro(
                parcel.readString()!!,
                DashCamBrand.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<Ace30Pro?> {
            return arrayOfNulls(size)
        }
    }
}
