package com.torvatec.ace3.core.domain.entity

import com.torvatec.ace3.core.exception.AceException

// Nested setting variants for driving-only, impact-max, Kr, none-park and partition-bike memory
// partition settings, each with its raw value and lookup by raw value.
sealed class AceSettingValue<T> {

    /**
     * The raw integer for this option. Each variant's convValue maps it back to the same object.
     */
    abstract fun getValue(): T

    sealed class VMemoryPartitionSettingDrivingOnly : AceSettingValue<Int>() {

        object VContinuousPriority : VMemoryPartitionSettingDrivingOnly() {
            const val title = "상시 중시"
            override fun getValue() = 1
        }

        object VIncidentPriority : VMemoryPartitionSettingDrivingOnly() {
            const val title = "충격 중시"
            override fun getValue() = 2
        }

        object VParkingPriority : VMemoryPartitionSettingDrivingOnly() {
            const val title = "주차 중시"
            override fun getValue() = 3
        }

        object VManualPriority : VMemoryPartitionSettingDrivingOnly() {
            const val title = "수동 중시"
            override fun getValue() = 4
        }

        object VDrivingRecordingOnly : VMemoryPartitionSettingDrivingOnly() {
            const val title = "주행 전용"
            override fun getValue() = 5
        }

        companion object {
            val values = listOf(
                VContinuousPriority,
                VIncidentPriority,
                VParkingPriority,
                VManualPriority,
                VDrivingRecordingOnly,
            )

            /**
             * Linear search over values. Any raw value without a match, such as 0, a negative, or
             * one past the largest, throws AceException instead of returning null. Callers must
             * catch it or validate first.
             */
            @Throws(AceException::class)
            fun convValue(rawV: Int): VMemoryPartitionSettingDrivingOnly =
                values.firstOrNull { it.getValue() == rawV } ?: throw AceException("invalid raw value - $rawV")
        }
    }

    /**
     * Four options numbered 1 to 4, with no manual priority. The names overlap with other
     * variants, but the numbering differs.
     */
    sealed class VMemoryPartitionSettingDrivingOnlyKr : AceSettingValue<Int>() {

        object VContinuousPriority : VMemoryPartitionSettingDrivingOnlyKr() {
            const val title = "상시 중시"
            override fun getValue() = 1
        }

        object VIncidentPriority : VMemoryPartitionSettingDrivingOnlyKr() {
            const val title = "충격 중시"
            override fun getValue() = 2
        }

        object VParkingPriority : VMemoryPartitionSettingDrivingOnlyKr() {
            const val title = "주차 중시"
            override fun getValue() = 3
        }

        object VDrivingRecordingOnly : VMemoryPartitionSettingDrivingOnlyKr() {
            const val title = "주행 전용"
            /**
             * Raw 4 here means driving-recording-only, while in VMemoryPartitionSettingDrivingOnly
             * it is 5. A raw value must be converted with the variant it came from.
             */
            override fun getValue() = 4
        }

        companion object {
            val values = listOf(
                VContinuousPriority,
                VIncidentPriority,
                VParkingPriority,
                VDrivingRecordingOnly,
            )

            @Throws(AceException::class)
            fun convValue(rawV: Int): VMemoryPartitionSettingDrivingOnlyKr =
                values.firstOrNull { it.getValue() == rawV } ?: throw AceException("invalid raw value - $rawV")
        }
    }

    sealed class VMemoryPartitionSettingDrivingOnlyImpactMax : AceSettingValue<Int>() {

        object VContinuousPriority : VMemoryPartitionSettingDrivingOnlyImpactMax() {
            const val title = "상시 중시"
            override fun getValue() = 1
        }

        object VIncidentPriority : VMemoryPartitionSettingDrivingOnlyImpactMax() {
            const val title = "충격 중시"
            override fun getValue() = 2
        }

        object VParkingPriority : VMemoryPartitionSettingDrivingOnlyImpactMax() {
            const val title = "주차 중시"
            override fun getValue() = 3
        }

        object VImpactPriorityMax : VMemoryPartitionSettingDrivingOnlyImpactMax() {
            const val title = "충격 중시(최대)"
            /**
             * Takes raw 4, the slot that manual priority holds in the plain driving-only set.
             * Driving-recording-only moves to 5.
             */
            override fun getValue() = 4
        }

        object VDrivingRecordingOnly : VMemoryPartitionSettingDrivingOnlyImpactMax() {
            const val title = "주행 전용"
            override fun getValue() = 5
        }

        companion object {
            /**
             * Listed out of raw-value order. convValue matches on getValue(), not list position,
             * so this order does not change what a raw value converts to.
             */
            val values = listOf(
                VContinuousPriority,
                VIncidentPriority,
                VImpactPriorityMax,
                VParkingPriority,
                VDrivingRecordingOnly,
            )

            @Throws(AceException::class)
            fun convValue(rawV: Int): VMemoryPartitionSettingDrivingOnlyImpactMax =
                values.firstOrNull { it.getValue() == rawV } ?: throw AceException("invalid raw value - $rawV")
        }
    }

    sealed class VMemoryPartitionSettingNonePark : AceSettingValue<Int>() {

        object VContinuousPriority : VMemoryPartitionSettingNonePark() {
            const val title = "상시 중시"
            override fun getValue() = 1
        }

        object VIncidentPriority : VMemoryPartitionSettingNonePark() {
            const val title = "충격 중시"
            override fun getValue() = 2
        }

        object VManualPriority : VMemoryPartitionSettingNonePark() {
            const val title = "수동 중시"
            /**
             * Keeps raw 4 even though 3 is absent from this set. The numbering has a gap:
             * convValue(3) throws rather than returning this object.
             */
            override fun getValue() = 4
        }

        companion object {
            val values = listOf(
                VContinuousPriority,
                VIncidentPriority,
                VManualPriority,
            )

            @Throws(AceException::class)
            fun convValue(rawV: Int): VMemoryPartitionSettingNonePark =
                values.firstOrNull { it.getValue() == rawV } ?: throw AceException("invalid raw value - $rawV")
        }
    }

    sealed class VMemoryPartitionSettingPartitionBike : AceSettingValue<Int>() {

        object VContinuousPriority : VMemoryPartitionSettingPartitionBike() {
            const val title = "상시 중시"
            override fun getValue() = 1
        }

        object VManualPriority : VMemoryPartitionSettingPartitionBike() {
            const val title = "수동 중시"
            /**
             * Raw values here are 1 and 4 only, so convValue(2) and convValue(3) throw.
             */
            override fun getValue() = 4
        }

        companion object {
            val values = listOf(
                VContinuousPriority,
                VManualPriority,
            )

            @Throws(AceException::class)
            fun convValue(rawV: Int): VMemoryPartitionSettingPartitionBike =
                values.firstOrNull { it.getValue() == rawV } ?: throw AceException("invalid raw value - $rawV")
        }
    }
}
