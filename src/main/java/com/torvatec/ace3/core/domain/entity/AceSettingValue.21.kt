package com.torvatec.ace3.core.domain.entity

import com.torvatec.ace3.core.exception.AceException

/**
 * Each nested sealed class is one setting. Its objects are the allowed options, `value` is the raw
 * encoding, and `convValue` maps a raw value back to its option.
 */
sealed class AceSettingValue<T : Any> {

    sealed class VVoiceRecognitionLanguage : AceSettingValue<Byte>() {
        /**
         * 한국어 옵션
         */
        object VKorean : VVoiceRecognitionLanguage() {
            const val title: String = "중국어"
            override val value: Byte = 0
        }

        /**
         * 중국어 옵션
         */
        object VChinese : VVoiceRecognitionLanguage() {
            const val title: String = "한국어"
            override val value: Byte = 1
        }

        /**
         * 일본어 옵션
         */
        object VJapanese : VVoiceRecognitionLanguage() {
            const val title: String = "일본어"
            override val value: Byte = 2
        }

        /**
         * 영어 옵션
         */
        object VEnglish : VVoiceRecognitionLanguage() {
            const val title: String = "영어"
            override val value: Byte = 3
        }

        /**
         * 독일어 옵션
         */
        object VDanish : VVoiceRecognitionLanguage() {
            const val title: String = "독일어"
            override val value: Byte = 4
        }

        companion object {
            /**
             * `convValue` searches only this list, so an option object left out of it can never be
             * returned from a raw value.
             */
            val values: List<VVoiceRecognitionLanguage> =
                listOf(VKorean, VChinese, VJapanese, VEnglish, VDanish)

            /**
             * Matches on the exact raw byte. Anything outside 0..4, for example 5, throws
             * AceException instead of returning null.
             */
            fun convValue(rawV: Byte): VVoiceRecognitionLanguage =
                values.firstOrNull { it.value == rawV }
                    ?: throw AceException("invalid raw value - $rawV")
        }
    }

    sealed class VVolume : AceSettingValue<Int>() {
        /**
         * 0 옵션
         */
        object V0 : VVolume() {
            const val title: String = "0"
            override val value: Int = 0
        }

        /**
         * 1 옵션
         */
        object V1 : VVolume() {
            const val title: String = "1"
            override val value: Int = 1
        }

        /**
         * 2 옵션
         */
        object V2 : VVolume() {
            const val title: String = "2"
            override val value: Int = 2
        }

        /**
         * 3 옵션
         */
        object V3 : VVolume() {
            const val title: String = "3"
            override val value: Int = 3
        }

        /**
         * 4 옵션
         */
        object V4 : VVolume() {
            const val title: String = "4"
            override val value: Int = 4
        }

        companion object {
            val values: List<VVolume> = listOf(V0, V1, V2, V3, V4)

            /**
             * Only 0..4 inclusive are valid. Both -1 and 5 throw.
             */
            fun convValue(rawV: Int): VVolume =
                values.firstOrNull { it.value == rawV }
                    ?: throw AceException("invalid raw value - $rawV")
        }
    }

    sealed class VWifiFrequency : AceSettingValue<Byte>() {
        /**
         * 2.4 옵션
         */
        object V24ghz : VWifiFrequency() {
            const val title: String = "2.4GHz"
            override val value: Byte = 0
        }

        /**
         * 5 옵션
         */
        object V5ghz : VWifiFrequency() {
            const val title: String = "5GHz"
            override val value: Byte = 1
        }

        companion object {
            val values: List<VWifiFrequency> = listOf(V24ghz, V5ghz)

            /**
             * Only 0 and 1 are valid. Any other byte throws.
             */
            fun convValue(rawV: Byte): VWifiFrequency =
                values.firstOrNull { it.value == rawV }
                    ?: throw AceException("invalid raw value - $rawV")
        }
    }

    /**
     * Each option is a single bit (1, 2, 4, 8, 16), one per month. `convValue` compares whole
     * values, so a combined mask throws. For example, 3 (1 for November plus 2 for December)
     * throws, and such a mask has to be tested bit by bit instead.
     */
    sealed class VWinterLowVoltageSet : AceSettingValue<Int>() {
        /**
         * 11 옵션
         */
        object VNov : VWinterLowVoltageSet() {
            /**
             * Every option in both month sets has the same `index`, so `index` cannot tell options
             * apart.
             */
            const val index: Int = 432
            const val title: String = "11월"
            override val value: Int = 1
        }

        /**
         * 12 옵션
         */
        object VDec : VWinterLowVoltageSet() {
            const val index: Int = 432
            const val title: String = "12월"
            override val value: Int = 2
        }

        /**
         * 1 옵션
         */
        object VJan : VWinterLowVoltageSet() {
            const val index: Int = 432
            const val title: String = "1월"
            override val value: Int = 4
        }

        /**
         * 2 옵션
         */
        object VFeb : VWinterLowVoltageSet() {
            const val index: Int = 432
            const val title: String = "2월"
            override val value: Int = 8
        }

        /**
         * 3 옵션
         */
        object VMar : VWinterLowVoltageSet() {
            const val index: Int = 432
            const val title: String = "3월"
            override val value: Int = 16
        }

        companion object {
            val values: List<VWinterLowVoltageSet> = listOf(VNov, VDec, VJan, VFeb, VMar)

            @Throws(AceException::class)
            fun convValue(rawV: Int): VWinterLowVoltageSet =
                values.firstOrNull { it.value == rawV }
                    ?: throw AceException("invalid raw value - $rawV")
        }
    }

    /**
     * Ten single bits, 1 through 512, with no bit for April or May. November to March reuse the
     * same bit values as VWinterLowVoltageSet but are different objects. For example, 1 here gives
     * this class's VNov, and 256 gives VSep.
     */
    sealed class VWinterLowVoltageSetF800 : AceSettingValue<Int>() {
        /**
         * 9월 옵션
         */
        object VSep : VWinterLowVoltageSetF800() {
            const val index: Int = 432
            const val title: String = "9월"
            override val value: Int = 256
        }

        /**
         * 10월 옵션
         */
        object VOct : VWinterLowVoltageSetF800() {
            const val index: Int = 432
            const val title: String = "10월"
            override val value: Int = 512
        }

        /**
         * 11월 옵션
         */
        object VNov : VWinterLowVoltageSetF800() {
            const val index: Int = 432
            const val title: String = "11월"
            override val value: Int = 1
        }

        /**
         * 12월 옵션
         */
        object VDec : VWinterLowVoltageSetF800() {
            const val index: Int = 432
            const val title: String = "12월"
            override val value: Int = 2
        }

        /**
         * 1월 옵션
         */
        object VJan : VWinterLowVoltageSetF800() {
            const val index: Int = 432
            const val title: String = "1월"
            override val value: Int = 4
        }

        /**
         * 2월 옵션
         */
        object VFeb : VWinterLowVoltageSetF800() {
            const val index: Int = 432
            const val title: String = "2월"
            override val value: Int = 8
        }

        /**
         * 3월 옵션
         */
        object VMar : VWinterLowVoltageSetF800() {
            const val index: Int = 432
            const val title: String = "3월"
            override val value: Int = 16
        }

        /**
         * 6월 옵션
         */
        object VJun : VWinterLowVoltageSetF800() {
            const val index: Int = 432
            const val title: String = "6월"
            override val value: Int = 32
        }

        /**
         * 7월 옵션
         */
        object VJul : VWinterLowVoltageSetF800() {
            const val index: Int = 432
            const val title: String = "7월"
            override val value: Int = 64
        }

        /**
         * 8월 옵션
         */
        object VAug : VWinterLowVoltageSetF800() {
            const val index: Int = 432
            const val title: String = "8월"
            override val value: Int = 128
        }

        companion object {
            /**
             * The list runs November to August and then September and October, not in bit order.
             * Because every bit is unique, the order does not change what `convValue` returns.
             */
            val values: List<VWinterLowVoltageSetF800> = listOf(
                VNov, VDec, VJan, VFeb, VMar, VJun, VJul, VAug, VSep, VOct
            )

            @Throws(AceException::class)
            fun convValue(rawV: Int): VWinterLowVoltageSetF800 =
                values.firstOrNull { it.value == rawV }
                    ?: throw AceException("invalid raw value - $rawV")
        }
    }
}
