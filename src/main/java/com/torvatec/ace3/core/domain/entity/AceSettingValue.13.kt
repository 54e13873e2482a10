package com.torvatec.ace3.core.domain.entity

import com.torvatec.ace3.core.exception.AceException

/**
 * Each nested family has a private constructor, so only the objects declared inside it can exist,
 * and each family has its own raw-to-object lookup.
 */
sealed class AceSettingValue<out T> {

    abstract class VOffTimerPro private constructor() : AceSettingValue<Int>() {

        companion object {
            /**
             * convValue searches only this list, so a new object must also be added here or its
             * raw value will be rejected.
             */
            val values = listOf(VDisabled, V3hrs, V6hrs, V12hrs, V24hrs, V48hrs, V72hrs)
            /**
             * Returns the first object whose value equals rawV; any other input throws, e.g.
             * convValue(5) fails.
             */
            @Throws(AceException::class)
            fun convValue(rawV: Int) =
                values.find { it.value == rawV } ?: throw AceException("invalid raw value - $rawV")
        }

        /**
         * Raw 0 maps to the "Disabled" option; every other value equals the hour count in its
         * title.
         */
        object VDisabled : VOffTimerPro() {
            const val title = "Disabled"
            override val value = 0
        }

        /**
         * Objects with the same name in different families are distinct, so VOffTimerPro.V3hrs is
         * not equal to VOffTimerPlus3.V3hrs.
         */
        object V3hrs : VOffTimerPro() {
            const val title = "3hrs"
            override val value = 3
        }

        object V6hrs : VOffTimerPro() {
            const val title = "6hrs"
            override val value = 6
        }

        object V12hrs : VOffTimerPro() {
            const val title = "12hrs"
            override val value = 12
        }

        object V24hrs : VOffTimerPro() {
            const val title = "24hrs"
            override val value = 24
        }

        object V48hrs : VOffTimerPro() {
            const val title = "48hrs"
            override val value = 48
        }

        object V72hrs : VOffTimerPro() {
            const val title = "72hrs"
            override val value = 72
        }
    }

    abstract class VOffTimerPlus3 private constructor() : AceSettingValue<Int>() {

        companion object {
            /**
             * This family has no 6 or 72, so convValue(6) throws here even though VOffTimerPro
             * accepts it.
             */
            val values = listOf(VDisabled, V3hrs, V12hrs, V24hrs, V48hrs)
            @Throws(AceException::class)
            fun convValue(rawV: Int) =
                values.find { it.value == rawV } ?: throw AceException("invalid raw value - $rawV")
        }

        object VDisabled : VOffTimerPlus3() {
            const val title = "Disabled"
            override val value = 0
        }

        object V3hrs : VOffTimerPlus3() {
            const val title = "3hrs"
            override val value = 3
        }

        object V12hrs : VOffTimerPlus3() {
            const val title = "12hrs"
            override val value = 12
        }

        object V24hrs : VOffTimerPlus3() {
            const val title = "24hrs"
            override val value = 24
        }

        object V48hrs : VOffTimerPlus3() {
            const val title = "48hrs"
            override val value = 48
        }
    }

    abstract class VOffTimerOld private constructor() : AceSettingValue<Int>() {

        companion object {
            /**
             * No Disabled entry exists here, so convValue(0) throws AceException.
             */
            val values: List<VOffTimerOld> = listOf(V12hrs, V24hrs, V48hrs)
            fun convValue(rawV: Int) =
                values.find { it.value == rawV } ?: throw AceException("invalid raw value - $rawV")
        }

        object V12hrs : VOffTimerOld() {
            const val title = "12hrs"
            override val value = 12
        }

        object V24hrs : VOffTimerOld() {
            const val title = "24hrs"
            override val value = 24
        }

        object V48hrs : VOffTimerOld() {
            const val title = "48hrs"
            override val value = 48
        }
    }

    abstract class VOffTimerSubBatt private constructor() : AceSettingValue<Int>() {

        companion object {
            /**
             * This family starts at 6 hours, so a raw 3 is rejected.
             */
            val values = listOf(VDisabled, V6hrs, V12hrs, V24hrs, V48hrs, V72hrs)
            @Throws(AceException::class)
            fun convValue(rawV: Int) =
                values.find { it.value == rawV } ?: throw AceException("invalid raw value - $rawV")
        }

        object VDisabled : VOffTimerSubBatt() {
            const val title = "Disabled"
            override val value = 0
        }

        object V6hrs : VOffTimerSubBatt() {
            const val title = "6hrs"
            override val value = 6
        }

        object V12hrs : VOffTimerSubBatt() {
            const val title = "12hrs"
            override val value = 12
        }

        object V24hrs : VOffTimerSubBatt() {
            const val title = "24hrs"
            override val value = 24
        }

        object V48hrs : VOffTimerSubBatt() {
            const val title = "48hrs"
            override val value = 48
        }

        object V72hrs : VOffTimerSubBatt() {
            const val title = "72hrs"
            override val value = 72
        }
    }

    abstract class VOffTimerSubAlpine private constructor() : AceSettingValue<Int>() {

        companion object {
            /**
             * There is no Disabled or 6-hour option, so raw 0 and 6 both throw.
             */
            val values = listOf(V3hrs, V12hrs, V24hrs, V48hrs)
            @Throws(AceException::class)
            fun convValue(rawV: Int) =
                values.find { it.value == rawV } ?: throw AceException("invalid raw value - $rawV")
        }

        object V3hrs : VOffTimerSubAlpine() {
            const val title = "3hrs"
            override val value = 3
        }

        object V12hrs : VOffTimerSubAlpine() {
            const val title = "12hrs"
            override val value = 12
        }

        object V24hrs : VOffTimerSubAlpine() {
            const val title = "24hrs"
            override val value = 24
        }

        object V48hrs : VOffTimerSubAlpine() {
            const val title = "48hrs"
            override val value = 48
        }
    }

}
