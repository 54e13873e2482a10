package com.torvatec.ace3.scene.settings.convertor

import android.content.Context

import com.torvatec.ace3.R
import com.torvatec.ace3.core.domain.entity.AceSetting
import com.torvatec.ace3.core.domain.entity.AceSettingValue
import com.torvatec.ace3.core.domain.entity.DrivingScreen
import com.torvatec.ace3.core.domain.entity.LcdBrightnessAutoSet
import com.torvatec.ace3.core.domain.entity.LcdOffTimer
import com.torvatec.ace3.core.domain.entity.OverlaysMode
import com.torvatec.ace3.core.domain.entity.SecurityLedMode
import com.torvatec.ace3.core.domain.entity.SpeedUnitFormat
import com.torvatec.ace3.core.domain.entity.VoiceGender
import com.torvatec.ace3.scene.device.entity.AceDashcamSettingItem

object AceSettingsDataConvertor {
    // Current settings, keyed by the simple name of the setting class
    private var settings = mutableMapOf<String, AceSetting>()

    fun getSystemLCDAutoOffDetailItem(context: Context): Array<AceDashcamSettingItem> {
        // Throws if no LcdOffTimer has been stored yet, so a setter must run before any getter.
        // The same holds for every getter here.
        val lcdOffTimerValue = (settings[LcdOffTimer::class.simpleName] as LcdOffTimer).curValue.value.toInt()
        // Exactly one item is marked selected when the stored value is 30000, 60000 or 0. Any
        // other value leaves all three unmarked.
        return mutableListOf(
            AceDashcamSettingItem(SettingType.SYSTEM_LCD_AUTO_OFF, 30000, context.getString(R.string.thirty_sec), lcdOffTimerValue == 30000),
            AceDashcamSettingItem(SettingType.SYSTEM_LCD_AUTO_OFF, 60000, context.getString(R.string.one_min), lcdOffTimerValue == 60000),
            AceDashcamSettingItem(SettingType.SYSTEM_LCD_AUTO_OFF, 0, context.getString(R.string.off_disable), lcdOffTimerValue == 0)
        ).toTypedArray()
    }

    fun getSystemLCDAutoOff(context: Context): String {
        return when ((settings[LcdOffTimer::class.simpleName] as LcdOffTimer).curValue) {
            AceSettingValue.VLcdOffTimer.V30Sec -> context.getString(R.string.thirty_sec)
            AceSettingValue.VLcdOffTimer.V10Min -> context.getString(R.string.one_min)
            AceSettingValue.VLcdOffTimer.VDisabled -> context.getString(R.string.off_disable)
        }
    }

    fun setSystemLCDAutoOffSetting(value: Int) {
        // A value that matches no known timer option is ignored, and the previous setting is kept.
        val timerValue = AceSettingValue.VLcdOffTimer.values.firstOrNull { it.value.toInt() == value } ?: return
        // simpleName is nullable only for anonymous classes, so for this class the map is always
        // written.
        LcdOffTimer::class.simpleName?.let { settings[it] = LcdOffTimer(timerValue) }
    }

    fun getLcdDrivingMode(): Boolean {
        return (settings[DrivingScreen::class.simpleName] as DrivingScreen).curValue == AceSettingValue.OnOffByte.ON
    }

    fun setLcdDrivingModeSetting(value: Byte) {
        val drivingScreenValue = AceSettingValue.OnOffByte.convValue(value)
        DrivingScreen::class.simpleName?.let { settings[it] = DrivingScreen(drivingScreenValue) }
    }

    fun getLcdBrightnessAuto(): Boolean {
        return (settings[LcdBrightnessAutoSet::class.simpleName] as LcdBrightnessAutoSet).curValue == AceSettingValue.OnOffByte.ON
    }

    fun setLcdBrightnessAutoSetting(value: Byte) {
        val lcdBrightnessAutoSetValue = AceSettingValue.OnOffByte.convValue(value)
        LcdBrightnessAutoSet::class.simpleName?.let { settings[it] = LcdBrightnessAutoSet(lcdBrightnessAutoSetValue) }
    }

    fun getSecurityLed(): Boolean {
        // Any LED mode other than VDisabled counts as on.
        return (settings[SecurityLedMode::class.simpleName] as SecurityLedMode).curValue != AceSettingValue.VSecurityLed.VDisabled
    }

    fun setSecurityLedSetting(value: Int) {
        val securityLedValue = AceSettingValue.VSecurityLed.values.firstOrNull { it.value.toInt() == value } ?: return
        SecurityLedMode::class.simpleName?.let { settings[it] = SecurityLedMode(securityLedValue) }
    }

    fun getSystemOverlaysDetailItem(context: Context): Array<AceDashcamSettingItem> {
        // Overlays are a bit mask: bit 0 is date, bit 1 time, bit 2 speed and bit 3 GPS. Each item
        // value is that bit, so 0x04 is speed.
        val overlays = (settings[OverlaysMode::class.simpleName] as OverlaysMode).curValue.value.toByte()
        return mutableListOf(
            AceDashcamSettingItem(SettingType.SYSTEM_OVERLAYS, 0x01, context.getString(R.string.date), (overlays.toInt() ushr 0 and 0x01) == 1),
            AceDashcamSettingItem(SettingType.SYSTEM_OVERLAYS, 0x02, context.getString(R.string.time), (overlays.toInt() ushr 1 and 0x01) == 1),
            AceDashcamSettingItem(SettingType.SYSTEM_OVERLAYS, 0x04, context.getString(R.string.speed), (overlays.toInt() ushr 2 and 0x01) == 1),
            AceDashcamSettingItem(SettingType.SYSTEM_OVERLAYS, 0x08, context.getString(R.string.gps), (overlays.toInt() ushr 3 and 0x01) == 1)
        ).toTypedArray()
    }

    fun getSystemOverlays(context: Context): String {
        val overlays = (settings[OverlaysMode::class.simpleName] as OverlaysMode).curValue.value.toByte()
        val resultArray = arrayOf(
            context.getString(R.string.date),
            context.getString(R.string.time),
            context.getString(R.string.speed),
            context.getString(R.string.gps)
        )
        // Starts empty, so when no bits are set the result is an empty string.
        var result = ""
        for (index in 0..3) {
            if ((overlays.toInt() ushr index and 0x01) == 1) {
                // Enabled labels are joined by "/" in bit order. For example, 0x05 gives the date
                // label, then "/", then the speed label.
                result = if (result.isEmpty()) resultArray[index]
                else "$result/${resultArray[index]}"
            }
        }
        return result
    }

    /**
     * True when at least one overlay is enabled, that is, when the value is not VNone.
     */
    fun getSystemOverlays(): Boolean {
        return (settings[OverlaysMode::class.simpleName] as OverlaysMode).curValue != AceSettingValue.VOverlay.VNone
    }

    fun setSystemOverlaysSetting(value: Byte) {
        // Only bytes equal to a defined VOverlay value are stored, so any other mask is ignored.
        val overlaysModeValue = AceSettingValue.VOverlay.values.firstOrNull { it.value.toByte() == value } ?: return
        OverlaysMode::class.simpleName?.let { settings[it] = OverlaysMode(overlaysModeValue) }
    }

    fun getSystemSpeedUnitDetailItem(context: Context): Array<AceDashcamSettingItem> {
        val speedUnitFormatVal = (settings[SpeedUnitFormat::class.simpleName] as SpeedUnitFormat).curValue.value.toInt()
        return mutableListOf(
            AceDashcamSettingItem(SettingType.SYSTEM_SPEED_UNIT, 0, context.getString(R.string.kmh), speedUnitFormatVal == 0),
            AceDashcamSettingItem(SettingType.SYSTEM_SPEED_UNIT, 1, context.getString(R.string.mph), speedUnitFormatVal == 1)
        ).toTypedArray()
    }

    fun getSystemSpeedUnit(context: Context): String {
        return when ((settings[SpeedUnitFormat::class.simpleName] as SpeedUnitFormat).curValue) {
            AceSettingValue.VSpeedUnitFormat.VKmh -> context.getString(R.string.kmh)
            AceSettingValue.VSpeedUnitFormat.VMph -> context.getString(R.string.mph)
        }
    }

    fun setSystemSpeedUnitSetting(value: Int) {
        val speedUnitFormatValue = AceSettingValue.VSpeedUnitFormat.values.firstOrNull { it.value.toInt() == value } ?: return
        SpeedUnitFormat::class.simpleName?.let { settings[it] = SpeedUnitFormat(speedUnitFormatValue) }
    }

    fun getSystemGuidanceGenderDetailItem(context: Context): Array<AceDashcamSettingItem> {
        // Items are selected by comparing against 0 and 1, so a value other than 0 or 1 leaves
        // neither item selected.
        val voiceGenderValue = (settings[VoiceGender::class.simpleName] as VoiceGender).curValue.value.toByte()
        return mutableListOf(
            AceDashcamSettingItem(SettingType.SYSTEM_GUIDANCE_GENDER, 0, context.getString(R.string.male), voiceGenderValue.toInt() == 0),
            AceDashcamSettingItem(SettingType.SYSTEM_GUIDANCE_GENDER, 1, context.getString(R.string.female), voiceGenderValue.toInt() == 1)
        ).toTypedArray()
    }

    fun getSystemGuidanceGender(context: Context): String {
        return when ((settings[VoiceGender::class.simpleName] as VoiceGender).curValue) {
            AceSettingValue.VGender.MALE -> context.getString(R.string.male)
            AceSettingValue.VGender.FEMALE -> context.getString(R.string.female)
        }
    }

    fun setSystemGuidanceGenderSetting(value: Byte) {
        val voiceGenderValue = AceSettingValue.VGender.values.firstOrNull { it.value.toByte() == value } ?: return
        VoiceGender::class.simpleName?.let { settings[it] = VoiceGender(voiceGenderValue) }
    }
}
