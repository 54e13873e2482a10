package com.torvatec.ace3.core.domain.entity

import com.torvatec.ace3.core.exception.AceException

// Nested setting-value families. Each provides its options as objects, a companion
// list of them, and a lookup from a raw value.
sealed class AceSettingValue<T> {
    /**
     * The raw value an option stands for, and the only key its family's convValue matches on. Keep
     * these values unique within a family, since convValue returns the first match and a later
     * duplicate could never be returned.
     */
    abstract fun getValue(): T

    sealed class VRearPreviewRotation: AceSettingValue<Int>() {
        object VNotUse: VRearPreviewRotation() {
            const val title = "사용 안 함"
            override fun getValue(): Int { return 0 }
        }

        object VUse: VRearPreviewRotation() {
            const val title = "사용함"
            override fun getValue(): Int { return 1 }
        }

        companion object {
            private val values = listOf<VRearPreviewRotation>(VNotUse, VUse)
            fun getValues() = values

            /**
             * Declares AceException to Java callers. Kotlin callers are not forced to catch it.
             */
            @Throws(AceException::class)
            fun convValue(rawV: Int): VRearPreviewRotation {
                // Linear search in list order. An unknown value, such as 2 here, throws rather
                // than returning null or a default.
                val value = getValues().firstOrNull { it.getValue() == rawV }
                    ?: throw AceException("invalid raw value - $rawV")
                return value
            }
        }
    }

    sealed class VRecKeyEvent: AceSettingValue<Byte>() {
        object VOff: VRecKeyEvent() {
            const val title = "사용 안함"
            override fun getValue(): Byte { return 0 }
        }

        object VVideo: VRecKeyEvent() {
            const val title = "Video"
            override fun getValue(): Byte { return 1 }
        }

        object VPhoto: VRecKeyEvent() {
            const val title = "Photo"
            override fun getValue(): Byte { return 2 }
        }

        companion object {
            private val values = listOf<VRecKeyEvent>(VOff, VVideo, VPhoto)
            fun getValues() = values

            fun convValue(rawV: Byte): VRecKeyEvent {
                // Compares as Byte, so only 0, 1 and 2 map to an option. Any other byte, negative
                // ones included, throws AceException.
                val value = getValues().firstOrNull { it.getValue() == rawV }
                    ?: throw AceException("invalid raw value - $rawV")
                return value
            }
        }
    }

    //값 = Byte
    sealed class VPrivacyRecord: AceSettingValue<Byte>() {
        object VDisabled: VPrivacyRecord() {
            const val title = "사용 안함"
            override fun getValue(): Byte { return 0 }
        }

        object V1minMax2min: VPrivacyRecord() {
            const val title = "강함"
            override fun getValue(): Byte { return 1 }
        }

        object V3minMax4min: VPrivacyRecord() {
            const val title = "보통"
            override fun getValue(): Byte { return 2 }
        }

        companion object {
            /**
             * List order follows the raw values 0, 1, 2, so raw 1 gives V1minMax2min and raw 2
             * gives V3minMax4min.
             */
            private val values = listOf<VPrivacyRecord>(VDisabled, V1minMax2min, V3minMax4min)
            fun getValues() = values

            fun convValue(rawV: Byte): VPrivacyRecord {
                val value = getValues().firstOrNull { it.getValue() == rawV }
                    ?: throw AceException("invalid raw value - $rawV")
                return value
            }
        }
    }

    /**
     * Raw values are zero-based while titles count from one. For example, raw 3 gives LEVEL4 and
     * raw 5 gives LEVEL6.
     */
    sealed class VRaderLevel: AceSettingValue<Byte>() {
        object LEVEL1: VRaderLevel() {
            const val title = "LEVEL1"
            override fun getValue(): Byte { return 0 }
        }

        object LEVEL2: VRaderLevel() {
            const val title = "LEVEL2"
            override fun getValue(): Byte { return 1 }
        }

        object LEVEL3: VRaderLevel() {
            const val title = "LEVEL3"
            override fun getValue(): Byte { return 2 }
        }

        object LEVEL4: VRaderLevel() {
            const val title = "LEVEL4"
            override fun getValue(): Byte { return 3 }
        }

        object LEVEL5: VRaderLevel() {
            const val title = "LEVEL5"
            override fun getValue(): Byte { return 4 }
        }

        object LEVEL6: VRaderLevel() {
            const val title = "LEVEL6"
            override fun getValue(): Byte { return 5 }
        }

        companion object {
            /**
             * Holds all six levels in ascending raw order. A level missing from this list is never
             * returned by convValue.
             */
            private val values = listOf<VRaderLevel>(LEVEL1, LEVEL2, LEVEL3, LEVEL4, LEVEL5, LEVEL6)
            fun getValues() = values

            fun convValue(rawV: Byte): VRaderLevel {
                val value = getValues().firstOrNull { it.getValue() == rawV }
                    ?: throw AceException("invalid raw value - $rawV")
                return value
            }
        }
    }

    sealed class VRearBrightness: AceSettingValue<Int>() {
        object VDark: VRearBrightness() {
            const val title = "어두움"
            override fun getValue(): Int { return 0 }
        }

        object VMid: VRearBrightness() {
            const val title = "보통"
            override fun getValue(): Int { return 1 }
        }

        object VBright: VRearBrightness() {
            const val title = "밝음"
            override fun getValue(): Int { return 2 }
        }

        companion object {
            private val values = listOf<VRearBrightness>(VDark, VMid, VBright)
            fun getValues() = values

            fun convValue(rawV: Int): VRearBrightness {
                val value = getValues().firstOrNull { it.getValue() == rawV }
                    ?: throw AceException("invalid raw value - $rawV")
                return value
            }
        }
    }

    /**
     * Each title is the same digit as its raw value, so V3 is shown as "3". Only 0 to 4 convert,
     * and 5 throws.
     */
    sealed class VRecordVolume: AceSettingValue<Int>() {
        object V0: VRecordVolume() {
            const val title = "0"
            override fun getValue(): Int { return 0 }
        }

        object V1: VRecordVolume() {
            const val title = "1"
            override fun getValue(): Int { return 1 }
        }

        object V2: VRecordVolume() {
            const val title = "2"
            override fun getValue(): Int { return 2 }
        }
        object V3: VRecordVolume() {
            const val title = "3"
            override fun getValue(): Int { return 3 }
        }

        object V4: VRecordVolume() {
            const val title = "4"
            override fun getValue(): Int { return 4 }
        }

        companion object {
            /**
             * getValues hands out this same list to every caller.
             */
            private val values = listOf<VRecordVolume>(V0, V1, V2, V3, V4)
            fun getValues() = values

            fun convValue(rawV: Int): VRecordVolume {
                val value = getValues().firstOrNull { it.getValue() == rawV }
                    ?: throw AceException("invalid raw value - $rawV")
                return value
            }
        }
    }

}
