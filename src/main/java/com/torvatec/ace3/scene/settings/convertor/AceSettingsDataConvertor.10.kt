package com.torvatec.ace3.scene.settings.convertor

import android.content.Context
import com.torvatec.ace3.R
import com.torvatec.ace3.core.domain.entity.AceSetting
import com.torvatec.ace3.core.domain.entity.AceSettingValue
import com.torvatec.ace3.core.domain.entity.Battery12vROff
import com.torvatec.ace3.core.domain.entity.DaylightOffset
import com.torvatec.ace3.core.domain.entity.FrontBrightness
import com.torvatec.ace3.core.domain.entity.GpsOnOff
import com.torvatec.ace3.core.domain.entity.RearBrightness
import com.torvatec.ace3.core.domain.entity.VoiceRecognitionLanguage
import com.torvatec.ace3.core.domain.entity.VoiceRecognitionOnOff
import com.torvatec.ace3.core.domain.entity.WifiFrequency
import com.torvatec.ace3.scene.device.entity.AceDashcamSettingItem

// Getters and setters for the voice recognition, GPS, Wi-Fi frequency, daylight saving,
// 12V off voltage and display brightness settings, which read and store values in the
// shared settings map keyed by the entity's simple class name.
object AceSettingsDataConvertor {

    /**
     * Shared by every getter and setter here, with one entry per setting, keyed by the entity's
     * simple class name. A later set replaces the earlier value, and nothing is ever removed.
     */
    private val settings = mutableMapOf<String, AceSetting>()

    // ------------------------------------------------------------
    // Setting
    // ------------------------------------------------------------
    fun getSystemVoiceRecognition(): Boolean {
        // The cast throws if the setting has not been stored yet, so the setter must run before
        // any getter. This holds for every getter in this object.
        val model = settings[VoiceRecognitionOnOff::class.simpleName] as VoiceRecognitionOnOff
        return model.curValue == AceSettingValue.OnOffByte.ON
    }

    fun setSystemVoiceRecognitionSetting(value: Byte) {
        val model = AceSettingValue.OnOffByte.convValue(value)
        // simpleName is nullable in Kotlin. For a named class it is not null, so the put always
        // runs here.
        VoiceRecognitionOnOff::class.simpleName?.let {
            settings.put(it, VoiceRecognitionOnOff(model))
        }
    }

    // 语音识别语言
    // ------------------------------------------------------------
    // Setting
    // ------------------------------------------------------------
    fun getSystemRecLanguageDetailItem(context: Context): Array<AceDashcamSettingItem> {
        val model = settings[VoiceRecognitionLanguage::class.simpleName] as VoiceRecognitionLanguage
        // The raw value is compared against each item's index, so item n is marked selected when
        // the stored value equals n. For example, a stored 0x03 selects "English".
        val value = model.curValue.value.toByte()

        return arrayOf(
            AceDashcamSettingItem(
                SettingType.SYSTEM_REC_LANGUAGE,
                0,
                context.getString(R.string.chinese),
                value == 0x00.toByte()
            ),
            AceDashcamSettingItem(
                SettingType.SYSTEM_REC_LANGUAGE,
                1,
                context.getString(R.string.korean),
                value == 0x01.toByte()
            ),
            AceDashcamSettingItem(
                SettingType.SYSTEM_REC_LANGUAGE,
                2,
                context.getString(R.string.japanese),
                value == 0x02.toByte()
            ),
            AceDashcamSettingItem(
                SettingType.SYSTEM_REC_LANGUAGE,
                3,
                context.getString(R.string.english),
                value == 0x03.toByte()
            ),
            AceDashcamSettingItem(
                SettingType.SYSTEM_REC_LANGUAGE,
                4,
                context.getString(R.string.getman),
                value == 0x04.toByte()
            ),
        )
    }

    fun getSystemRecLanguage(context: Context): String {
        val model = settings[VoiceRecognitionLanguage::class.simpleName] as VoiceRecognitionLanguage
        val curValue = model.curValue
        // The when has no else branch, so it must cover every value of VVoiceRecognitionLanguage.
        // A new language value will not compile until a branch is added here.
        return when(curValue){
            AceSettingValue.VVoiceRecognitionLanguage.VChinese -> {
                context.getString(R.string.korean)
            }
            AceSettingValue.VVoiceRecognitionLanguage.VDanish -> {
                context.getString(R.string.getman)
            }
            AceSettingValue.VVoiceRecognitionLanguage.VEnglish -> {
                context.getString(R.string.english)
            }
            AceSettingValue.VVoiceRecognitionLanguage.VJapanese -> {
                context.getString(R.string.japanese)
            }
            AceSettingValue.VVoiceRecognitionLanguage.VKorean -> {
                context.getString(R.string.chinese)
            }
        }
    }

    fun setSystemRecLanguageSetting(value: Byte) {
        // An unknown byte matches no value and returns early. The previously stored language stays
        // in place.
        val model =AceSettingValue.VVoiceRecognitionLanguage.values.firstOrNull{
            it.value.toByte() == value
        }?: return
        VoiceRecognitionLanguage::class.simpleName?.let {
            settings.put(it, VoiceRecognitionLanguage(model))
        }
    }

    // GPS
    // ------------------------------------------------------------
    // Setting
    // ------------------------------------------------------------
    fun getSystemGps(): Boolean {
        val model = settings[GpsOnOff::class.simpleName] as GpsOnOff
        return model.curValue == AceSettingValue.OnOffByte.ON
    }

    fun setSystemGpsSetting(value: Byte) {
        val model = AceSettingValue.OnOffByte.convValue(value)
        GpsOnOff::class.simpleName?.let {
            settings.put(it, GpsOnOff(model))
        }
    }

    // WiFi
// ------------------------------------------------------------
// Setting
// ------------------------------------------------------------
    fun getSystemWifiFrequencyDetailItem(context: Context): Array<AceDashcamSettingItem> {
        val model = settings[WifiFrequency::class.simpleName] as WifiFrequency
        // As with the language list, item n is selected when the stored value is n. A value of
        // 0x01 selects 5 GHz.
        val value = model.curValue.value.toByte()

        return arrayOf(
            AceDashcamSettingItem(
                SettingType.SYSTEM_WIFI_FREQUENCY,
                0,
                context.getString(R.string.two_four_ghz),
                value == 0x00.toByte()
            ),
            AceDashcamSettingItem(
                SettingType.SYSTEM_WIFI_FREQUENCY,
                1,
                context.getString(R.string.five_ghz),
                value == 0x01.toByte()
            ),
        )
    }

    fun getSystemWifiFrequency(context:Context): String {
        val model = settings[WifiFrequency::class.simpleName] as WifiFrequency
        val curValue = model.curValue
        return when(curValue){
            AceSettingValue.VWifiFrequency.V24ghz -> {
                context.getString(R.string.two_four_ghz)
            }
            AceSettingValue.VWifiFrequency.V5ghz -> {
                context.getString(R.string.five_ghz)
            }
        }
    }

    fun setSystemWifiFrequencySetting(value: Byte) {
        // An unmatched byte is ignored and the old frequency is kept.
        val model = AceSettingValue.VWifiFrequency.values.firstOrNull{
            it.value.toByte() == value
        }?: return
        WifiFrequency::class.simpleName?.let {
            settings.put(it, WifiFrequency(model))
        }
    }

    // 夏冬令时
// ------------------------------------------------------------
// Setting
// ------------------------------------------------------------
    fun getDaylightSaving(): Boolean {
        val model = settings[DaylightOffset::class.simpleName] as DaylightOffset
        return model.curValue == AceSettingValue.OnOffInt.ON
    }

    fun setDaylightSavingSetting(value: Int) {
        // A value that matches neither OnOffInt entry leaves the stored setting unchanged.
        val model = AceSettingValue.OnOffInt.values.firstOrNull{
            it.value.toInt() == value
        }?: return
        DaylightOffset::class.simpleName?.let {
            settings.put(it, DaylightOffset(model))
        }
    }

    // 12V 断电电压
// ------------------------------------------------------------
// Setting
// ------------------------------------------------------------
    fun getOffVoltageDetailItem(context:Context): Array<AceDashcamSettingItem> {
        val model = settings[Battery12vROff::class.simpleName] as Battery12vROff
        // Each index n is labelled 11.6 V plus 0.1 V times n, which covers 11.6 V to 12.3 V across
        // indices 0 to 7. For example, a stored 5 selects "12.1" followed by the voltage unit
        // string. A stored value outside 0 to 7 leaves every item unselected.
        val value = model.curValue.value.toInt()

        return arrayOf(
            AceDashcamSettingItem(
                SettingType.OFF_VOLTAGE,
                0,
                "11.6${context.getString(R.string.voltage)}",
                value == 0x00
            ),
            AceDashcamSettingItem(
                SettingType.OFF_VOLTAGE,
                1,
                "11.7${context.getString(R.string.voltage)}",
                value == 0x01
            ),
            AceDashcamSettingItem(
                SettingType.OFF_VOLTAGE,
                2,
                "11.8${context.getString(R.string.voltage)}",
                value == 0x02
            ),
            AceDashcamSettingItem(
                SettingType.OFF_VOLTAGE,
                3,
                "11.9${context.getString(R.string.voltage)}",
                value == 0x03
            ),
            AceDashcamSettingItem(
                SettingType.OFF_VOLTAGE,
                4,
                "12.0${context.getString(R.string.voltage)}",
                value == 0x04
            ),
            AceDashcamSettingItem(
                SettingType.OFF_VOLTAGE,
                5,
                "12.1${context.getString(R.string.voltage)}",
                value == 0x05
            ),
            AceDashcamSettingItem(
                SettingType.OFF_VOLTAGE,
                6,
                "12.2${context.getString(R.string.voltage)}",
                value == 0x6
            ),
            AceDashcamSettingItem(
                SettingType.OFF_VOLTAGE,
                7,
                "12.3${context.getString(R.string.voltage)}",
                value == 0x07
            ),
        )
    }

    fun setOffVoltageSetting(value: Int) {
        // Only values present in VOff12v are stored. Anything else returns without changing the
        // setting.
        val model = AceSettingValue.VOff12v.values.firstOrNull{
            it.value.toInt() == value
        }?: return
        Battery12vROff::class.simpleName?.let {
            settings.put(it, Battery12vROff(model))
        }
    }

    // 屏幕亮度
// 前镜头
// ------------------------------------------------------------
// Setting
// ------------------------------------------------------------
    fun getBrightnessFront(): Int {
        val model = settings[FrontBrightness::class.simpleName] as FrontBrightness
        val curValue = model.curValue
        // This returns a brightness level of 0 for dark, 1 for mid and 2 for bright, not the
        // stored raw value. The when must stay exhaustive over VFrontBrightness.
        return when(curValue){
            AceSettingValue.VFrontBrightness.VBright -> 2
            AceSettingValue.VFrontBrightness.VDark -> 0
            AceSettingValue.VFrontBrightness.VMid -> 1
        }
    }

    fun setBrightnessFrontSetting(value: Int) {
        // An unmatched value leaves the previous front brightness in place.
        val model = AceSettingValue.VFrontBrightness.values.firstOrNull{
            it.value.toInt() == value
        }?: return
        FrontBrightness::class.simpleName?.let {
            settings.put(it, FrontBrightness(model))
        }
    }

// 后镜头
// ------------------------------------------------------------
// Setting
// ------------------------------------------------------------
    fun getBrightnessRear(): Int {
        val model = settings[RearBrightness::class.simpleName] as RearBrightness
        val curValue = model.curValue
        // The same level mapping as the front camera: 0 for dark, 1 for mid and 2 for bright.
        return when(curValue){
            AceSettingValue.VRearBrightness.VBright -> 2
            AceSettingValue.VRearBrightness.VDark -> 0
            AceSettingValue.VRearBrightness.VMid -> 1
        }
    }

    fun setBrightnessRearSetting(value: Int) {
        // An unmatched value leaves the previous rear brightness in place.
        val model = AceSettingValue.VRearBrightness.values.firstOrNull{
            it.value.toInt() == value
        }?: return
        RearBrightness::class.simpleName?.let {
            settings.put(it, RearBrightness(model))
        }
    }
}
