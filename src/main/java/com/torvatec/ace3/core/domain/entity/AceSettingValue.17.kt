package com.torvatec.ace3.core.domain.entity

import com.torvatec.ace3.core.exception.AceException

sealed class AceSettingValue<T> {
    sealed class VRightLdwsSensitivity: AceSettingValue<Int>() {
        companion object {
            /**
             * A new object must also be added to this list, or convValue will reject its raw
             * value; values must stay unique because find returns the first match.
             */
            val values = listOf(VLow, VMid, VHigh)

            /**
             * Matches on the numeric value, not on list position; any number without a matching
             * object, such as 3 or -1, throws AceException instead of falling back to a default.
             */
            fun convValue(rawV: Int): VRightLdwsSensitivity {
                return values.find { it.value == rawV } ?: throw AceException("invalid raw value - $rawV")
            }
        }

        object VLow : VRightLdwsSensitivity() {
            override val value: Int
                get() = 0
            const val title = "둔감"
        }

        object VMid : VRightLdwsSensitivity() {
            override val value: Int
                get() = 1
            const val title = "보통"
        }

        object VHigh : VRightLdwsSensitivity() {
            override val value: Int
                get() = 2
            const val title = "민감"
        }
    }

    sealed class VSecurityLed: AceSettingValue<Int>() {
        companion object {
            val values = listOf(VDisabled, VMode1LeftNRight, VMode2Blink, VMode3Random)

            fun convValue(rawV: Int): VSecurityLed {
                return values.find { it.value == rawV } ?: throw AceException("invalid raw value - $rawV")
            }
        }

        object VDisabled : VSecurityLed() {
            override val value: Int
                get() = 0
            const val title = "사용 안함"
        }

        object VMode1LeftNRight : VSecurityLed() {
            override val value: Int
                get() = 1
            const val title = "Mode 1 : Left-Right"
        }

        object VMode2Blink : VSecurityLed() {
            override val value: Int
                get() = 2
            const val title = "Mode 2 : Blink"
        }

        object VMode3Random : VSecurityLed() {
            override val value: Int
                get() = 3
            const val title = "Mode 3 : Random"
        }
    }

    /**
     * Raw numbers differ from VSecurityLed, where Blink is 2 and here it is 1, so a raw value must
     * be decoded with the class of the same setting.
     */
    sealed class VSecurityLed2: AceSettingValue<Int>() {
        companion object {
            val values = listOf(VDisabled, VMode1Blink, VMode2Random)

            @Throws(AceException::class)
            fun convValue(rawV: Int): VSecurityLed2 {
                return values.find { it.value == rawV } ?: throw AceException("invalid raw value - $rawV")
            }
        }

        object VDisabled : VSecurityLed2() {
            override val value: Int
                get() = 0
            const val title = "사용 안함"
        }

        object VMode1Blink : VSecurityLed2() {
            override val value: Int
                get() = 1
            const val title = "Mode 1 : Blink"
        }

        object VMode2Random : VSecurityLed2() {
            override val value: Int
                get() = 2
            const val title = "Mode 2 : Random"
        }
    }

    /**
     * Only 0 and 1 are accepted; convValue(2) throws here even though 2 is valid for
     * VSecurityLed2.
     */
    sealed class VSecurityLedJp: AceSettingValue<Int>() {
        companion object {
            val values = listOf(VDisabled, VMode1Blink)

            @Throws(AceException::class)
            fun convValue(rawV: Int): VSecurityLedJp {
                return values.find { it.value == rawV } ?: throw AceException("invalid raw value - $rawV")
            }
        }

        object VDisabled : VSecurityLedJp() {
            override val value: Int
                get() = 0
            const val title = "사용 안함"
        }

        object VMode1Blink : VSecurityLedJp() {
            override val value: Int
                get() = 1
            const val title = "Mode 1 : Blink"
        }
    }

    sealed class VSpeedUnitFormat: AceSettingValue<Int>() {
        companion object {
            /**
             * This list puts mph first although km/h has raw value 0; convValue matches on value,
             * not position, so the order only matters to code that iterates values.
             */
            val values = listOf(VMph, VKmh)

            fun convValue(rawV: Int): VSpeedUnitFormat {
                return values.find { it.value == rawV } ?: throw AceException("invalid raw value - $rawV")
            }
        }

        object VKmh : VSpeedUnitFormat() {
            override val value: Int
                get() = 0
            const val title = "km/h"
        }

        object VMph : VSpeedUnitFormat() {
            override val value: Int
                get() = 1
            const val title = "mph"
        }
    }

    sealed class VSuperNightVision2Check: AceSettingValue<Int>() {
        companion object {
            val values = listOf(VDisabled, VContinuousMode, VParkingMode, VContinuousParking)

            @Throws(AceException::class)
            fun convValue(rawV: Int): VSuperNightVision2Check {
                return values.find { it.value == rawV } ?: throw AceException("invalid raw value - $rawV")
            }
        }

        object VDisabled : VSuperNightVision2Check() {
            override val value: Int
                get() = 0
            const val index = 536
            const val title = "사용 안함"
        }

        object VContinuousMode : VSuperNightVision2Check() {
            override val value: Int
                get() = 1
            const val index = 536
            const val title = "상시모드"
        }

        object VParkingMode : VSuperNightVision2Check() {
            override val value: Int
                get() = 2
            /**
             * VParkingMode is the only entry with 508; the other three share 536, so index alone
             * cannot tell those three apart.
             */
            const val index = 508
            const val title = "주차모드"
        }

        object VContinuousParking: VSuperNightVision2Check() {
            override val value: Int
                get() = 3
            const val index = 536
            const val title = "상시+주차"
        }
    }

    /**
     * Same raw values, titles and indexes as VSuperNightVision2Check, but a separate type, so a
     * value of one is not accepted where the other is expected.
     */
    sealed class VSuperNightVisionCheck: AceSettingValue<Int>() {
        companion object {
            val values = listOf(VDisabled, VContinuousMode, VParkingMode, VContinuousParking)

            fun convValue(rawV: Int): VSuperNightVisionCheck {
                return values.find { it.value == rawV } ?: throw AceException("invalid raw value - $rawV")
            }
        }

        object VDisabled : VSuperNightVisionCheck() {
            override val value: Int
                get() = 0

            const val index = 536
            const val title = "사용 안함"
        }

        object VContinuousMode : VSuperNightVisionCheck() {
            override val value: Int
                get() = 1
            const val index = 536
            const val title = "상시모드"
        }

        object VParkingMode : VSuperNightVisionCheck() {
            override val value: Int
                get() = 2
            const val index = 508
            const val title = "주차모드"
        }

        object VContinuousParking: VSuperNightVisionCheck() {
            override val value: Int
                get() = 3
            const val index = 536
            const val title = "상시+주차"
        }
    }

}
