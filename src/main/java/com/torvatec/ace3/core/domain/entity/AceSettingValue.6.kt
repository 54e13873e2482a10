package com.torvatec.ace3.core.domain.entity

import com.torvatec.ace3.core.exception.AceException

/**
 * Each nested group maps one raw setting value to a fixed object.
 */
sealed class AceSettingValue<T> {
    abstract val value: T

    /**
     * VGuidanceVolume Value
     *
     * Guidance 음량 크기 0~5
     */
    sealed class VGuidanceVolume private constructor () : AceSettingValue<Byte>() {
        companion object {
            val values = listOf(
                V0, V1, V2, V3, V4, V5
            )

            /**
             * Any raw byte outside 0..5 (for example 6 or -1) throws AceException rather than
             * being clamped.
             */
            fun convValue(rawV: Byte): VGuidanceVolume {
                return values.firstOrNull { it.value == rawV } ?: throw AceException("invalid raw value - $rawV")
            }
        }

        object V0 : VGuidanceVolume() { override val value: Byte = 0; const val title = "0" }
        object V1 : VGuidanceVolume() { override val value: Byte = 1; const val title = "1" }
        object V2 : VGuidanceVolume() { override val value: Byte = 2; const val title = "2" }
        object V3 : VGuidanceVolume() { override val value: Byte = 3; const val title = "3" }
        object V4 : VGuidanceVolume() { override val value: Byte = 4; const val title = "4" }
        object V5 : VGuidanceVolume() { override val value: Byte = 5; const val title = "5" }
    }

    /**
     * VHdrAceUnknown
     *
     * ON=1, OFF=0, 미확인 값=2
     */
    sealed class VHdrAceUnknown private constructor () : AceSettingValue<Byte>(){
        companion object {
            val values = listOf(
                ON, OFF, VAceUnknown
            )

            /**
             * Raw 2 maps to VAceUnknown instead of throwing, so only values other than 0, 1 and 2
             * are rejected.
             */
            fun convValue(rawV: Byte): VHdrAceUnknown {
                return values.firstOrNull { it.value == rawV } ?: throw AceException("invalid raw value - $rawV")
            }
        }

        object OFF : VHdrAceUnknown() { override val value: Byte = 0 }
        object ON : VHdrAceUnknown() { override val value: Byte = 1 }

        object VAceUnknown : VHdrAceUnknown() { override val value: Byte = 2; const val title = "Ace 3.0 에서 추가된 값 어떤 값인지 확인 필요" }
    }
    /**
     * VHdrSuperNightVision2
     *
     * HDR SuperNight Vision value
     * 사용안함, 주차모드, 상시모드, 상시+주차
     * 주차모드 index = 508
     * 사용안함, 상시모드, 상시+주차모드 index = 536
     */
    sealed class VHdrSuperNightVision2 private constructor () : AceSettingValue<Int>(){
        companion object {
            /**
             * convValue searches only this list, so a new object must be added here or its raw
             * value will throw. Raw values must stay distinct because firstOrNull returns the
             * first match.
             */
            val values = listOf(
                VContinuousMode, VParkingMode, VContinuousParking, VDisabled
            )

            /**
             * This declares AceException as checked for Java callers; the other convValue
             * functions throw it too without declaring it.
             */
            @Throws(AceException::class)
            fun convValue(rawV: Int): VHdrSuperNightVision2 {
                return values.firstOrNull { it.value == rawV } ?: throw AceException("invalid raw value - $rawV")
            }
        }

        /**
         * HDR SuperNight Vision value
         * 사용안함 0 주차모드 2 상시모드 1 , 상시+주차 3
         */
        object VDisabled: VHdrSuperNightVision2() { override val value: Int = 0; const val index = 536; const val title = "사용 안함" }
        // 상시+주차 3 index = 536
        object VContinuousParking : VHdrSuperNightVision2() { override val value: Int = 3; const val index = 536; const val title = "상시+주차" }
        // 상시모드 1 index = 536
        object VContinuousMode: VHdrSuperNightVision2() { override val value: Int = 1; const val index = 536; const val title = "상시모드" }
        // 주차모드 index = 508
        object VParkingMode : VHdrSuperNightVision2() { override val value: Int = 2; const val index = 508; const val title = "주차모드" }
    }

    /**
     * A private constructor limits subclasses to the objects nested here, but unlike the sealed
     * groups a `when` over this type is not exhaustive and needs an else branch.
     */
    abstract class VGreaterImpactAlarm private constructor () : AceSettingValue<Int>() {
        companion object {
            val values = listOf(
                VDisabled, VImpact1, VImpact2
            )

            fun convValue(rawV: Int): VGreaterImpactAlarm {
                return values.firstOrNull { it.value == rawV } ?: throw AceException("invalid raw value - $rawV")
            }
        }

        /**
         * 0 사용 안함
         */
        object VDisabled : VGreaterImpactAlarm() { override val value: Int = 0; const val title = "사용 안함" }

        /**
         * 1 충격 1
         */
        object VImpact1 : VGreaterImpactAlarm() { override val value: Int = 1; const val title = "충격 1" }

        /**
         * 2 충격 2
         */
        object VImpact2 : VGreaterImpactAlarm() { override val value: Int = 2; const val title = "충격 2" }

    }

}
