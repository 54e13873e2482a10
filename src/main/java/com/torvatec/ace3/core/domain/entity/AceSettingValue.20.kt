package com.torvatec.ace3.core.domain.entity

import com.torvatec.ace3.core.exception.AceException

sealed class AceSettingValue<T> {

    /**
     * The constructor is private, so the four nested objects are the only instances. Their values
     * are distinct, so convValue finds at most one match.
     */
    sealed class VUltraNightVision2Check private constructor() : AceSettingValue<Int>() {
        object VDisabled : VUltraNightVision2Check() {

            override val value: Int = 0

            const val title = "사용 안함"

            /**
             * This index is not unique. Three modes share 536 and only VParkingMode has 508, so an
             * index cannot be mapped back to one mode.
             */
            const val index = 536

        }

        object VContinuousMode : VUltraNightVision2Check() {

            override val value: Int = 1

            const val title = "상시모드"

            const val index = 536

        }

        object VParkingMode : VUltraNightVision2Check() {

            override val value: Int = 2

            const val title = "주차모드"

            const val index = 508

        }

        object VContinuousParking : VUltraNightVision2Check() {

            override val value: Int = 3

            const val title = "상시+주차"

            const val index = 536

        }

        companion object {

            /**
             * convValue searches only this list. An object left out of it makes its raw value
             * throw.
             */
            val values: List<VUltraNightVision2Check> = listOf(
                VDisabled,
                VContinuousMode,
                VParkingMode,
                VContinuousParking
            )

            @Throws(AceException::class)
            fun convValue(rawV: Int): VUltraNightVision2Check {

                // Linear scan over four entries. For example, rawV 2 returns VParkingMode, while
                // rawV 4 or -1 throws AceException.
                return values.find { it.value == rawV } ?: run {
                    throw AceException("invalid raw value - $rawV")
                }

            }

        }

    }

    sealed class VVehicleType private constructor() : AceSettingValue<Int>() {
        object VSedan : VVehicleType() {

            override val value: Int = 0

            const val title = "세단"

        }

        object VSuv : VVehicleType() {

            override val value: Int = 1

            const val title = "SUV"

        }

        object VTruckBus : VVehicleType() {

            override val value: Int = 2

            const val title = "트럭 (버스)"

        }

        companion object {

            val values: List<VVehicleType> = listOf(
                VSedan,
                VSuv,
                VTruckBus
            )

            fun convValue(rawV: Int): VVehicleType {

                return values.find { it.value == rawV } ?: run {
                    throw AceException("invalid raw value - $rawV")
                }

            }

        }

    }

    /**
     * The value is Unit here, so these groups carry only a title and an optional index. They have
     * no values list or convValue to map a raw value back.
     */
    sealed class VVideoOverwriteSetting private constructor() : AceSettingValue<Unit>() {
        override val value: Unit
            get() {}

        object VMotionDetectionRecordingInParkingMode : VVideoOverwriteSetting() {

            const val title = "주차모션"

            const val index = 136

        }

        /**
         * VContinuousRecording is the only member without an index, in this group and in every
         * sibling group.
         */
        object VContinuousRecording : VVideoOverwriteSetting() {

            const val title = "상시녹화"

        }

        object VIncidentRecordingInParkingMode : VVideoOverwriteSetting() {

            const val title = "주차충격"

            const val index = 140

        }

        object VIncidentRecordingInContinuousMode : VVideoOverwriteSetting() {

            const val title = "상시충격"

            const val index = 132

        }

        object VManualRecording : VVideoOverwriteSetting() {

            const val title = "수동녹화"

            /**
             * Indexes stay the same across groups for the same object name: 132, 136, 140 and 144
             * always pair with the same recording name.
             */
            const val index = 144

        }

    }

    sealed class VVideoOverwriteSettingBike private constructor() : AceSettingValue<Unit>() {
        override val value: Unit
            get() {}

        object VContinuousRecording : VVideoOverwriteSettingBike() {

            const val title = "상시녹화"

        }

        object VManualRecording : VVideoOverwriteSettingBike() {

            const val title = "수동녹화"

            const val index = 144

        }

    }

    sealed class VVideoOverwriteSettingNonePark private constructor() : AceSettingValue<Unit>() {
        override val value: Unit
            get() {}

        object VContinuousRecording : VVideoOverwriteSettingNonePark() {

            const val title = "상시녹화"

        }

        object VIncidentRecordingInContinuousMode : VVideoOverwriteSettingNonePark() {

            const val title = "상시충격"

            const val index = 132

        }

        object VManualRecording : VVideoOverwriteSettingNonePark() {

            const val title = "수동녹화"

            const val index = 144

        }

    }

    sealed class VVideoOverwriteSettingSos private constructor() : AceSettingValue<Unit>() {
        override val value: Unit
            get() {}

        object VSosRecording : VVideoOverwriteSettingSos() {

            const val title = "SOS 녹화"

            const val index = 591

        }

        object VContinuousRecording : VVideoOverwriteSettingSos() {

            const val title = "상시녹화"

        }

        object VIncidentRecordingInParkingMode : VVideoOverwriteSettingSos() {

            const val title = "주차충격"

            const val index = 140

        }

        object VIncidentRecordingInContinuousMode : VVideoOverwriteSettingSos() {

            const val title = "상시충격"

            const val index = 132

        }

        object VManualRecording : VVideoOverwriteSettingSos() {

            const val title = "수동녹화"

            const val index = 144

        }

        object VMotionDetectionRecordingInParkingMode : VVideoOverwriteSettingSos() {

            const val title = "주차모션"

            const val index = 136

        }

    }

    sealed class VVideoOverwriteSettingSosAlpine private constructor() : AceSettingValue<Unit>() {
        override val value: Unit
            get() {}

        object VContinuousRecording : VVideoOverwriteSettingSosAlpine() {

            const val title = "상시녹화"

        }

        object VIncidentRecordingInContinuousMode : VVideoOverwriteSettingSosAlpine() {

            const val title = "상시충격"

            const val index = 132

        }

        object VManualRecording : VVideoOverwriteSettingSosAlpine() {

            const val title = "수동녹화"

            const val index = 144

        }

        object VOptionRecording : VVideoOverwriteSettingSosAlpine() {

            const val title = "Option 녹화"

            /**
             * This shares 591 with VSosRecording in the Sos group.
             */
            const val index = 591

        }

    }

    /**
     * The Byte values run 0..4, and each title is the same digit as its value.
     */
    sealed class VVideoVolume private constructor() : AceSettingValue<Byte>() {
        object V0 : VVideoVolume() {

            override val value: Byte = 0

            const val title = "0"

        }

        object V1 : VVideoVolume() {

            override val value: Byte = 1

            const val title = "1"

        }

        object V2 : VVideoVolume() {

            override val value: Byte = 2

            const val title = "2"

        }

        object V3 : VVideoVolume() {

            override val value: Byte = 3

            const val title = "3"

        }

        object V4 : VVideoVolume() {

            override val value: Byte = 4

            const val title = "4"

        }

        companion object {

            val values: List<VVideoVolume> = listOf(
                V0,
                V1,
                V2,
                V3,
                V4
            )

            fun convValue(rawV: Byte): VVideoVolume {

                // Compares Byte to Byte. A raw value outside 0..4 throws AceException instead of
                // being clamped.
                return values.find { it.value == rawV } ?: run {
                    throw AceException("invalid raw value - $rawV")
                }

            }

        }

    }
}
