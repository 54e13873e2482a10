package com.torvatec.ace3.core.domain.entity

import com.torvatec.ace3.core.exception.AceException

// This file shows part of the AceSettingValue class: its overlay, parking impact alarm,
// parking impact and parking mode motion variants, each with a lookup from a raw value.
// Members used here and declared in other parts:
//   abstract val value: T
sealed class AceSettingValue<T> {

    /**
     * Each value is a 4-bit flag set: bit 0 date, bit 1 time, bit 2 speed, bit 3 gps. The title
     * lists exactly the set bits, for example date/speed is 0b0001 or 0b0100 = 5.
     */
    sealed class VOverlay : AceSettingValue<Byte>() {
        object VNone : VOverlay() {
            const val title: String = "none"
            override val value: Byte = 0b0000
        }

        object VDate : VOverlay() {
            const val title: String = "date"
            override val value: Byte = 0b0001
        }

        object VTime : VOverlay() {
            const val title: String = "time"
            override val value: Byte = 0b0010
        }

        object VDateTime : VOverlay() {
            const val title: String = "date/time"
            override val value: Byte = 0b0011
        }

        object VSpeed : VOverlay() {
            const val title: String = "speed"
            override val value: Byte = 0b0100
        }

        object VDateSpeed : VOverlay() {
            const val title: String = "date/speed"
            override val value: Byte = 0b0101
        }

        object VTimeSpeed : VOverlay() {
            const val title: String = "time/speed"
            override val value: Byte = 0b0110
        }

        object VDateTimeSpeed : VOverlay() {
            const val title: String = "date/time/speed"
            override val value: Byte = 0b0111
        }

        object VGps : VOverlay() {
            const val title: String = "gps"
            override val value: Byte = 0b1000
        }

        object VDateGps : VOverlay() {
            const val title: String = "date/gps"
            override val value: Byte = 0b1001
        }

        object VTimeGps : VOverlay() {
            const val title: String = "time/gps"
            override val value: Byte = 0b1010
        }

        object VDateTimeGps : VOverlay() {
            const val title: String = "date/time/gps"
            override val value: Byte = 0b1011
        }

        object VSpeedGps : VOverlay() {
            const val title: String = "speed/gps"
            override val value: Byte = 0b1100
        }

        object VDateSpeedGps : VOverlay() {
            const val title: String = "date/speed/gps"
            override val value: Byte = 0b1101
        }

        object VTimeSpeedGps : VOverlay() {
            const val title: String = "time/speed/gps"
            override val value: Byte = 0b1110
        }

        object VALL : VOverlay() {
            const val title: String = "date/time/speed/gps"
            override val value: Byte = 0b1111
        }

        companion object {
            /**
             * This list must hold every overlay object, or convValue throws for the raw value of
             * any object left out. It covers all 16 combinations, 0 to 15.
             */
            val values = listOf(
                VNone, VDate, VTime, VDateTime,
                VSpeed, VDateSpeed, VTimeSpeed, VDateTimeSpeed,
                VGps, VDateGps, VTimeGps, VDateTimeGps,
                VSpeedGps, VDateSpeedGps, VTimeSpeedGps, VALL
            )

            /**
             * This matches the exact value with no masking. A raw byte above 15, or a negative
             * one, throws AceException rather than keeping its low four bits. If two entries ever
             * shared a value, the one earlier in the list would win.
             */
            fun convValue(rawV: Byte) =
                values.firstOrNull { it.value == rawV }
                    ?: throw AceException("invalid raw value - $rawV")
        }
    }

    sealed class VParkingGreaterImpactAlarm : AceSettingValue<Byte>() {
        object VDisabled : VParkingGreaterImpactAlarm() {
            const val title: String = "사용 안함"
            override val value: Byte = 0
        }

        object VImpact1 : VParkingGreaterImpactAlarm() {
            const val title: String = "충격 1"
            override val value: Byte = 1
        }

        object VImpact2 : VParkingGreaterImpactAlarm() {
            const val title: String = "충격 2"
            override val value: Byte = 2
        }

        companion object {
            val values = listOf(
                VDisabled, VImpact1, VImpact2
            )

            /**
             * Any raw value outside 0 to 2 throws AceException.
             */
            fun convValue(rawV: Byte) =
                values.firstOrNull { it.value == rawV }
                    ?: throw AceException("invalid raw value - $rawV")
        }
    }

    /**
     * Unlike overlay, these are plain codes rather than flags: 2 means radar plus G-shock, and is
     * not 1 or 3.
     */
    sealed class VParkingImpact : AceSettingValue<Byte>() {
        object VOff : VParkingImpact() {
            const val title: String = "Off"
            override val value: Byte = 0
        }

        object VGShock : VParkingImpact() {
            const val title: String = "G-Shock Only"
            override val value: Byte = 1
        }

        object VRaderGShock : VParkingImpact() {
            const val title: String = "Rader + G-Shock"
            override val value: Byte = 2
        }

        object VRader : VParkingImpact() {
            const val title: String = "Rader Only"
            override val value: Byte = 3
        }

        companion object {
            val values = listOf(
                VOff, VGShock, VRaderGShock, VRader
            )

            fun convValue(rawV: Byte) =
                values.firstOrNull { it.value == rawV }
                    ?: throw AceException("invalid raw value - $rawV")
        }
    }

    /**
     * The value is an Int, so its lookup takes an Int, unlike the Byte-valued classes above.
     */
    sealed class VParkingModeCheckMotion : AceSettingValue<Int>() {
        object VDisabled : VParkingModeCheckMotion() {
            const val title: String = "사용 안함"
            override val value: Int = 0
        }

        object VMotionDetection : VParkingModeCheckMotion() {
            const val title: String = "모션 인식"
            override val value: Int = 1
        }

        object VTimeLapse : VParkingModeCheckMotion() {
            const val title: String = "타임랩스"
            override val value: Int = 2
        }

        object VLowPower : VParkingModeCheckMotion() {
            const val title: String = "저전력"
            override val value: Int = 3
        }

        object VUltraLowPower : VParkingModeCheckMotion() {
            const val title: String = "초저전력"
            override val value: Int = 4
        }

        companion object {
            /**
             * The list runs in descending value order. Lookup does not depend on this order
             * because every value is distinct.
             */
            val values = listOf(
                VUltraLowPower, VLowPower, VTimeLapse, VMotionDetection, VDisabled
            )

            fun convValue(rawV: Int) =
                values.firstOrNull { it.value == rawV }
                    ?: throw AceException("invalid raw value - $rawV")
        }
    }
}
