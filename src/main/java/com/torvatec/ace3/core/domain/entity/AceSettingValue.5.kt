package com.torvatec.ace3.core.domain.entity

import com.torvatec.ace3.core.exception.AceException

// Nested setting-value types for device volume, energy-saving parking mode, FCWS
// sensitivity, front brightness, resolution and gender, each as a sealed set of
// singleton objects with a lookup by raw value.
@Suppress("ClassName", "EnumEntryName")
sealed class AceSettingValue<T>{

    /**
     * Raw value that convValue matches against. Values within one subtype must be unique, since
     * find returns the first match in list order.
     */
    abstract val value:T

    sealed class VDeviceVolume: AceSettingValue<Int>(){
        /**
         * title is a const on each object, not a member of AceSettingValue, so it is reached only
         * through the concrete object, e.g. VDeviceVolume.V2.title.
         */
        object V0 :VDeviceVolume(){override val value = 0; const val title="0"}
        object V1 :VDeviceVolume(){override val value = 1; const val title="1"}
        object V2 :VDeviceVolume(){override val value = 2; const val title="2"}
        object V3 :VDeviceVolume(){override val value = 3; const val title="3"}

        companion object{
            /**
             * Linear search over values. Any raw value outside 0..3 throws AceException instead of
             * returning null.
             */
            @Throws(AceException::class)
            fun convValue(rawV:Int)= values.find{it.value==rawV}?: throw AceException("invalid raw value - $rawV")
            val values = listOf(V0,V1,V2,V3)
        }
    }
    sealed class VEnergySavingParkingModeNonTime: AceSettingValue<Int>(){
        object VDisabled        : VEnergySavingParkingModeNonTime(){override val value = 0;  const val title="사용 안함"}
        object VMotionDetection : VEnergySavingParkingModeNonTime(){override val value = 1;  const val title="모션 인식"}
        /**
         * Raw 2 is not a member here, so convValue(2) throws and VEnergySaving is 3.
         */
        object VEnergySaving    : VEnergySavingParkingModeNonTime(){override val value = 3;  const val title="저전력"}

        companion object{
            @Throws(AceException::class)
            fun convValue(rawV:Int)= values.find{it.value==rawV} ?: throw AceException("invalid raw value - $rawV")
            val values= listOf(VDisabled,VMotionDetection,VEnergySaving)
        }
    }
    sealed class VFcwsSensitivity: AceSettingValue<Int>(){
        object VDisabled: VFcwsSensitivity(){override val value = 0; const val title="사용 안함"}
        object VLow :     VFcwsSensitivity(){override val value = 1; const val title="둔감"}
        object VMid:      VFcwsSensitivity(){override val value = 2; const val title="보통"}
        object VHigh:     VFcwsSensitivity(){override val value = 3; const val title="민감"}

        companion object{
            fun convValue(rawV:Int)= values.find{it.value==rawV} ?: throw AceException("invalid raw value - $rawV")
            val values= listOf(VDisabled,VLow,VMid,VHigh)
        }
    }
    sealed class VFrontBrightness: AceSettingValue<Int>(){
        object VDark:     VFrontBrightness(){override val value = 0; const val title="어두움"}
        object VMid:      VFrontBrightness(){override val value = 1; const val title="보통"}
        object VBright:   VFrontBrightness(){override val value = 2; const val title="밝음"}

        companion object{
            fun convValue(rawV:Int)= values.find{it.value==rawV} ?: throw AceException("invalid raw value - $rawV")
            val values= listOf(VDark,VMid,VBright)
        }
    }
    sealed class VFrontResolution: AceSettingValue<Int>(){
        /**
         * Resolution codes run high to low: 3 is FHD and 2 is HD. The list order is not value
         * order, and raw 0 or 1 throws.
         */
        object VFhd1920X1080 :VFrontResolution(){override val value = 3; const val title="FHD (1920 x 1080)"}
        object VHd1280X720 :  VFrontResolution(){override val value = 2; const val title="HD (1280 x 720)"}
        object VAceUnknown: VFrontResolution(){override val value = 4; const val title="Ace 3.0 에서 추가된 값 어떤 값인지 확인 필요"} // unknown

        companion object{
            fun convValue(rawV:Int)= values.find{it.value==rawV} ?: throw AceException("invalid raw value - $rawV")
            val values= listOf(VFhd1920X1080,VHd1280X720,VAceUnknown)
        }
    }
    sealed class VFrontRearResolution: AceSettingValue<Int>(){
        object VFhd1920X1080 :VFrontRearResolution(){override val value = 3; const val title="FHD (1920 x 1080)"}
        object VHd1280X720 :  VFrontRearResolution(){override val value = 2; const val title="HD (1280 x 720)"}

        companion object{
            @Throws(AceException::class)
            fun convValue(rawV:Int)= values.find{it.value==rawV} ?: throw AceException("invalid raw value - $rawV")
            val values= listOf(VFhd1920X1080, VHd1280X720)
        }
    }
    /**
     * Carried as Byte, unlike the Int-valued settings, so callers pass a Byte to convValue.
     */
    sealed class VGender: AceSettingValue<Byte>(){
        object MALE	:           VGender(){override val value: Byte = 0; const val title="Male"}
        object FEMALE :           VGender(){override val value: Byte = 1; const val title="Female"}

        companion object{
            /**
             * The message widens the Byte to Int, so it prints e.g. "invalid raw value - 2".
             */
            fun convValue(rawV:Byte)= values.find{it.value==rawV} ?: throw AceException("invalid raw value - ${rawV.toInt()}")
            val values= listOf(MALE, FEMALE)
        }
    }
}
