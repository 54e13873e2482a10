package com.torvatec.ace3.core.domain.entity

import com.torvatec.ace3.core.exception.AceException

/**
 * value is the raw number stored for a setting. Each subtype's objects fix the raw numbers it
 * accepts, and its convValue throws AceException for any other number.
 */
sealed class AceSettingValue<T>(val value: T) {
    sealed class VMotionDetectionSensitivity(value: Int) : AceSettingValue<Int>(value) {
        object VHighest : VMotionDetectionSensitivity(5) { const val title = "매우민감" }
        object VHigh : VMotionDetectionSensitivity(4) { const val title = "민감" }
        object VMid : VMotionDetectionSensitivity(3) { const val title = "보통" }
        object VLow : VMotionDetectionSensitivity(2) { const val title = "둔감" }
        object VLowest : VMotionDetectionSensitivity(1) { const val title = "매우둔감" }

        companion object {
            fun convValue(rawV: Int): VMotionDetectionSensitivity {
                return when (rawV) {
                    5 -> VHighest
                    4 -> VHigh
                    3 -> VMid
                    2 -> VLow
                    1 -> VLowest
                    else -> throw AceException("invalid raw value - $rawV")
                }
            }

            val values: List<VMotionDetectionSensitivity>
                get() = listOf(VLowest, VLow, VMid, VHigh, VHighest)
        }
    }

    /**
     * These titles match VHigh, VMid and VLow in VMotionDetectionSensitivity, but the raw values
     * differ (5 vs 4, 1 vs 2).
     */
    sealed class VMotionDetectionSensitivity3(value: Int) : AceSettingValue<Int>(value) {
        object VHigh : VMotionDetectionSensitivity3(5) { const val title = "민감" }
        object VMid : VMotionDetectionSensitivity3(3) { const val title = "보통" }
        object VLow : VMotionDetectionSensitivity3(1) { const val title = "둔감" }

        companion object {
            @Throws(AceException::class)
            fun convValue(rawV: Int): VMotionDetectionSensitivity3 {
                // Only odd raw values are accepted. Raw 2 or 4 throws here, though
                // VMotionDetectionSensitivity accepts both.
                return when (rawV) {
                    5 -> VHigh
                    3 -> VMid
                    1 -> VLow
                    else -> throw AceException("invalid raw value - $rawV")
                }
            }

            val values: List<VMotionDetectionSensitivity3>
                get() = listOf(VLow, VMid, VHigh)
        }
    }

    sealed class VMotionDetectionSensitivity4(value: Int) : AceSettingValue<Int>(value) {
        object VHigh : VMotionDetectionSensitivity4(5) { const val title = "민감" }
        object VMid : VMotionDetectionSensitivity4(3) { const val title = "보통" }
        object VLow : VMotionDetectionSensitivity4(1) { const val title = "둔감" }
        object VDisabled : VMotionDetectionSensitivity4(0) { const val title = "사용 안함" }

        companion object {
            @Throws(AceException::class)
            fun convValue(rawV: Int): VMotionDetectionSensitivity4 {
                return when (rawV) {
                    5 -> VHigh
                    3 -> VMid
                    1 -> VLow
                    // Raw 0 means detection is off rather than a lowest sensitivity level.
                    0 -> VDisabled
                    else -> throw AceException("invalid raw value - $rawV")
                }
            }

            /**
             * The list runs from disabled up to highest, not in the order of the when above.
             */
            val values: List<VMotionDetectionSensitivity4>
                get() = listOf(VDisabled, VLow, VMid, VHigh)
        }
    }

    sealed class VOff12v(value: Int) : AceSettingValue<Int>(value) {
        /**
         * The raw value is the step above 11.6V in 0.1V units. For example, raw 4 gives 11.6 + 0.4
         * = 12.0V.
         */
        object V116V : VOff12v(0) { const val title = "11.6V" }
        object V117V : VOff12v(1) { const val title = "11.7V" }
        object V118V : VOff12v(2) { const val title = "11.8V" }
        object V119V : VOff12v(3) { const val title = "11.9V" }
        object V120V : VOff12v(4) { const val title = "12.0V" }
        object V121V : VOff12v(5) { const val title = "12.1V" }
        object V122V : VOff12v(6) { const val title = "12.2V" }
        object V123V : VOff12v(7) { const val title = "12.3V" }

        companion object {
            fun convValue(rawV: Int): VOff12v {
                // The lookup reads values, so a new object must also be added to that list or
                // convValue will throw for it.
                return values.firstOrNull { it.value == rawV }
                    ?: throw AceException("invalid raw value - $rawV")
            }

            val values: List<VOff12v>
                get() = listOf(V116V, V117V, V118V, V119V, V120V, V121V, V122V, V123V)
        }
    }

    sealed class VOff12vAlpine(value: Int) : AceSettingValue<Int>(value) {
        object V116V : VOff12vAlpine(0) { const val title = "11.6V" }
        object V117V : VOff12vAlpine(1) { const val title = "11.7V" }
        object V118V : VOff12vAlpine(2) { const val title = "11.8V" }
        object V119V : VOff12vAlpine(3) { const val title = "11.9V" }
        object V120V : VOff12vAlpine(4) { const val title = "12.0V" }
        object V121V : VOff12vAlpine(5) { const val title = "12.1V" }
        object V122V : VOff12vAlpine(6) { const val title = "12.2V" }
        object V123V : VOff12vAlpine(7) { const val title = "12.3V" }

        companion object {
            @Throws(AceException::class)
            fun convValue(rawV: Int): VOff12vAlpine {
                // This maps the same numbers as VOff12v, but the two types can't be used in place
                // of each other.
                return values.firstOrNull { it.value == rawV }
                    ?: throw AceException("invalid raw value - $rawV")
            }

            val values: List<VOff12vAlpine>
                get() = listOf(V116V, V117V, V118V, V119V, V120V, V121V, V122V, V123V)
        }
    }
}
