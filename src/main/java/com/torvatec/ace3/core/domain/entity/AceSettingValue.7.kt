package com.torvatec.ace3.core.domain.entity

import com.torvatec.ace3.core.exception.AceException

/**
 * Each nested sealed group maps one setting's raw integer to a fixed object. The private
 * constructors keep the set closed, so convValue only ever has to search its own list.
 */
sealed class AceSettingValue<T> {
    sealed class VLanguage private constructor() : AceSettingValue<Int>() {
        companion object {
            /**
             * convValue searches only this list. An object left out of it can never be produced
             * from a raw value.
             */
            val values = listOf(
                VKorean, VSimplifiedChinese, VTraditionalChinese,
                VJapanese, VEnglish, VRussian, VThai, VGerman, VPolish,
                VItalian, VCzech, VFrench, VDutch, VSlovak, VSpanish, VPortuguese
            )

            /**
             * This is a linear scan that throws AceException for any raw value no entry has, such
             * as 16 or -1. Raw values only need to be unique within one group, since each group
             * searches its own list.
             */
            fun convValue(rawV: Int) =
                values.firstOrNull { it.value == rawV } ?: throw AceException("invalid raw value - $rawV")
        }

        object VKorean : VLanguage() {
            override val value = 0
            /**
             * This is a constant on the object itself, not an override. It can only be read
             * through the concrete type, never through a VLanguage or AceSettingValue reference.
             */
            const val title = "Korean"
        }

        object VSimplifiedChinese : VLanguage() {
            override val value = 1
            const val title = "Simplified Chinese"
        }

        object VTraditionalChinese : VLanguage() {
            override val value = 2
            const val title = "Traditional Chinese"
        }

        object VJapanese : VLanguage() {
            override val value = 3
            const val title = "Japanese"
        }

        object VEnglish : VLanguage() {
            override val value = 4
            const val title = "English"
        }

        object VRussian : VLanguage() {
            override val value = 5
            const val title = "Russian"
        }

        object VThai : VLanguage() {
            override val value = 6
            const val title = "Thai"
        }

        object VGerman : VLanguage() {
            override val value = 7
            const val title = "German"
        }

        object VPolish : VLanguage() {
            override val value = 8
            const val title = "Polish"
        }

        object VItalian : VLanguage() {
            override val value = 9
            const val title = "Italian"
        }

        object VCzech : VLanguage() {
            override val value = 10
            const val title = "Czech"
        }

        object VFrench : VLanguage() {
            override val value = 11
            const val title = "French"
        }

        object VDutch : VLanguage() {
            override val value = 12
            const val title = "Dutch"
        }

        object VSlovak : VLanguage() {
            override val value = 13
            const val title = "Slovak"
        }

        object VSpanish : VLanguage() {
            override val value = 14
            const val title = "Spanish"
        }

        object VPortuguese : VLanguage() {
            override val value = 15
            const val title = "Portuguese"
        }
    }
    
    sealed class VLcdBrightness private constructor() : AceSettingValue<Int>() {
        companion object {
            val values = listOf(VDark, VMid, VBright)

            fun convValue(rawV: Int) =
                values.firstOrNull { it.value == rawV } ?: throw AceException("invalid raw value - $rawV")
        }

        object VDark : VLcdBrightness() {
            override val value = 0
            const val title = "어두움"
        }

        object VMid : VLcdBrightness() {
            override val value = 1
            const val title = "보통"
        }

        object VBright : VLcdBrightness() {
            override val value = 2
            const val title = "밝음"
        }
    }

    sealed class VLcdOffTimer private constructor(): AceSettingValue<Int>() {
        companion object {
            /**
             * This order is not raw-value order: 30000, 60000, then 0. The raw value here is not
             * an index, so convValue(1) throws.
             */
            val values = listOf(V30Sec, V10Min, VDisabled)

            fun convValue(rawV: Int) =
                values.firstOrNull { it.value == rawV } ?: throw AceException("invalid raw value - $rawV")
        }

        object V30Sec : VLcdOffTimer() {
            /**
             * 30 * 1000 = 30000. Only that exact raw value maps here, so convValue(30) throws.
             */
            override val value = 30 * 1000
            const val title = "30초 후"
        }

        object V10Min : VLcdOffTimer() {
            override val value = 60 * 1000
            const val title = "1분 후"
        }

        object VDisabled : VLcdOffTimer() {
            /**
             * Zero is the raw value that maps to this object.
             */
            override val value = 0
            const val title = "사용 안함"
        }
    }

    sealed class VLdwsSensitivity private constructor(): AceSettingValue<Int>() {
        companion object {
            val values = listOf(VDisabled, VLow, VMid, VHigh)

            fun convValue(rawV: Int) =
                values.firstOrNull { it.value == rawV } ?: throw AceException("invalid raw value - $rawV")
        }

        object VDisabled : VLdwsSensitivity() {
            override val value = 0
            const val title = "사용 안함"
        }

        object VLow : VLdwsSensitivity() {
            override val value = 1
            const val title = "둔감"
        }

        object VMid : VLdwsSensitivity() {
            override val value = 2
            const val title = "보통"
        }

        object VHigh : VLdwsSensitivity() {
            override val value = 3
            const val title = "민감"
        }
    }

    sealed class VLdwsSpeed private constructor(): AceSettingValue<Int>() {
        companion object {
            /**
             * These raw values are indexes 0..3, not speeds, so convValue(50) throws.
             */
            val values = listOf(V50kmh, V60kmh, V80kmh, V100kmh)

            fun convValue(rawV: Int) =
                values.firstOrNull { it.value == rawV } ?: throw AceException("invalid raw value - $rawV")
        }

        object V50kmh : VLdwsSpeed() {
            override val value = 0
            const val title = "50km/h"
        }

        object V60kmh : VLdwsSpeed() {
            override val value = 1
            const val title = "60km/h"
        }

        object V80kmh : VLdwsSpeed() {
            override val value = 2
            const val title = "80km/h"
        }

        object V100kmh : VLdwsSpeed() {
            override val value = 3
            const val title = "100km/h"
        }
    }
}
