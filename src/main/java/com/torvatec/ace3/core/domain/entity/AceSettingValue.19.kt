package com.torvatec.ace3.core.domain.entity

import com.torvatec.ace3.core.exception.AceException

/**
 * Each nested sealed class is one setting. Its data objects pair a display title with the raw code
 * used for that option, and value holds the code rather than a list position.
 */
sealed class AceSettingValue<T> {
    abstract val value: T

    /**
     * The private constructor means only the objects nested here can extend this class.
     */
    sealed class VUpForwardResolution private constructor() : AceSettingValue<Int>() {
        data object V4k30fps : VUpForwardResolution() {
            const val title = "4k 30fps"
            override val value = 6
        }

        data object VQhd60fps : VUpForwardResolution() {
            const val title = "QHD 60fps"
            override val value = 8
        }

        companion object {
            val values = listOf(V4k30fps, VQhd60fps)
            /**
             * Maps a raw code back to its option by exact match. An unlisted code such as 7 throws
             * AceException instead of returning null. Codes in values must stay unique, since only
             * the first match is returned.
             */
            fun convValue(rawV: Int) = values.firstOrNull { rawV == it.value }
                ?: throw AceException("invalid raw value - $rawV")
        }
    }

    sealed class VSpeedUnitDisplay : AceSettingValue<Int>() {
        data object VKmh : VSpeedUnitDisplay() {
            const val title = "km/h"
            override val value = 0
        }

        data object VMiH : VSpeedUnitDisplay() {
            const val title = "Mi/h(MPH)"
            override val value = 1
        }

        companion object {
            val values = listOf(VKmh, VMiH)
            fun convValue(rawV: Int) = values.firstOrNull { rawV == it.value }
                ?: throw AceException("invalid raw value - $rawV")
        }
    }

    /**
     * Offsets are hours east of UTC as a Float, with the minutes stored as a fraction of an hour:
     * UTC+12:45 is 12 + 45/60 = 12.75. Half and quarter hours are exact in binary floating point,
     * so equality on these values holds.
     */
    sealed class VTimeZone : AceSettingValue<Float>() {
        data object VUTCP900 : VTimeZone() {
            const val title = "UTC+9:00"
            override val value = 9f
        }

        data object VUTCP1400 : VTimeZone() {
            const val title = "UTC+14:00"
            override val value = 14f
        }

        data object VUTCP1300 : VTimeZone() {
            const val title = "UTC+13:00"
            override val value = 13f
        }

        data object VUTCP1245 : VTimeZone() {
            const val title = "UTC+12:45"
            override val value = 12.75f
        }

        data object VUTCP1230 : VTimeZone() {
            const val title = "UTC+12:30"
            override val value = 12.5f
        }

        data object VUTCP130 : VTimeZone() {
            const val title = "UTC+1:30"
            override val value = 1.5f
        }

        data object VUTCP200 : VTimeZone() {
            const val title = "UTC+2:00"
            override val value = 2f
        }

        data object VUTCP230 : VTimeZone() {
            const val title = "UTC+2:30"
            override val value = 2.5f
        }

        data object VUTCP300 : VTimeZone() {
            const val title = "UTC+3:00"
            override val value = 3f
        }

        data object VUTCP330 : VTimeZone() {
            const val title = "UTC+3:30"
            override val value = 3.5f
        }

        data object VUTCP400 : VTimeZone() {
            const val title = "UTC+4:00"
            override val value = 4f
        }

        data object VUTCP430 : VTimeZone() {
            const val title = "UTC+4:30"
            override val value = 4.5f
        }

        data object VUTCP500 : VTimeZone() {
            const val title = "UTC+5:00"
            override val value = 5f
        }

        data object VUTCP530 : VTimeZone() {
            const val title = "UTC+5:30"
            override val value = 5.5f
        }

        data object VUTCP545 : VTimeZone() {
            const val title = "UTC+5:45"
            override val value = 5.75f
        }

        data object VUTCP600 : VTimeZone() {
            const val title = "UTC+6:00"
            override val value = 6f
        }

        data object VUTCP630 : VTimeZone() {
            const val title = "UTC+6:30"
            override val value = 6.5f
        }

        data object VUTCP700 : VTimeZone() {
            const val title = "UTC+7:00"
            override val value = 7f
        }

        data object VUTCP730 : VTimeZone() {
            const val title = "UTC+7:30"
            override val value = 7.5f
        }

        data object VUTCP800 : VTimeZone() {
            const val title = "UTC+8:00"
            override val value = 8f
        }

        data object VUTCP830 : VTimeZone() {
            const val title = "UTC+8:30"
            override val value = 8.5f
        }

        data object VUTCP845 : VTimeZone() {
            const val title = "UTC+8:45"
            override val value = 8.75f
        }

        data object VUTCP930 : VTimeZone() {
            const val title = "UTC+9:30"
            override val value = 9.5f
        }
    }

    /**
     * Codes 6 and 8 repeat VUpForwardResolution's codes, while VUhdFrontCamResolution gives the
     * same titles the codes 0 and 1. A code only has meaning within its own class.
     */
    sealed class VUhdFrontRearResolution private constructor() : AceSettingValue<Int>() {
        data object V4k30fpsQhd30fps : VUhdFrontRearResolution() {
            const val title = "4K 30fps + QHD 30fps"
            override val value = 6
        }

        data object VQhd60fpsQhd30fps : VUhdFrontRearResolution() {
            const val title = "QHD 60fps + QHD 30fps"
            override val value = 8
        }

        companion object {
            val values = listOf(V4k30fpsQhd30fps, VQhd60fpsQhd30fps)
            @Throws(AceException::class)
            fun convValue(rawV: Int) = values.firstOrNull { rawV == it.value }
                ?: throw AceException("invalid raw value - $rawV")
        }
    }

    sealed class VUhdFrontCamResolution private constructor() : AceSettingValue<Int>() {
        data object V4k30fpsQhd30fps : VUhdFrontCamResolution() {
            const val title = "4K 30fps + QHD 30fps"
            override val value = 0
        }

        data object VQhd60fpsQhd30fps : VUhdFrontCamResolution() {
            const val title = "QHD 60fps + QHD 30fps"
            override val value = 1
        }

        data object V4k30fps1Channel : VUhdFrontCamResolution() {
            const val title = "4K 30fps (1채널 전용)"
            override val value = 2
        }

        data object VQhd60fps1Channel : VUhdFrontCamResolution() {
            const val title = "QHD 60fps (1채널 전용)"
            override val value = 3
        }

        companion object {
            /**
             * convValue accepts exactly the codes 0 through 3. Any other value throws.
             */
            val values = listOf(V4k30fpsQhd30fps, VQhd60fpsQhd30fps, V4k30fps1Channel,VQhd60fps1Channel)
            @Throws(AceException::class)
            fun convValue(rawV: Int) = values.firstOrNull { rawV == it.value }
                ?: throw AceException("invalid raw value - $rawV")
        }
    }

    sealed class VUfcwsSensitivity private constructor() : AceSettingValue<Int>() {
        data object VDisabled : VUfcwsSensitivity() {
            const val title = "사용 안함"
            override val value = 0
        }

        data object VLow : VUfcwsSensitivity() {
            const val title = "둔감"
            override val value = 1
        }

        data object VMid : VUfcwsSensitivity() {
            const val title = "보통"
            override val value = 2
        }

        data object VHigh : VUfcwsSensitivity() {
            const val title = "민감"
            override val value = 3
        }

        companion object {
            /**
             * VDisabled takes raw 0, so 0 is the off state rather than the lowest sensitivity.
             */
            val values = listOf(VDisabled, VLow, VMid, VHigh)
            fun convValue(rawV: Int) = values.firstOrNull { rawV == it.value }
                ?: throw AceException("invalid raw value - $rawV")
        }
    }
}
