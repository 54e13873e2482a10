package com.torvatec.ace3.core.domain.entity

import com.torvatec.ace3.core.exception.AceException

// Nested setting-value types VOff24v, VOffTimer, VOffTimerAlpine, VOffTimerNonSubBatt and
// VOffTimerNonSubBattPlus3.
// Each one lists its allowed values as objects and looks up a value by its raw number.
// The abstract `value: T` property is declared elsewhere in this class.
sealed class AceSettingValue<T> {
    /**
     * Raw values are indices, not voltages. Each step adds 0.2V to 23.2V, so raw 4 maps to V240V
     * with title "24.0V". Only raw 0 to 7 are valid.
     */
    sealed class VOff24v private constructor() : AceSettingValue<Int>() {
        /**res-0 23.2V , res-1 23.4V , res-2 23.6V , res-3 23.8V , res-4 24.0V , res-5 24.2V , res-6 24.4V , res-7 24.6V**/
        object V232V : VOff24v() {
            const val title: String = "23.2V"
            override val value: Int = 0
        }

        object V234V : VOff24v() {
            const val title: String = "23.4V"
            override val value: Int = 1
        }

        object V236V : VOff24v() {
            const val title: String = "23.6V"
            override val value: Int = 2
        }

        object V238V : VOff24v() {
            const val title: String = "23.8V"
            override val value: Int = 3
        }

        object V240V : VOff24v() {
            const val title: String = "24.0V"
            override val value: Int = 4
        }

        object V242V : VOff24v() {
            const val title: String = "24.2V"
            override val value: Int = 5
        }

        object V244V : VOff24v() {
            const val title: String = "24.4V"
            override val value: Int = 6
        }

        object V246V : VOff24v() {
            const val title: String = "24.6V"
            override val value: Int = 7
        }

        companion object {
            val values: List<VOff24v> = listOf(V232V, V234V, V236V, V238V, V240V, V242V, V244V, V246V)

            /**
             * Returns the entry whose index equals rawV. Any other number, such as 8 or -1, throws
             * AceException.
             */
            fun convValue(rawV: Int): VOff24v {
                return values.firstOrNull { it.value == rawV } ?: throw AceException("invalid raw value - $rawV")
            }
        }
    }

    /**
     * Raw values here are the hours themselves, so raw 24 yields V24hrs. Raw 3 or 0 throws, unlike
     * the Alpine and NonSubBatt variants.
     */
    sealed class VOffTimer private constructor() : AceSettingValue<Int>() {
        object V12hrs : VOffTimer() {
            const val title: String = "12hrs"
            override val value: Int = 12
        }

        object V24hrs : VOffTimer() {
            const val title: String = "24hrs"
            override val value: Int = 24
        }

        object V48hrs : VOffTimer() {
            const val title: String = "48hrs"
            override val value: Int = 48
        }

        object V6hrs : VOffTimer() {
            const val title: String = "6hrs"
            override val value: Int = 6
        }

        companion object {
            /**
             * Any hour count other than 6, 12, 24 or 48 throws AceException.
             */
            val values: List<VOffTimer> = listOf(V6hrs, V12hrs, V24hrs, V48hrs)

            @Throws(AceException::class)
            fun convValue(rawV: Int): VOffTimer {
                return values.firstOrNull { it.value == rawV } ?: throw AceException("invalid raw value - $rawV")
            }
        }
    }

    /**
     * Adds 3 and 72 hours to the VOffTimer set. There is no disabled entry, so raw 0 throws.
     */
    sealed class VOffTimerAlpine private constructor() : AceSettingValue<Int>() {
        object V12hrs : VOffTimerAlpine() {
            const val title: String = "12hrs"
            override val value: Int = 12
        }

        object V24hrs : VOffTimerAlpine() {
            const val title: String = "24hrs"
            override val value: Int = 24
        }

        object V48hrs : VOffTimerAlpine() {
            const val title: String = "48hrs"
            override val value: Int = 48
        }

        object V3hrs : VOffTimerAlpine() {
            const val title: String = "3hrs"
            override val value: Int = 3
        }

        object V6hrs : VOffTimerAlpine() {
            const val title: String = "6hrs"
            override val value: Int = 6
        }

        object V72hrs : VOffTimerAlpine() {
            const val title: String = "72hrs"
            override val value: Int = 72
        }

        companion object {
            val values: List<VOffTimerAlpine> = listOf(V3hrs, V6hrs, V12hrs, V24hrs, V48hrs, V72hrs)

            @Throws(AceException::class)
            fun convValue(rawV: Int): VOffTimerAlpine {
                return values.firstOrNull { it.value == rawV } ?: throw AceException("invalid raw value - $rawV")
            }
        }
    }

    sealed class VOffTimerNonSubBatt private constructor() : AceSettingValue<Int>() {
        object V12hrs : VOffTimerNonSubBatt() {
            const val title: String = "12hrs"
            override val value: Int = 12
        }

        object V24hrs : VOffTimerNonSubBatt() {
            const val title: String = "24hrs"
            override val value: Int = 24
        }

        object V48hrs : VOffTimerNonSubBatt() {
            const val title: String = "48hrs"
            override val value: Int = 48
        }

        object V6hrs : VOffTimerNonSubBatt() {
            const val title: String = "6hrs"
            override val value: Int = 6
        }

        /**
         * Raw 0 means the timer is disabled, not a zero-hour timer.
         */
        object VDisabled : VOffTimerNonSubBatt() {
            const val title: String = "Disabled"
            override val value: Int = 0
        }

        companion object {
            /**
             * The list, not the order of declaration, sets the lookup order: VDisabled first, then
             * hours ascending. Values must stay unique, because firstOrNull would only ever return
             * the earlier of two equal entries.
             */
            val values: List<VOffTimerNonSubBatt> = listOf(VDisabled, V6hrs, V12hrs, V24hrs, V48hrs)

            @Throws(AceException::class)
            fun convValue(rawV: Int): VOffTimerNonSubBatt {
                return values.firstOrNull { it.value == rawV } ?: throw AceException("invalid raw value - $rawV")
            }
        }
    }

    /**
     * Only the nested objects can be instances, because the constructor is private.
     */
    sealed class VOffTimerNonSubBattPlus3 private constructor() : AceSettingValue<Int>() {
        object V12hrs : VOffTimerNonSubBattPlus3() {
            const val title: String = "12hrs"
            override val value: Int = 12
        }

        object V24hrs : VOffTimerNonSubBattPlus3() {
            const val title: String = "24hrs"
            override val value: Int = 24
        }

        object V48hrs : VOffTimerNonSubBattPlus3() {
            const val title: String = "48hrs"
            override val value: Int = 48
        }

        object V6hrs : VOffTimerNonSubBattPlus3() {
            const val title: String = "6hrs"
            override val value: Int = 6
        }

        object V3hrs : VOffTimerNonSubBattPlus3() {
            const val title: String = "3hrs"
            override val value: Int = 3
        }

        object VDisabled : VOffTimerNonSubBattPlus3() {
            const val title: String = "Disabled"
            override val value: Int = 0
        }

        companion object {
            /**
             * Same set as VOffTimerNonSubBatt with 3 hours added. Raw 72 still throws here.
             */
            val values: List<VOffTimerNonSubBattPlus3> = listOf(VDisabled, V3hrs, V6hrs, V12hrs, V24hrs, V48hrs)

            @Throws(AceException::class)
            fun convValue(rawV: Int): VOffTimerNonSubBattPlus3 {
                return values.firstOrNull { it.value == rawV } ?: throw AceException("invalid raw value - $rawV")
            }
        }
    }

}
