package com.torvatec.ace3.core.domain.entity

import com.torvatec.ace3.core.exception.AceException

@Suppress("unused")
sealed class AceSettingValue<T> {
    abstract val value: T

    /**
     * Decodes the bytes at offset using this value's type to pick the accessor, so only the type
     * of value matters here, not its contents. Returns null where writeValue would throw.
     */
    fun readStringValue(cfg: SetupCfg, offset: Int, size: Int): String? {
        return when (value) {
            is Byte -> cfg.getByte(offset).toString()
            is UByte -> cfg.getUByte(offset).toString()
            is Int -> cfg.getInt(offset).toString()
            is String -> cfg.getString(offset, size)
            is Float -> when (this) {
                is VTimeZone -> (value * 60).toInt().toString()
                else -> null
            }

            else -> null
        }
    }

    /**
     * Write this value to SetupCfg
     * @param size Used only when the value is a String.
     *
     * @throws AceException when the value type is not supported.
     */
    @Suppress("UNCHECKED_CAST")
    open fun writeValue(cfg: SetupCfg, offset: Int, size: Int) {
        when (value) {
            is Byte -> cfg.setByte(offset, value as Byte)
            is UByte -> cfg.setUByte(offset, value as UByte)
            is Int -> {
                // Offset 132 gets an extra write before the regular one.
                if (offset == 132) {
                    cfg.setInt(offset, value as Int)
                }
                cfg.setInt(offset, value as Int)
            }

            is String -> cfg.setString(offset, size, value as String)
            is Float -> when (this) {
                is VTimeZone -> {
                    // Hours are stored as whole minutes, truncated toward zero: 5.5 becomes 330
                    // and -3.75 becomes -225, while 5.99 gives 359.4 and is stored as 359.
                    val min = (value.times(60)).toInt()
                    cfg.setInt(offset, min)
                }

                else -> throw AceException("unsupported type - ${this::class.java.simpleName}, $value")
            }

            else -> throw AceException("unsupported type - ${this::class.java.simpleName}, $value")
        }
    }

    /**
     * Subclasses override this to throw AceException on a bad value. By default every value
     * passes.
     */
    open fun checkValidation() {}

    data class ByteValue(override val value: Byte) : AceSettingValue<Byte>()

    data class IntValue(override val value: Int) : AceSettingValue<Int>()

    data class StringValue(override val value: String, val maxLength: Int = -1) : AceSettingValue<String>() {
        override fun checkValidation() {
            // The string length must equal maxLength exactly. With the default of -1, this check
            // always throws.
            if (value.length != maxLength) {
                throw AceException("The valueLength(${value.length}), maxLength(${maxLength}) must be the same.")
            }
            if (maxLength > -1 && value.length > maxLength) {
                throw AceException("The length of the value string exceeds the maximum(${maxLength}) length.")
            }
        }
    }

    /**
     * value: 0x00(OFF), or 0x01(ON)
     */
    sealed class OnOffByte : AceSettingValue<Byte>() {
        object ON : OnOffByte() {
            override val value: Byte = 0x01
        }

        object OFF : OnOffByte() {
            override val value: Byte = 0x00
        }

        companion object {
            /**
             * Matches on the raw byte, so only 0x00 and 0x01 are accepted. Any other byte throws
             * instead of falling back to OFF.
             */
            fun convValue(rawV: Byte): OnOffByte {
                return when (rawV) {
                    ON.value -> ON
                    OFF.value -> OFF
                    else -> throw AceException("invalid raw value - $rawV")
                }
            }
        }
    }

    /**
     * value: 0x00(OFF), or 0x01(ON)
     */
    sealed class OnOffInt : AceSettingValue<Int>() {
        object ON : OnOffInt() {
            override val value: Int = 0x01
        }

        object OFF : OnOffInt() {
            override val value: Int = 0x00
        }

        companion object {
            val values = listOf(
                ON,
                OFF,
            )

            /**
             * Lookup is by value, not by list position, so the order of values does not affect the
             * result. Values not in the list throw AceException.
             */
            fun convValue(rawV: Int): OnOffInt {
                return values.find { it.value == rawV } ?: throw AceException("invalid raw value - $rawV")
            }
        }
    }

    sealed class VAudioAdasVolume : AceSettingValue<Int>() {
        object V0 : VAudioAdasVolume() {
            override val value: Int = 0

            const val title = "0"
        }

        object V1 : VAudioAdasVolume() {
            override val value: Int = 1

            const val title = "1"
        }

        object V2 : VAudioAdasVolume() {
            override val value: Int = 2

            const val title = "2"
        }

        object V3 : VAudioAdasVolume() {
            override val value: Int = 3

            const val title = "3"
        }

        companion object {
            val values = listOf(
                V0,
                V1,
                V2,
                V3,
            )

            /**
             * Only 0 to 3 map to a level. Out-of-range volumes throw instead of being clamped.
             */
            fun convValue(rawV: Int): VAudioAdasVolume {
                return values.find { it.value == rawV } ?: throw AceException("invalid raw value - $rawV")
            }
        }
    }

    sealed class VAudioRecord : AceSettingValue<Int>() {
        object VOFF : VAudioRecord() {
            override val value: Int = 0x00

            const val title = "OFF"
        }

        object VON : VAudioRecord() {
            override val value: Int = 0x01

            const val title = "ON"
        }

        companion object {
            val values = listOf(
                VON,
                VOFF,
            )

            /**
             * Listed ON first, but this makes no difference because find matches on value and the
             * two values are distinct.
             */
            fun convValue(rawV: Int): VAudioRecord {
                return values.find { it.value == rawV } ?: throw AceException("invalid raw value - $rawV")
            }
        }
    }

    sealed class VAudioSgpVolume : AceSettingValue<Byte>() {
        object V0 : VAudioSgpVolume() {
            override val value: Byte = 0x00

            const val title = "0"
        }

        object V1 : VAudioSgpVolume() {
            override val value: Byte = 0x01

            const val title = "1"
        }

        object V2 : VAudioSgpVolume() {
            override val value: Byte = 0x02

            const val title = "2"
        }

        object V3 : VAudioSgpVolume() {
            override val value: Byte = 0x03

            const val title = "3"
        }

        companion object {
            val values = listOf(
                V0,
                V1,
                V2,
                V3,
            )

            /**
             * Byte counterpart of the Int volume levels. Raw bytes outside 0x00 to 0x03 throw
             * AceException.
             */
            fun convValue(rawV: Byte): VAudioSgpVolume {
                return values.find { it.value == rawV } ?: throw AceException("invalid raw value - $rawV")
            }
        }
    }

}
