package com.torvatec.ace3.scene.settings.convertor

import android.content.Context
import com.torvatec.ace3.R
import com.torvatec.ace3.core.domain.entity.AceSetting
import com.torvatec.ace3.core.domain.entity.AceSettingValue
import com.torvatec.ace3.core.domain.entity.AudioMentVolume
import com.torvatec.ace3.core.domain.entity.AudioOnOff
import com.torvatec.ace3.core.domain.entity.CurLanguage
import com.torvatec.ace3.core.domain.entity.LcdBrightness
import com.torvatec.ace3.core.domain.entity.VideoVolume
import com.torvatec.ace3.core.domain.entity.VoiceGuidanceVolume
import com.torvatec.ace3.scene.device.entity.AceDashcamSettingItem
import java.util.LinkedHashMap
import java.util.Locale

object AceSettingsDataConvertor {
    // Current settings, keyed by the simple name of the setting class.
    private var settings: MutableMap<String, AceSetting> = LinkedHashMap()

    /**
     * Reports 0 whenever AudioOnOff is off, even if a nonzero AudioMentVolume is stored. Both
     * casts throw if no setting is stored under that key.
     */
    fun getSystemVolume(): Int =
        if ((settings[AudioOnOff::class.simpleName] as AudioOnOff).curValue != AceSettingValue.OnOffByte.convValue(0)) {
            (settings[AudioMentVolume::class.simpleName] as AudioMentVolume).curValue.value.toInt()
        } else {
            0
        }

    /**
     * A value that matches no VVolume entry is ignored and changes nothing.
     */
    fun setSystemVolumeSetting(value: Int) {
        val vVolume = AceSettingValue.VVolume.values.firstOrNull { it.value.toInt() == value } ?: return
        AudioMentVolume::class.simpleName?.let { key ->
            settings[key] =
                AudioMentVolume(vVolume)
        }
        // A nonzero volume switches audio on, but 0 leaves AudioOnOff as it was. Setting 0 stores
        // the volume without muting, while getSystemVolume still follows the stored switch.
        AudioOnOff::class.simpleName?.let { key ->
            if (value != 0) {
                settings[key] = AudioOnOff(AceSettingValue.OnOffByte.convValue(1))
            }
        }
    }

    /**
     * Same gating as getSystemVolume: returns 0 while AudioOnOff is off.
     */
    fun getSystemGuidanceVolume(): Byte =
        if ((settings[AudioOnOff::class.simpleName] as AudioOnOff).curValue != AceSettingValue.OnOffByte.convValue(0)) {
            (settings[VoiceGuidanceVolume::class.simpleName] as VoiceGuidanceVolume).curValue.value.toByte()
        } else {
            0
        }

    /**
     * Values that no VGuidanceVolume entry matches are dropped. As with the main volume, only a
     * nonzero value turns AudioOnOff on.
     */
    fun setSystemGuidanceVolumeSetting(value: Byte) {
        val vVolume =
            AceSettingValue.VGuidanceVolume.values.firstOrNull { it.value.toByte() == value } ?: return
        VoiceGuidanceVolume::class.simpleName?.let { key -> settings[key] = VoiceGuidanceVolume(vVolume) }
        AudioOnOff::class.simpleName?.let { key ->
            if (value.toInt() != 0) {
                settings[key] = AudioOnOff(AceSettingValue.OnOffByte.convValue(1))
            }
        }
    }

    /**
     * Not gated by AudioOnOff, so this returns the stored level even while audio is off.
     */
    fun getSystemVideoVolume(): Byte =
        (settings[VideoVolume::class.simpleName] as VideoVolume).curValue.value.toByte()

    fun setSystemVideoVolumeSetting(value: Byte) {
        val vVideoVolume =
            AceSettingValue.VVideoVolume.values.firstOrNull { it.value.toByte() == value } ?: return
        VideoVolume::class.simpleName?.let { key ->
            settings[key] =
                VideoVolume(vVideoVolume)
        }
    }

    fun getSystemLCDBrightness(): Int =
        (settings[LcdBrightness::class.simpleName] as LcdBrightness).curValue.value.toInt()

    fun setSystemLCDBrightnessSetting(value: Int) {
        val vLcdBrightness =
            AceSettingValue.VLcdBrightness.values.firstOrNull { it.value.toInt() == value } ?: return
        LcdBrightness::class.simpleName?.let { key ->
            settings[key] =
                LcdBrightness(vLcdBrightness)
        }
    }

    /**
     * Marks the stored CurLanguage index as selected. Throws if no CurLanguage has been stored.
     */
    fun getSystemLanguageDetailItem(context: Context): Array<AceDashcamSettingItem> =
        getSystemLanguageDetailItemByValue(
            context,
            (settings[CurLanguage::class.simpleName] as CurLanguage).curValue.value.toInt()
        )

    /**
     * Marks the locale's language instead of the stored one, so the device setting is not
     * consulted.
     */
    fun getSystemLanguageDetailItem(context: Context, locale: Locale): Array<AceDashcamSettingItem> =
        getSystemLanguageDetailItemByValue(context, localeToValue(locale))

    // Maps a locale to the language index; unknown languages fall back to English (4).
    private fun localeToValue(locale: Locale): Int = when (
        if (locale.language == "zh") {
            // Locale.toString() includes the script, as in "zh_CN_#Hans". So
            // Locale.SIMPLIFIED_CHINESE gives 1, while zh_TW or zh_HK gives 2.
            if (locale.toString().contains("Hans") || locale.country == "CN") {
                "zh-Hans"
            } else {
                "zh-Hant"
            }
        } else {
            // Only the language part is compared for the other languages, so en_GB and en_US both
            // give 4.
            locale.language
        }
    ) {
        "ko" -> 0
        "zh-Hans" -> 1
        "zh-Hant" -> 2
        "ja" -> 3
        "en" -> 4
        "ru" -> 5
        "th" -> 6
        "de" -> 7
        "pl" -> 8
        "it" -> 9
        "cs" -> 10
        "fr" -> 11
        "nl" -> 12
        "sk" -> 13
        "es" -> 14
        "pt" -> 15
        else -> 4
    }

    /**
     * Indices 0..15 must stay in step with localeToValue and the stored CurLanguage values. A
     * value outside that range leaves every item unselected. The list is sorted by localized title
     * with plain string ordering, so array position differs per UI language. Use each item's
     * index, not its position.
     */
    private fun getSystemLanguageDetailItemByValue(
        context: Context,
        value: Int,
    ): Array<AceDashcamSettingItem> =
        mutableListOf(
            AceDashcamSettingItem(
                SettingType.SYSTEM_LANGUAGE,
                0,
                context.getString(R.string.korean),
                value == 0
            ),
            AceDashcamSettingItem(
                SettingType.SYSTEM_LANGUAGE,
                1,
                context.getString(R.string.simplified_chinese),
                value == 1
            ),
            AceDashcamSettingItem(
                SettingType.SYSTEM_LANGUAGE,
                2,
                context.getString(R.string.traditional_chinese),
                value == 2
            ),
            AceDashcamSettingItem(
                SettingType.SYSTEM_LANGUAGE,
                3,
                context.getString(R.string.japanese),
                value == 3
            ),
            AceDashcamSettingItem(
                SettingType.SYSTEM_LANGUAGE,
                4,
                context.getString(R.string.english),
                value == 4
            ),
            AceDashcamSettingItem(
                SettingType.SYSTEM_LANGUAGE,
                5,
                context.getString(R.string.russian),
                value == 5
            ),
            AceDashcamSettingItem(
                SettingType.SYSTEM_LANGUAGE,
                6,
                context.getString(R.string.thai_language),
                value == 6
            ),
            AceDashcamSettingItem(
                SettingType.SYSTEM_LANGUAGE,
                7,
                context.getString(R.string.getman),
                value == 7
            ),
            AceDashcamSettingItem(
                SettingType.SYSTEM_LANGUAGE,
                8,
                context.getString(R.string.polish),
                value == 8
            ),
            AceDashcamSettingItem(
                SettingType.SYSTEM_LANGUAGE,
                9,
                context.getString(R.string.italian),
                value == 9
            ),
            AceDashcamSettingItem(
                SettingType.SYSTEM_LANGUAGE,
                10,
                context.getString(R.string.czech_language),
                value == 10
            ),
            AceDashcamSettingItem(
                SettingType.SYSTEM_LANGUAGE,
                11,
                context.getString(R.string.french),
                value == 11
            ),
            AceDashcamSettingItem(
                SettingType.SYSTEM_LANGUAGE,
                12,
                context.getString(R.string.dutch),
                value == 12
            ),
            AceDashcamSettingItem(
                SettingType.SYSTEM_LANGUAGE,
                13,
                context.getString(R.string.slovak),
                value == 13
            ),
            AceDashcamSettingItem(
                SettingType.SYSTEM_LANGUAGE,
                14,
                context.getString(R.string.spanish),
                value == 14
            ),
            AceDashcamSettingItem(
                SettingType.SYSTEM_LANGUAGE,
                15,
                context.getString(R.string.portuguese),
                value == 15
            ),
        ).sortedBy { it.title }.toTypedArray()
}
