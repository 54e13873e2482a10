package com.torvatec.ace3.core.domain.entity

import com.torvatec.ace3.core.exception.AceException

// Parking-mode, parking-sensitivity and phase-time choice types, each with a companion
// that looks a choice up by its raw value.
@Suppress("FunctionName", "ClassName")
sealed class AceSettingValue<out T : Any> {
    /**
     * Raw value exchanged for this choice; within each nested sealed class these values are
     * unique, so the companion lookup maps one raw value to one object.
     */
    abstract val value: T

    sealed class VParkingModeChoice : AceSettingValue<Int>() {
        object VDisabled : VParkingModeChoice() { // 사용 안함
            @JvmField val title = "사용 안함"
            override val value = 0
        }
        object VMotionDetection : VParkingModeChoice() { // 모션 인식
            @JvmField val title = "모션 인식"
            override val value = 1
        }

        object VTimeLapse : VParkingModeChoice() { // 타임랩스
            @JvmField val title = "타임랩스"
            override val value = 2
        }

        companion object {
            /**
             * convValue searches only this list, so a new choice object must be added here or it
             * can never be parsed; raw values must stay unique, since the first match wins.
             */
            val values =
                listOf(VParkingModeChoice.VDisabled, VParkingModeChoice.VMotionDetection,
                    VParkingModeChoice.VTimeLapse)
            /**
             * Any raw value other than 0, 1 or 2 throws AceException; there is no default choice.
             */
            @Throws(AceException::class)
            fun convValue(rawV: Int): VParkingModeChoice =
                values.firstOrNull { it.value == rawV } ?: throw AceException(
                    "invalid raw value - " + rawV)
        }
    }

    /**
     * Same first three raw values as VParkingModeChoice, with energy saving added at 3.
     */
    sealed class VParkingModeChoice4 : AceSettingValue<Int>() {
        object VDisabled : VParkingModeChoice4() { // 사용 안함
            @JvmField val title = "사용 안함"
            override val value = 0
        }
        object VMotionDetection : VParkingModeChoice4() { // 모션 인식
            @JvmField val title = "모션 인식"
            override val value = 1
        }

        object VTimeLapse : VParkingModeChoice4() { // 타임랩스
            @JvmField val title = "타임랩스"
            override val value = 2
        }

        object VEnergySaving : VParkingModeChoice4() { // 저전력
            @JvmField val title = "저전력"
            override val value = 3
        }

        companion object {
            val values =
                listOf(VParkingModeChoice4.VDisabled, VParkingModeChoice4.VMotionDetection,
                    VParkingModeChoice4.VTimeLapse, VParkingModeChoice4.VEnergySaving)
            @Throws(AceException::class)
            fun convValue(rawV: Int): VParkingModeChoice4 =
                values.firstOrNull { it.value == rawV } ?: throw AceException(
                    "invalid raw value - " + rawV)
        }
    }

    sealed class VParkingModeChoice5New : AceSettingValue<Int>() {
        object VDisabled : VParkingModeChoice5New() { // 사용 안함
            @JvmField val title = "사용 안함"
            override val value = 0
        }
        object VMotionDetection : VParkingModeChoice5New() { // 모션 인식
            @JvmField val title = "모션 인식"
            override val value = 1
        }

        object VTimeLapse : VParkingModeChoice5New() { // 타임랩스
            @JvmField val title = "타임랩스"
            override val value = 2
        }

        object VEnergySaving : VParkingModeChoice5New() { // 저전력
            @JvmField val title = "저전력"
            /**
             * Energy saving is 4 here, not 3 as in VParkingModeChoice4, so convValue(3) throws for
             * this type and this choice cannot be carried between the two types by raw value.
             */
            override val value = 4
        }

        companion object {
            val values =
                listOf(VParkingModeChoice5New.VDisabled, VParkingModeChoice5New.VMotionDetection,
                    VParkingModeChoice5New.VTimeLapse, VParkingModeChoice5New.VEnergySaving)
            @Throws(AceException::class)
            fun convValue(rawV: Int): VParkingModeChoice5New =
                values.firstOrNull { it.value == rawV } ?: throw AceException(
                    "invalid raw value - " + rawV)
        }
    }

    sealed class VParkingModeVv : AceSettingValue<Int>() {
        object VDisabled : VParkingModeVv() { // 사용 안함
            @JvmField val title = "사용 안함"
            override val value = 0
        }
        object VMotionDetection : VParkingModeVv() { // 모션 인식
            @JvmField val title = "모션 인식"
            override val value = 1
        }

        object VTimeLapse : VParkingModeVv() { // 타임랩스
            @JvmField val title = "타임랩스"
            override val value = 2
        }

        object VEnergySaving : VParkingModeVv() { // 저전력
            @JvmField val title = "저전력"
            /**
             * Also 4, matching VParkingModeChoice5New; raw value 3 is unused, so the accepted
             * values 0, 1, 2, 4, 5, 6 have a gap and convValue(3) throws.
             */
            override val value = 4
        }

        object V12Sleep : VParkingModeVv() {
            @JvmField val title = "12 -> sleep"
            override val value = 5
        }

        object V6Sleep : VParkingModeVv() {
            @JvmField val title = "6 -> sleep"
            override val value = 6
        }

        companion object {
            val values =
                listOf(VParkingModeVv.VDisabled,
                    VParkingModeVv.VMotionDetection,
                    VParkingModeVv.VTimeLapse,
                    VParkingModeVv.VEnergySaving,
                    VParkingModeVv.V12Sleep,
                    VParkingModeVv.V6Sleep)
            @Throws(AceException::class)
            fun convValue(rawV: Int): VParkingModeVv =
                values.firstOrNull { it.value == rawV } ?: throw AceException(
                    "invalid raw value - " + rawV)
        }
    }

    sealed class VParkingSensitivity : AceSettingValue<Int>() {
        object VLowest : VParkingSensitivity() { // 매우 둔감
            @JvmField val title = "매우둔감"
            /**
             * Sensitivity starts at 1, so raw 0 throws in convValue rather than mapping to a
             * choice.
             */
            override val value = 1
        }

        object VLow : VParkingSensitivity() { // 둔감
            @JvmField val title = "둔감"
            override val value = 2
        }

        object VMid : VParkingSensitivity() { // 보통
            @JvmField val title = "보통"
            override val value = 3
        }

        object VHigh : VParkingSensitivity() { // 민감
            @JvmField val title = "민감"
            override val value = 4
        }

        object VHighest : VParkingSensitivity() { // 매우 민감
            @JvmField val title = "매우민감"
            override val value = 5
        }

        companion object {
            val values = listOf(VParkingSensitivity.VLowest, VParkingSensitivity.VLow,
                VParkingSensitivity.VMid, VParkingSensitivity.VHigh, VParkingSensitivity.VHighest)
            /**
             * Throws AceException for anything outside 1..5, for example 0 or 6.
             */
            fun convValue(rawV: Int): VParkingSensitivity =
                values.firstOrNull { it.value == rawV } ?: throw AceException(
                    "invalid raw value - " + rawV)
        }
    }

    sealed class VPhaseTime : AceSettingValue<Byte>() {
        object V0 : VPhaseTime() { // 사용 안함
            @JvmField val title = "사용 안함"
            /**
             * Each phase value equals the minutes in its title, for example V3 is 3 minutes; 0
             * turns the feature off.
             */
            override val value = 0.toByte()
        }
        object V1 : VPhaseTime() {
            @JvmField val title = "1분"
            override val value = 1.toByte()
        }

        object V2 : VPhaseTime() {
            @JvmField val title = "2분"
            override val value = 2.toByte()
        }

        object V3 : VPhaseTime() {
            @JvmField val title = "3분"
            override val value = 3.toByte()
        }

        object V4 : VPhaseTime() {
            @JvmField val title = "4분"
            override val value = 4.toByte()
        }

        object V5 : VPhaseTime() {
            @JvmField val title = "5분"
            override val value = 5.toByte()
        }

        companion object {
            val values =
                listOf(VPhaseTime.V0, VPhaseTime.V1, VPhaseTime.V2, VPhaseTime.V3, VPhaseTime.V4,
                    VPhaseTime.V5)
            /**
             * Compares bytes directly, so an Int must be converted before calling; anything
             * outside 0..5, including negative bytes, throws.
             */
            fun convValue(rawV: Byte): VPhaseTime =
                values.firstOrNull { it.value == rawV } ?: throw AceException(
                    "invalid raw value - " + rawV)
        }
    }

}
