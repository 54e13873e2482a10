package com.torvatec.ace3.core.domain.entity

import com.torvatec.ace3.core.exception.AceException
import com.torvatec.ace3.core.platform.logger.Logger

/**
 * Each leaf is a singleton object whose getValue() returns its raw integer. The covariant T lets
 * any subtype be passed where an AceSettingValue<Any> is expected.
 */
sealed class AceSettingValue<out T : Any>() {
    /**
     * Every VLocalId object returns 0 from getValue(), so the raw value cannot tell regions apart.
     * Only the object itself or its title distinguishes them.
     */
    sealed class VLocalId : AceSettingValue<Int>() {
        object VMalaysia : VLocalId() {
            const val title = "Malaysia"

            override fun getValue(): Int = value

            private const val value = 0
        }

        object VMalta : VLocalId() {
            const val title = "Malta"

            override fun getValue(): Int = value

            private const val value = 0
        }

        object VMexico : VLocalId() {
            const val title = "Mexico"

            override fun getValue(): Int = value

            private const val value = 0
        }

        object VMiddleEast : VLocalId() {
            const val title = "Middle East"

            override fun getValue(): Int = value

            private const val value = 0
        }

        object VNetherlands : VLocalId() {
            const val title = "NetherLands"

            override fun getValue(): Int = value

            private const val value = 0
        }

        object VNewZeeland : VLocalId() {
            const val title = "NewZeeland"

            override fun getValue(): Int = value

            private const val value = 0
        }

        object VNorway : VLocalId() {
            const val title = "Norway"

            override fun getValue(): Int = value

            private const val value = 0
        }

        object VPhilippines : VLocalId() {
            const val title = "Philippines"

            override fun getValue(): Int = value

            private const val value = 0
        }

        object VPoland : VLocalId() {
            const val title = "Poland"

            override fun getValue(): Int = value

            private const val value = 0
        }

        object VPortugal : VLocalId() {
            const val title = "Portugal"

            override fun getValue(): Int = value

            private const val value = 0
        }

        object VRomania : VLocalId() {
            const val title = "Romania"

            override fun getValue(): Int = value

            private const val value = 0
        }

        object VRussia : VLocalId() {
            const val title = "Russia"

            override fun getValue(): Int = value

            private const val value = 0
        }

        object VSchweden : VLocalId() {
            const val title = "Schweden"

            override fun getValue(): Int = value

            private const val value = 0
        }

        object VSingapore : VLocalId() {
            const val title = "Singapore"

            override fun getValue(): Int = value

            private const val value = 0
        }

        object VSlovakia : VLocalId() {
            const val title = "Slovakia"

            override fun getValue(): Int = value

            private const val value = 0
        }

        object VSlovenia : VLocalId() {
            const val title = "Slovenia"

            override fun getValue(): Int = value

            private const val value = 0
        }

        object VSouthAfrica : VLocalId() {
            const val title = "South Africa"

            override fun getValue(): Int = value

            private const val value = 0
        }

        object VSpain : VLocalId() {
            const val title = "Spain"

            override fun getValue(): Int = value

            private const val value = 0
        }

        object VSwitzerland : VLocalId() {
            const val title = "Switzerland"

            override fun getValue(): Int = value

            private const val value = 0
        }

        object VTaiwan : VLocalId() {
            const val title = "Taiwan"

            override fun getValue(): Int = value

            private const val value = 0
        }

        object VTaiwanHongKongMacau : VLocalId() {
            const val title = "Taiwan HongKong Macau"

            override fun getValue(): Int = value

            private const val value = 0
        }

        object VThailand : VLocalId() {
            const val title = "Thailand"

            override fun getValue(): Int = value

            private const val value = 0
        }

        object VUsa : VLocalId() {
            const val title = "USA"

            override fun getValue(): Int = value

            private const val value = 0
        }
    }

    /**
     * Raw values run 1 to 4. A and C share a title, as do B and D, so the title alone does not
     * identify the raw value.
     */
    sealed class VMemoryPartitionSetting : AceSettingValue<Int>() {
        object VCOUNTINUOUS_A : VMemoryPartitionSetting() {
            const val title = "Countinuous G Shock"

            override fun getValue(): Int = value

            private const val value = 1
        }

        object VCOUNTINUOUS_C : VMemoryPartitionSetting() {
            const val title = "Countinuous G Shock"

            override fun getValue(): Int = value

            private const val value = 3
        }

        object VGSHOCK_B : VMemoryPartitionSetting() {
            const val title = "G Shock Only"

            override fun getValue(): Int = value

            private const val value = 2
        }

        object VGSHOCK_D : VMemoryPartitionSetting() {
            const val title = "G Shock Only"

            override fun getValue(): Int = value

            private const val value = 4
        }

        companion object {
            val values = listOf(VCOUNTINUOUS_A, VGSHOCK_B, VCOUNTINUOUS_C, VGSHOCK_D)
            /**
             * Scans values in list order and returns the first entry whose raw value equals rawV.
             * The raw values are distinct, so list order does not change the result.
             */
            fun convValue(rawV: Int): VMemoryPartitionSetting {
                values.forEach {
                    // This logs once per entry checked, before the comparison. For example,
                    // convValue(3) logs three times (A, B, C) before returning VCOUNTINUOUS_C. A
                    // rejected value logs four times and then throws.
                    Logger.i("setSettingItem",) { "VMemoryPartitionSetting, values($rawV)"  }
                    if (it.getValue() == rawV) return it
                }
                // Any rawV outside 1 to 4, including 0 or a negative number, ends here with an
                // AceException instead of a default.
                throw AceException("invalid raw value - $rawV")
            }
        }
    }

    /**
     * In this list, Parking is 3 and Manual is 4. VManualPriority here therefore maps to a
     * different raw value than the same-named object in VMemoryPartitionSettingDrivingAlpine.
     */
    sealed class VMemoryPartitionSetting4 : AceSettingValue<Int>() {
        object VContinuousPriority : VMemoryPartitionSetting4() {
            const val title = "상시 중시"

            override fun getValue(): Int = value

            private const val value = 1
        }

        object VIncidentPriority : VMemoryPartitionSetting4() {
            const val title = "충격 중시"

            override fun getValue(): Int = value

            private const val value = 2
        }

        object VManualPriority : VMemoryPartitionSetting4() {
            const val title = "수동 중시"

            override fun getValue(): Int = value

            private const val value = 4
        }

        object VParkingPriority : VMemoryPartitionSetting4() {
            const val title = "주차 중시"

            override fun getValue(): Int = value

            private const val value = 3
        }

        companion object {
            val values = listOf(VContinuousPriority, VIncidentPriority, VParkingPriority, VManualPriority)
            @Throws(AceException::class)
            fun convValue(rawV: Int): VMemoryPartitionSetting4 {
                values.forEach {
                    if (it.getValue() == rawV) return it
                }
                throw AceException("invalid raw value - $rawV")
            }
        }
    }

    /**
     * The names overlap with VMemoryPartitionSetting4, but the types are separate sealed classes.
     * Their objects are not interchangeable, and a raw value must be converted with the matching
     * convValue.
     */
    sealed class VMemoryPartitionSettingDrivingAlpine : AceSettingValue<Int>() {
        object VContinuousPriority : VMemoryPartitionSettingDrivingAlpine() {
            const val title = "상시 중시"

            override fun getValue(): Int = value

            private const val value = 1
        }

        object VDrivingRecordingOnly : VMemoryPartitionSettingDrivingAlpine() {
            const val title = "주행 전용"

            override fun getValue(): Int = value

            private const val value = 4
        }

        object VIncidentPriority : VMemoryPartitionSettingDrivingAlpine() {
            const val title = "충격 중시"

            override fun getValue(): Int = value

            private const val value = 2
        }

        object VManualPriority : VMemoryPartitionSettingDrivingAlpine() {
            const val title = "수동 중시"

            override fun getValue(): Int = value

            /**
             * This is 3 here but 4 in VMemoryPartitionSetting4. Decoding a stored value with the
             * wrong family's convValue yields a different setting rather than an error.
             */
            private const val value = 3
        }

        companion object {
            val values = listOf(VContinuousPriority, VIncidentPriority, VManualPriority, VDrivingRecordingOnly)
            @Throws(AceException::class)
            fun convValue(rawV: Int): VMemoryPartitionSettingDrivingAlpine {
                values.forEach {
                    if (it.getValue() == rawV) return it
                }
                throw AceException("invalid raw value - $rawV")
            }
        }
    }
}
