package com.torvatec.ace3.core.domain.entity

import com.torvatec.ace3.core.exception.AceException

/**
 * Each nested family fixes its own raw type (Byte, Int or UByte), and covariant T lets any family
 * be used as an AceSettingValue<Any>.
 */
sealed class AceSettingValue<out T : Any> {

    sealed class VBcwsSpeed : AceSettingValue<Byte>() {

        companion object {
            /**
             * An object left out of this list is never returned by convValue, even though it is
             * still a subtype.
             */
            val values: List<VBcwsSpeed> = listOf(V50kmh, V60kmh, V80kmh, V100kmh)

            // Maps a raw device value to its setting; unknown values throw AceException
            fun convValue(rawV: Byte): VBcwsSpeed = values.firstOrNull { it.value == rawV } ?: throw AceException("invalid raw value - $rawV")
        }

        object V50kmh : VBcwsSpeed() {
            override val value: Byte = 0
            /**
             * Titles are members of each object, not of VBcwsSpeed, so they can't be read through
             * a VBcwsSpeed reference without a type check.
             */
            const val title: String = "50km/h"
        }

        object V60kmh : VBcwsSpeed() {
            override val value: Byte = 1
            const val title: String = "60km/h"
        }

        object V80kmh : VBcwsSpeed() {
            override val value: Byte = 2
            const val title: String = "80km/h"
        }

        object V100kmh : VBcwsSpeed() {
            override val value: Byte = 3
            const val title: String = "100km/h"
        }
    }

    sealed class VCameraResolution : AceSettingValue<Int>() {

        companion object {
            /**
             * Raw values start at 3, so convValue(3) gives VFhd1920X1080 while 0, 1 and 2 throw.
             */
            val values: List<VCameraResolution> = listOf(VFhd1920X1080, VQhd1Channel)

            // Maps a raw device value to its setting; unknown values throw AceException
            @Throws(AceException::class)
            fun convValue(rawV: Int): VCameraResolution = values.firstOrNull { it.value == rawV } ?: throw AceException("invalid raw value - $rawV")
        }

        object VFhd1920X1080 : VCameraResolution() {
            override val value: Int = 3
            const val title: String = "FHD (1920 x 1080)"
        }

        object VQhd1Channel : VCameraResolution() {
            override val value: Int = 4
            const val title: String = "QHD (1채널 전용)"
        }
    }

    sealed class VContinuousEventSensitivity : AceSettingValue<Int>() {

        companion object {
            /**
             * Raw values run 1 to 5, so a raw 0 throws rather than mapping to VLowest.
             */
            val values: List<VContinuousEventSensitivity> = listOf(VLowest, VLow, VMid, VHigh, VHighest)

            // Maps a raw device value to its setting; unknown values throw AceException
            @Throws(AceException::class)
            fun convValue(rawV: Int): VContinuousEventSensitivity = values.firstOrNull { it.value == rawV } ?: throw AceException("invalid raw value - $rawV")
        }

        object VLowest : VContinuousEventSensitivity() {
            override val value: Int = 1
            const val title: String = "매우둔감"
        }

        object VLow : VContinuousEventSensitivity() {
            override val value: Int = 2
            const val title: String = "둔감"
        }

        object VMid : VContinuousEventSensitivity() {
            override val value: Int = 3
            const val title: String = "보통"
        }

        object VHigh : VContinuousEventSensitivity() {
            override val value: Int = 4
            const val title: String = "민감"
        }

        object VHighest : VContinuousEventSensitivity() {
            override val value: Int = 5
            const val title: String = "매우민감"
        }
    }

    /**
     * Same raw values and titles as VContinuousEventSensitivity, but as a separate type, values of
     * one family can't be passed where the other is expected.
     */
    sealed class VContinuousEventSensitivityF800 : AceSettingValue<Int>() {

        companion object {
            val values: List<VContinuousEventSensitivityF800> = listOf(VLowest, VLow, VMid, VHigh, VHighst)

            // Maps a raw device value to its setting; unknown values throw AceException
            fun convValue(rawV: Int): VContinuousEventSensitivityF800 = values.firstOrNull { it.value == rawV } ?: throw AceException("invalid raw value - $rawV")
        }

        object VLowest : VContinuousEventSensitivityF800() {
            override val value: Int = 1
            const val title: String = "매우둔감"
        }

        object VLow : VContinuousEventSensitivityF800() {
            override val value: Int = 2
            const val title: String = "둔감"
        }

        object VMid : VContinuousEventSensitivityF800() {
            override val value: Int = 3
            const val title: String = "보통"
        }

        object VHigh : VContinuousEventSensitivityF800() {
            override val value: Int = 4
            const val title: String = "민감"
        }

        object VHighst : VContinuousEventSensitivityF800() {
            override val value: Int = 5
            const val title: String = "매우민감"
        }
    }

    sealed class VCountinuousModeSet : AceSettingValue<Byte>() {

        companion object {
            /**
             * Only raw 0 and 1 are accepted, and any other byte throws.
             */
            val values: List<VCountinuousModeSet> = listOf(VCOUNTINUOUS, VGSHOCK)

            // Maps a raw device value to its setting; unknown values throw AceException
            fun convValue(rawV: Byte): VCountinuousModeSet = values.firstOrNull { it.value == rawV } ?: throw AceException("invalid raw value - $rawV")
        }

        object VCOUNTINUOUS : VCountinuousModeSet() {
            override val value: Byte = 0
            const val title: String = "Countinuous G Shock"
        }

        object VGSHOCK : VCountinuousModeSet() {
            override val value: Byte = 1
            const val title: String = "G Shock Only"
        }
    }

    sealed class VCountry : AceSettingValue<UByte>() {

        companion object
    }
}
