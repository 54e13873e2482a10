package com.torvatec.ace3.core.domain.entity

import com.torvatec.ace3.core.domain.dashcammodel.Ace31
import com.torvatec.ace3.core.domain.dashcammodel.DashCamModel
import com.torvatec.ace3.core.exception.AceException

/**
 * Private constructor plus sealed nesting keep the set of setting values closed to the objects
 * declared here, so a `when` over them can be exhaustive.
 */
sealed class AceSettingValue<T : Any> private constructor() {

    /**
     * Each zone's `value` is its UTC offset in hours as a float, with minutes as a fraction:
     * "UTC-9:30" is -9.5f.
     */
    sealed class VTimeZone private constructor() : AceSettingValue<Float>() {

        companion object {
            /**
             * List order decides both the order shown per model and which entry wins a lookup when
             * two share a value. Keep it sorted from the most negative offset to the most
             * positive, and give each offset only one entry.
             */
            val values: List<VTimeZone> = listOf(
                VUTCN1200, VUTCN1130, VUTCN1100, VUTCN1030,
                VUTCN1000, VUTCN930, VUTCN900, VUTCN830,
                VUTCN800, VUTCN730, VUTCN700, VUTCN630,
                VUTCN600, VUTCN530, VUTCN500, VUTCN430,
                VUTCN400, VUTCN330, VUTCN300, VUTCN230,
                VUTCN200, VUTCN130, VUTCN100, VUTCN030,
                VUTCP000, VUTCP030, VUTCP100, VUTCP130,
                VUTCP200, VUTCP230, VUTCP300, VUTCP330,
                VUTCP400, VUTCP430, VUTCP500, VUTCP530,
                VUTCP545, VUTCP600, VUTCP630, VUTCP700,
                VUTCP730, VUTCP800, VUTCP830, VUTCP845,
                VUTCP900, VUTCP930, VUTCP1000, VUTCP1030,
                VUTCP1100, VUTCP1130, VUTCP1200, VUTCP1230,
                VUTCP1245, VUTCP1300, VUTCP1400
            )

            fun convValueOrNull(rawV: Float): VTimeZone? {
                // Uses exact float equality. This works because half-hour offsets are exactly
                // representable. Returns null for any offset not in the list, including one read
                // back with rounding error.
                return values.firstOrNull { it.value == rawV }
            }

            /**
             * Same lookup, but an unknown raw offset throws AceException instead of returning
             * null.
             */
            fun convValue(rawV: Float): VTimeZone {
                return convValueOrNull(rawV)
                    ?: throw AceException("invalid raw value - $rawV")
            }

            // Ace31 models only support a reduced set of time zones
            fun getValuesByModel(dashCamModel: DashCamModel?): List<VTimeZone> {
                // The filter keeps the order of `values`. A null or non-Ace31 model falls to the
                // else branch and gets every zone.
                return values.filter { timeZone ->
                    when (dashCamModel) {
                        is Ace31 -> {
                            // For Ace31 the result is exactly two entries, UTC+0:00 and UTC+8:00,
                            // in that order.
                            timeZone in listOf(VUTCP000, VUTCP800)
                        }

                        else -> true
                    }
                }
            }
        }

        /**
         * `title` is a compile-time label per object. `value` is what is matched against raw
         * input.
         */
        object VUTCN1200 : VTimeZone() {
            override val value: Float = -12.0f
            const val title: String = "UTC-12:00"
        }

        object VUTCN1130 : VTimeZone() {
            override val value: Float = -11.5f
            const val title: String = "UTC-11:30"
        }

        object VUTCN1100 : VTimeZone() {
            override val value: Float = -11.0f
            const val title: String = "UTC-11:00"
        }

        object VUTCN1030 : VTimeZone() {
            override val value: Float = -10.5f
            const val title: String = "UTC-10:30"
        }

        object VUTCN1000 : VTimeZone() {
            override val value: Float = -10.0f
            const val title: String = "UTC-10:00"
        }

        object VUTCN930 : VTimeZone() {
            override val value: Float = -9.5f
            const val title: String = "UTC-9:30"
        }

        object VUTCN900 : VTimeZone() {
            override val value: Float = -9.0f
            const val title: String = "UTC-9:00"
        }

        object VUTCN830 : VTimeZone() {
            override val value: Float = -8.5f
            const val title: String = "UTC-8:30"
        }

        object VUTCN800 : VTimeZone() {
            override val value: Float = -8.0f
            const val title: String = "UTC-8:00"
        }

        object VUTCN730 : VTimeZone() {
            override val value: Float = -7.5f
            const val title: String = "UTC-7:30"
        }

        object VUTCN700 : VTimeZone() {
            override val value: Float = -7.0f
            const val title: String = "UTC-7:00"
        }

        object VUTCN630 : VTimeZone() {
            override val value: Float = -6.5f
            const val title: String = "UTC-6:30"
        }

        object VUTCN600 : VTimeZone() {
            override val value: Float = -6.0f
            const val title: String = "UTC-6:00"
        }

        object VUTCN530 : VTimeZone() {
            override val value: Float = -5.5f
            const val title: String = "UTC-5:30"
        }

        object VUTCN500 : VTimeZone() {
            override val value: Float = -5.0f
            const val title: String = "UTC-5:00"
        }

        object VUTCN430 : VTimeZone() {
            override val value: Float = -4.5f
            const val title: String = "UTC-4:30"
        }

        object VUTCN400 : VTimeZone() {
            override val value: Float = -4.0f
            const val title: String = "UTC-4:00"
        }

        object VUTCN330 : VTimeZone() {
            override val value: Float = -3.5f
            const val title: String = "UTC-3:30"
        }

        object VUTCN300 : VTimeZone() {
            override val value: Float = -3.0f
            const val title: String = "UTC-3:00"
        }

        object VUTCN230 : VTimeZone() {
            override val value: Float = -2.5f
            const val title: String = "UTC-2:30"
        }

        object VUTCN200 : VTimeZone() {
            override val value: Float = -2.0f
            const val title: String = "UTC-2:00"
        }

        object VUTCN130 : VTimeZone() {
            override val value: Float = -1.5f
            const val title: String = "UTC-1:30"
        }

        object VUTCN100 : VTimeZone() {
            override val value: Float = -1.0f
            const val title: String = "UTC-1:00"
        }

        object VUTCN030 : VTimeZone() {
            override val value: Float = -0.5f
            const val title: String = "UTC-0:30"
        }

        object VUTCP000 : VTimeZone() {
            override val value: Float = 0f
            const val title: String = "UTC+0:00"
        }

        object VUTCP030 : VTimeZone() {
            override val value: Float = 0.5f
            const val title: String = "UTC+0:30"
        }

        object VUTCP100 : VTimeZone() {
            override val value: Float = 1.0f
            const val title: String = "UTC+1:00"
        }

        object VUTCP1000 : VTimeZone() {
            override val value: Float = 10.0f
            const val title: String = "UTC+10:00"
        }

        object VUTCP1030 : VTimeZone() {
            override val value: Float = 10.5f
            const val title: String = "UTC+10:30"
        }

        object VUTCP1100 : VTimeZone() {
            override val value: Float = 11.0f
            const val title: String = "UTC+11:00"
        }

        object VUTCP1130 : VTimeZone() {
            override val value: Float = 11.5f
            const val title: String = "UTC+11:30"
        }

        object VUTCP1200 : VTimeZone() {
            override val value: Float = 12.0f
            const val title: String = "UTC+12:00"
        }
    }

    /**
     * Raw setting codes run from 0 to 3, one object per code. Any other integer has no mapping.
     */
    sealed class VSuperNightVisionVer2Check private constructor() : AceSettingValue<Int>() {

        companion object {
            val values: List<VSuperNightVisionVer2Check> = listOf(
                VDisabled,
                VContinuousMode,
                VParkingMode,
                VContinuousParking,
            )

            /**
             * Throws on unknown codes rather than falling back, so an out-of-range raw value never
             * silently becomes VDisabled.
             */
            fun convValue(rawV: Int): VSuperNightVisionVer2Check {
                return values.firstOrNull { it.value == rawV } ?: throw AceException("invalid raw value - $rawV")
            }
        }

        /**
         * `index` is fixed per object and not used in the lookup above. Only `value` identifies
         * the mode.
         */
        object VDisabled : VSuperNightVisionVer2Check() {
            override val value: Int = 0

            const val index: Int = 536
            const val title: String = "사용 안함"
        }

        object VContinuousMode : VSuperNightVisionVer2Check() {
            override val value: Int = 1

            const val index: Int = 536
            const val title: String = "상시모드"
        }

        object VParkingMode : VSuperNightVisionVer2Check() {
            override val value: Int = 2

            const val index: Int = 508
            const val title: String = "주차모드"
        }

        object VContinuousParking : VSuperNightVisionVer2Check() {
            override val value: Int = 3

            const val index: Int = 536
            const val title: String = "상시+주차"
        }
    }
}
