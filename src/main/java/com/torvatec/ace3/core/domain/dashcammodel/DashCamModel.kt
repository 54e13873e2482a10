/*
 * Maps a dashcam's reported name to a model object whose open properties say which features and
 * settings screens apply to it. The companion's getModel(name) cleans the name and picks a
 * subclass by substring. getModel(deviceInfo) builds on it: it falls back to UnknownModel and then
 * sets the mutable displayName. Only the name passes through Parcelable, so a parceled model comes
 * back as a plain DashCamModel with base defaults.
 */
package com.torvatec.ace3.core.domain.dashcammodel

import android.os.Parcel
import android.os.Parcelable
import com.torvatec.ace3.core.domain.entity.AceConnDeviceInfo
import com.torvatec.ace3.core.platform.logger.Logger

/**
 * Constant values of specific supported functions for each dashcam model
 */
open class DashCamModel(
    open val name: String,
) : Parcelable {

    /**
     * Read off the name the way getModel picks a model: BMW first, then MINI.
     */
    open val brand: DashCamBrand =
        if (!name.uppercase().contains("BMW") && name.uppercase().contains("MINI")) DashCamBrand.MINI else DashCamBrand.BMW

    /**
     * Underscores become hyphens, so "ACE_BMW_PRO" gives "ACE-BMW-PRO"; other characters and case
     * are kept.
     */
    open val manualName: String = name.replace("_", "-")

    /**
     * This is the only mutable property, so getModel(deviceInfo) can replace it after
     * construction; until then it equals name.
     */
    open var displayName: String = name
    open val firmwareName: String = name

    /**
     * The output leaves out brand, firmwareName and every feature flag.
     */
    override fun toString(): String {
        return "DashCamModel(name='$name', manualName='$manualName', displayName='$displayName')"
    }

    /**
     * Subclasses can override these capability defaults one by one; UnknownModel overrides none of
     * them, so it reports exactly the values below.
     */
    open val supportsParking: Boolean = true
    open val supportsMicomVersion: Boolean = true
    open val supportsLiveGuidelines: Boolean = true
    open val frontBrightIsInRecordSetting: Boolean = false
    open val showsSettingMenuCamera: Boolean = true
    open val showsSettingMenuRecord: Boolean = true
    open val showsSettingMenuSafeDriving: Boolean = true
    open val supportsSecurityLEDModes: Boolean = true
    open val supportsTimeZone: Boolean = true
    open val supportsSpeedUnit: Boolean = true
    open val supportsParkingBigShock: Boolean = true
    open val supportsDrivingBigShock: Boolean = true
    open val firmwarePath: String = "/tmp/SD0/SETTING/"
    open val showsParkingVideoRatherThanParkingMotion: Boolean = false
    open val supportContinuousIncidentRecording: Boolean = true
    open val supportParkingMotionRecording: Boolean = true // parking
    open val supportParkingIncidentRecording: Boolean = true // parking
    open val supportsCommunicationtype = false
    open val supportRTSP: Boolean = true
    open val supportFirmwareUpdate: Boolean = true
    open val supportSafeDataUpdate: Boolean = true

    open val supportsVideoVolume = false
    open val safeDriveGuideInSystemSetting = false

    open val supportsLedAlwaysOn = false
    open val supportsLiveGuidelinesOnRearCamera = false
    open val supportSOSRecording = false
    open val unableVersionCheckforSetPhoneId = false

    open val supportsSOSFunction = false
    open val supportsDualLdws = false
    open val supportsRadar = false
    open val supportsRemoteStreaming = false
    open val supportsTimeSync = false
    open val supportsSpeedStamp = false
    open val supportsHkMo = false
    open val supportsLcd = false

    open val supportsTimeLapseParkingMode = false
    open val supportsLowPower = false
    open val supportsSuperNightVision = false
    open val supportsOnlyParkingMotion = false
    open val supportsOnlyContinuousManual = false
    open val unsupportsMobileApMode = false

    open val supportSystemSettingInfo: Boolean = true
    open val supportsGps: Boolean = true
    open val supportsVoiceRecognition: Boolean = true
    open val supportsChangeSpeedUnit: Boolean = true
    open val supportsChangeWifiFrequency: Boolean = true
    open val supportsChangeDateAndTimeSetUp: Boolean = true
    open val supportsBinaryLogFile: Boolean = true

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<DashCamModel> = object : Parcelable.Creator<DashCamModel> {
            // The name is read back into a base DashCamModel and not sent through getModel. The
            // subclass, its overridden flags and any displayName set earlier are lost. The !!
            // throws if the parcel holds a null string.
            override fun createFromParcel(parcel: Parcel): DashCamModel = DashCamModel(
                name = parcel.readString()!!
            )

            override fun newArray(size: Int): Array<DashCamModel?> = arrayOfNulls(size)
        }

        /**
         * Matching ignores case and runs in order, so BMW wins over MINI and PRO variants are
         * tested first. For example, "'mini pro'" loses its quotes, becomes "MINI PRO" and yields
         * AceMINIPro("mini pro"). "BMW MINI" yields AceBMW, and a name with neither word yields
         * UnknownModel.
         */
        fun getModel(name: String): DashCamModel {

            // The original casing is kept for the model's name; only the uppercase copy is used
            // for matching.
            val nameWithoutQuotes = name.replace("'", "")
            val uppercase = nameWithoutQuotes.uppercase()
            val model = when {
                uppercase.contains("BMW") && uppercase.contains("PRO") -> AceBMWPro(nameWithoutQuotes)
                uppercase.contains("BMW") -> AceBMW(nameWithoutQuotes)
                uppercase.contains("MINI") && uppercase.contains("PRO") -> AceMINIPro(nameWithoutQuotes)
                uppercase.contains("MINI") -> AceMINI(nameWithoutQuotes)
                else -> UnknownModel(nameWithoutQuotes)
            }
            Logger.w { "getModel name: ${nameWithoutQuotes}, model: ${model::class.java.simpleName}" }
            return model
        }

        fun getModel(deviceInfo: AceConnDeviceInfo): DashCamModel {
            val modelName = deviceInfo.modelName
            val deviceName = deviceInfo.deviceName
            val nickName = deviceInfo.nickName
            // A null modelName skips substring matching entirely. The model is then named after
            // deviceName.
            val model = modelName?.let { getModel(it) } ?: UnknownModel(deviceName)
            // This overwrites the displayName default of name; a non-null nickName wins, otherwise
            // deviceName is used even when a modelName matched.
            if (nickName != null) model.displayName = nickName
            else model.displayName = deviceName
            Logger.w { "getModel deviceInfo - modelName: ${modelName}, nickName: ${nickName}, deviceName: ${deviceName}, model: ${model::class.java.simpleName}" }
            return model
        }
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Only the name is written, matching the single readString in CREATOR. Fields added to the
        // parcel must be read there in the same order.
        out.writeString(name)
    }
}
