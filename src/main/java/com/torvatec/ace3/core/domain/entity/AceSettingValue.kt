/*
 * Models dash-cam setting options as typed singletons that carry the raw number or text kept in a
 * SetupCfg block, and moves such values in and out of that block. The base class holds one
 * abstract value and two methods, readStringValue and writeValue. Both choose a SetupCfg getter or
 * setter from the runtime type of that value (Byte, UByte, Int, String or Float) and use an offset
 * and size the caller passes in. Most nested families list their legal options as objects with a
 * value and a title. Their companion pairs a values list with convValue, which finds the option
 * whose value equals a raw number and throws AceException when none does. Nothing here holds
 * mutable state: convValue turns a number read from the device into an option, and writeValue puts
 * an option's number back at an offset.
 */
package com.torvatec.ace3.core.domain.entity

import com.torvatec.ace3.core.domain.dashcammodel.Ace31
import com.torvatec.ace3.core.domain.dashcammodel.DashCamModel
import com.torvatec.ace3.core.exception.AceException
import com.torvatec.ace3.core.platform.logger.Logger

/**
 * Applies to the whole hierarchy. Many option objects and their titles are never referenced inside
 * this file, and the annotation only silences those warnings; it changes nothing at runtime.
 */
@Suppress("unused")
sealed class AceSettingValue<T> {
    /**
     * The raw form the setting takes in SetupCfg. Every subclass fixes T and supplies this.
     * readStringValue and writeValue both choose their accessor from the runtime class of this
     * value rather than from T. Two families with equal numbers but different T, such as
     * VVideoVolume (Byte) and VVolume (Int), therefore read and write through different SetupCfg
     * methods.
     */
    abstract val value: T

    /**
     * Renders the stored field as decimal text, choosing the getter from the type of this object's
     * own value: an IntValue reads with getInt and a ByteValue with getByte at the same offset.
     * size is consulted only by the String branch. Value types without a branch, such as the Unit
     * of the video-overwrite families, return null instead of throwing, the opposite of what
     * writeValue does for them.
     */
    fun readStringValue(cfg: SetupCfg, offset: Int, size: Int): String? {
        // Because value is an abstract property it is not smart-cast, so the Byte, UByte, Int and
        // String branches only use its class to pick the cfg getter. The Float branch instead
        // answers from this object's own hours when it is a VTimeZone: VUTCP545 (5.75) gives "345"
        // and VUTCN930 (-9.5) gives "-570". Any other Float-backed subclass yields null.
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
        // Mirrors readStringValue's type dispatch but writes through the matching SetupCfg setter.
        // Casts such as value as Byte are spelled out because Kotlin will not smart-cast an
        // abstract property after an is check. Options whose value is Unit, such as the
        // VVideoOverwriteSetting members, fall to the final else and throw AceException naming
        // their class.
        when (value) {
            is Byte -> cfg.setByte(offset, value as Byte)
            is UByte -> cfg.setUByte(offset, value as UByte)
            is Int -> {
                // Offset 132 gets an extra write before the regular one.
                if (offset == 132) {
                    cfg.setInt(offset, value as Int)
                }
                // Ordinary Int write. IntValue and the Int-backed option families, for example
                // VLanguage, VOffTimer and VLcdOffTimer, all store through this setInt at the
                // offset the caller supplies.
                cfg.setInt(offset, value as Int)
            }

            is String -> cfg.setString(offset, size, value as String)
            is Float -> when (this) {
                is VTimeZone -> {
                    // value is in hours, so the stored figure is in minutes: UTC+5:45 (5.75f)
                    // becomes 345 and UTC-3:30 (-3.5f) becomes -210. toInt truncates toward zero,
                    // which loses nothing because every VTimeZone value is a multiple of 0.25
                    // hours. value is typed Float here without a cast because this has already
                    // matched VTimeZone.
                    val min = (value.times(60)).toInt()
                    // Stored with setInt, the same accessor Int-backed settings use, so the cell
                    // holds whole minutes. Turning such a number back into a VTimeZone needs a
                    // division by 60 before convValue, which expects hours: 345 / 60f gives 5.75f
                    // and -210 / 60f gives -3.5f, both exact.
                    cfg.setInt(offset, min)
                }

                else -> throw AceException("unsupported type - ${this::class.java.simpleName}, $value")
            }

            else -> throw AceException("unsupported type - ${this::class.java.simpleName}, $value")
        }
    }

    /**
     * Validation hook with an empty default, so options without an override pass silently.
     * StringValue is the only override in this hierarchy, and it reports failure by throwing
     * AceException rather than by returning a flag.
     */
    open fun checkValidation() {}

    /**
     * Free-form byte with no option list and no convValue. writeValue stores it with setByte, so
     * ByteValue(5) puts the single value 5 at the offset, and readStringValue renders that byte as
     * "5".
     */
    data class ByteValue(override val value: Byte) : AceSettingValue<Byte>()

    /**
     * Free-form Int with no option list. writeValue uses setInt and readStringValue uses getInt,
     * so IntValue(300) written at an offset reads back as "300" from that same offset.
     */
    data class IntValue(override val value: Int) : AceSettingValue<Int>()

    /**
     * Fixed-width text. writeValue forwards size to setString, while maxLength, defaulting to -1,
     * is looked at only by checkValidation. The data class compares both value and maxLength in
     * equals.
     */
    data class StringValue(override val value: String, val maxLength: Int = -1) : AceSettingValue<String>() {
        override fun checkValidation() {
            // Demands that the length equal maxLength exactly: with maxLength 8, "abcd1234" passes
            // and "abc" throws AceException reporting both lengths, 3 and 8.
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
        /**
         * ON and OFF are singletons, so callers may compare with === as well as ==, and convValue
         * hands back these same instances instead of creating new ones.
         */
        object ON : OnOffByte() {
            override val value: Byte = 0x01
        }

        object OFF : OnOffByte() {
            override val value: Byte = 0x00
        }

        companion object {
            /**
             * Maps a raw byte with a when over the two objects' values: 1 gives ON, 0 gives OFF,
             * and anything else, for example 2 or -1, throws AceException. This family has no
             * values list, so a new option would need a new branch in this when as well as its own
             * object.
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
            /**
             * Lookup table for convValue. An option object left out of this list could never be
             * produced from a raw number, so any new option belongs both here and as an object.
             */
            val values = listOf(
                ON,
                OFF,
            )

            /**
             * Linear scan with find: 1 gives ON, 0 gives OFF, and any other Int throws
             * AceException with the offending number in the message. It works on Int, so a value
             * read as a Byte must be widened first.
             */
            fun convValue(rawV: Int): OnOffInt {
                return values.find { it.value == rawV } ?: throw AceException("invalid raw value - $rawV")
            }
        }
    }

    /**
     * Int-backed volume with four steps whose value and title show the same digit, 0 through 3.
     * Its numbers equal VDeviceVolume's, but the two families are unrelated types.
     */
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
             * Returns the step whose value equals rawV, so convValue(2) gives V2. 4 and -1 lie
             * outside 0..3, match nothing in values and throw AceException.
             */
            fun convValue(rawV: Int): VAudioAdasVolume {
                return values.find { it.value == rawV } ?: throw AceException("invalid raw value - $rawV")
            }
        }
    }

    /**
     * Int-backed on/off recording choice with VOFF at 0 and VON at 1. Its titles are plain "OFF"
     * and "ON" strings and take no part in conversion.
     */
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
            /**
             * VON is listed before VOFF, but convValue matches on value rather than position, so
             * convValue(0) still returns VOFF. The order would only matter if two options shared a
             * number.
             */
            val values = listOf(
                VON,
                VOFF,
            )

            /**
             * Any raw number other than 0 or 1 throws AceException; there is no fallback that
             * treats an unknown number as off.
             */
            fun convValue(rawV: Int): VAudioRecord {
                return values.find { it.value == rawV } ?: throw AceException("invalid raw value - $rawV")
            }
        }
    }

    /**
     * Byte-backed counterpart of VAudioAdasVolume with the same four steps 0..3. Because value is
     * a Byte, writeValue stores it with setByte rather than setInt.
     */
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
             * Takes a Byte, so an Int read elsewhere must be narrowed first: convValue(3.toByte())
             * gives V3, and 4 or any negative byte throws AceException.
             */
            fun convValue(rawV: Byte): VAudioSgpVolume {
                return values.find { it.value == rawV } ?: throw AceException("invalid raw value - $rawV")
            }
        }
    }

    /**
     * Byte-backed speed threshold whose raw values are the positions 0..3, not speeds. The km/h
     * figure lives only in each object's title.
     */
    sealed class VBcwsSpeed : AceSettingValue<Byte>() {

        companion object {
            /**
             * Declared above the objects it lists. Source order does no harm because the list is
             * filled when the companion initializes, and creating each object touches nothing in
             * the companion.
             */
            val values: List<VBcwsSpeed> = listOf(V50kmh, V60kmh, V80kmh, V100kmh)

            // Maps a raw device value to its setting; unknown values throw AceException
            fun convValue(rawV: Byte): VBcwsSpeed = values.firstOrNull { it.value == rawV } ?: throw AceException("invalid raw value - $rawV")
        }

        /**
         * Raw 0 stands for the 50 km/h option. convValue(50) throws because only 0..3 exist, so
         * the km/h figure itself is never a valid raw value for this family.
         */
        object V50kmh : VBcwsSpeed() {
            override val value: Byte = 0
            const val title: String = "50km/h"
        }

        object V60kmh : VBcwsSpeed() {
            override val value: Byte = 1
            const val title: String = "60km/h"
        }

        /**
         * Raw 2 is the 80 km/h option here, while VLdwsSpeed5678 uses raw 2 for 70 km/h. A stored
         * number must therefore be converted by the family it was read for, or it silently lands
         * on a different speed.
         */
        object V80kmh : VBcwsSpeed() {
            override val value: Byte = 2
            const val title: String = "80km/h"
        }

        object V100kmh : VBcwsSpeed() {
            override val value: Byte = 3
            const val title: String = "100km/h"
        }
    }

    /**
     * Int-backed resolution with only raw values 3 and 4; lower numbers are not options of this
     * family, and convValue rejects them.
     */
    sealed class VCameraResolution : AceSettingValue<Int>() {

        companion object {
            /**
             * Scanned by convValue in declaration order: convValue(3) gives VFhd1920X1080,
             * convValue(4) gives VQhd1Channel, and convValue(2) throws AceException.
             */
            val values: List<VCameraResolution> = listOf(VFhd1920X1080, VQhd1Channel)

            // Maps a raw device value to its setting; unknown values throw AceException
            @Throws(AceException::class)
            fun convValue(rawV: Int): VCameraResolution = values.firstOrNull { it.value == rawV } ?: throw AceException("invalid raw value - $rawV")
        }

        /**
         * Uses raw 3 like VFrontResolution.VFhd1920X1080 and VFrontRearResolution.VFhd1920X1080.
         * The three objects have unrelated types and never compare equal, even though their value
         * and title match.
         */
        object VFhd1920X1080 : VCameraResolution() {
            override val value: Int = 3
            const val title: String = "FHD (1920 x 1080)"
        }

        object VQhd1Channel : VCameraResolution() {
            override val value: Int = 4
            const val title: String = "QHD (1채널 전용)"
        }
    }

    /**
     * Five-step sensitivity scale on raw values 1..5. 0 is not an option, so convValue(0) throws
     * instead of meaning off.
     */
    sealed class VContinuousEventSensitivity : AceSettingValue<Int>() {

        companion object {
            val values: List<VContinuousEventSensitivity> = listOf(VLowest, VLow, VMid, VHigh, VHighest)

            // Maps a raw device value to its setting; unknown values throw AceException
            @Throws(AceException::class)
            fun convValue(rawV: Int): VContinuousEventSensitivity = values.firstOrNull { it.value == rawV } ?: throw AceException("invalid raw value - $rawV")
        }

        /**
         * Lowest step is raw 1 and the highest, VHighest, is raw 5, rising by one per step. Each
         * title is a fixed string that conversion ignores.
         */
        object VLowest : VContinuousEventSensitivity() {
            override val value: Int = 1
            const val title: String = "매우둔감"
        }

        object VLow : VContinuousEventSensitivity() {
            override val value: Int = 2
            const val title: String = "둔감"
        }

        object VMid : VContinuousEventSensitivity() {
            override val value: Int = 3
            const val title: String = "보통"
        }

        object VHigh : VContinuousEventSensitivity() {
            override val value: Int = 4
            const val title: String = "민감"
        }

        object VHighest : VContinuousEventSensitivity() {
            override val value: Int = 5
            const val title: String = "매우민감"
        }
    }

    /**
     * Same raw numbers 1..5 as VContinuousEventSensitivity but a separate type. An option of one
     * family cannot be passed where the other is expected, even though their values match number
     * for number.
     */
    sealed class VContinuousEventSensitivityF800 : AceSettingValue<Int>() {

        companion object {
            /**
             * Ordered by raw value 1..5: convValue(5) returns VHighst, and 0 or 6 throw
             * AceException.
             */
            val values: List<VContinuousEventSensitivityF800> = listOf(VLowest, VLow, VMid, VHigh, VHighst)

            // Maps a raw device value to its setting; unknown values throw AceException
            fun convValue(rawV: Int): VContinuousEventSensitivityF800 = values.firstOrNull { it.value == rawV } ?: throw AceException("invalid raw value - $rawV")
        }

        object VLowest : VContinuousEventSensitivityF800() {
            override val value: Int = 1
            const val title: String = "매우둔감"
        }

        object VLow : VContinuousEventSensitivityF800() {
            override val value: Int = 2
            const val title: String = "둔감"
        }

        object VMid : VContinuousEventSensitivityF800() {
            override val value: Int = 3
            const val title: String = "보통"
        }

        object VHigh : VContinuousEventSensitivityF800() {
            override val value: Int = 4
            const val title: String = "민감"
        }

        object VHighst : VContinuousEventSensitivityF800() {
            override val value: Int = 5
            const val title: String = "매우민감"
        }
    }

    /**
     * Byte-backed two-way choice: raw 0 selects VCOUNTINUOUS and raw 1 selects VGSHOCK. Any other
     * byte makes convValue throw.
     */
    sealed class VCountinuousModeSet : AceSettingValue<Byte>() {

        companion object {
            val values: List<VCountinuousModeSet> = listOf(VCOUNTINUOUS, VGSHOCK)

            // Maps a raw device value to its setting; unknown values throw AceException
            fun convValue(rawV: Byte): VCountinuousModeSet = values.firstOrNull { it.value == rawV } ?: throw AceException("invalid raw value - $rawV")
        }

        object VCOUNTINUOUS : VCountinuousModeSet() {
            override val value: Byte = 0
            const val title: String = "Countinuous G Shock"
        }

        object VGSHOCK : VCountinuousModeSet() {
            override val value: Byte = 1
            const val title: String = "G Shock Only"
        }
    }

    /**
     * UByte-backed country code. The private constructor keeps subclasses to the objects declared
     * inside. UByte makes readStringValue print codes with the high bit set as 128..255 rather
     * than as negative numbers, and makes writeValue use setUByte.
     */
    public sealed class VCountry private constructor(): AceSettingValue<UByte>() {
        public companion object {
            /**
             * Lookup table for convValue. A country object declared below but left out of this
             * list could never be produced from a raw code, so each new country belongs both here
             * and as an object. The list follows its own order, not raw-code order and not
             * declaration order.
             */
            public val VALUES: List<VCountry> =
                listOf(
                    VChina,
                    VHongKong,
                    VMacau,
                    VTaiwan,
                    VAustria,
                    VGermany,
                    VSwitzerland,
                    VBulgaria,
                    VAustralia,
                    VIsrael,
                    VUAE,
                    VSaudiArabia,
                    VOman,
                    VQatar,
                    VBahrain,
                    VKuwait,
                    VJordan,
                    VLebanon,
                    VFinland,
                    VRomania,
                    VAlgeria,
                    VNigeria,
                    VMorocco,
                    VTunisia,
                    VHungary,
                    VCanada,
                    VPhilippines,
                    VIndia,
                    VCyprus,
                    VCostaRica,
                    VIndonesia,
                    VCroatia,
                    VUK,
                    VSingapore,
                    VGreece,
                    VDenmark,
                    VMalta,
                    VSweden,
                    VNorway,
                    VMalaysia,
                    VSerbia,
                    VBelarus,
                    VUkraine,
                    VAlbania,
                    VArmenia,
                    VGeorgia,
                    VBosniaAndHerzegovina,
                    VNorthernMacedonians,
                    VMontenegro,
                    VSouthAfrica,
                    VIreland,
                    VLithuania,
                    VUS,
                    VNewZealand,
                    VSlovenia,
                    VFrance,
                    VBelgium,
                    VLuxembourg,
                    VNetherlands,
                    VItaly,
                    VJapan,
                    VKorea,
                    VPoland,
                    VPortugal,
                    VBrazil,
                    VRussia,
                    VSlovakia,
                    VMexico,
                    VSpain,
                    VArgentina,
                    VThailand,
                    VCzech,
                    VEstonia,
                    VLatvia,
                    VIceland,
                    VTurkey,
                    VVietnam,
                    VCambodia,
                    VLaos,
                )

            // Returns the first country whose raw value matches; throws if none does.
            public fun convValue(rawW: UByte): VCountry = VALUES.firstOrNull { it.value == rawW } ?: throw AceException("invalid raw value - $rawW")
        }

        /**
         * Each country pairs a title string with a UByte code. The u suffix on the literal is what
         * makes it a UByte, so writeValue routes it to setUByte.
         */
        public object VChina : VCountry() {
            public const val title: String = "China"
            override val value: UByte = 0x2Du
        }

        public object VHongKong : VCountry() {
            public const val title: String = "Hong Kong"
            override val value: UByte = 0x5Bu
        }

        public object VAustria : VCountry() {
            public const val title: String = "Austria"
            override val value: UByte = 0x0Du
        }

        public object VGermany : VCountry() {
            public const val title: String = "Germany"
            override val value: UByte = 0x36u
        }

        public object VBulgaria : VCountry() {
            public const val title: String = "Bulgaria"
            override val value: UByte = 0x17u
        }

        public object VAustralia : VCountry() {
            public const val title: String = "Australia"
            override val value: UByte = 0x04u
        }

        public object VIsrael : VCountry() {
            public const val title: String = "Israel"
            override val value: UByte = 0x63u
        }

        public object VBahrain : VCountry() {
            public const val title: String = "Bahrain"
            override val value: UByte = 0x18u
        }

        public object VJordan : VCountry() {
            public const val title: String = "Jordan"
            override val value: UByte = 0x6Du
        }

        public object VFinland : VCountry() {
            public const val title: String = "Finland"
            override val value: UByte = 0x43u
        }

        public object VAlgeria : VCountry() {
            public const val title: String = "Algeria"
            override val value: UByte = 0x3Bu
        }

        public object VHungary : VCountry() {
            public const val title: String = "Hungary"
            override val value: UByte = 0x60u
        }

        public object VCanada : VCountry() {
            public const val title: String = "Canada"
            override val value: UByte = 0x01u
        }

        public object VIndia : VCountry() {
            public const val title: String = "India"
            override val value: UByte = 0x65u
        }

        public object VCyprus : VCountry() {
            public const val title: String = "Cyprus"
            override val value: UByte = 0x34u
        }

        public object VCostaRica : VCountry() {
            public const val title: String = "CostaRica"
            override val value: UByte = 0x2Fu
        }

        public object VIndonesia : VCountry() {
            public const val title: String = "Indonesia"
            override val value: UByte = 0x61u
        }

        public object VCroatia : VCountry() {
            public const val title: String = "Croatia"
            override val value: UByte = 0x5Eu
        }

        public object VGreece : VCountry() {
            public const val title: String = "Greece"
            override val value: UByte = 0x55u
        }

        public object VDenmark : VCountry() {
            public const val title: String = "Denmark"
            override val value: UByte = 0x38u
        }

        public object VBelarus : VCountry() {
            public const val title: String = "Belarus"
            override val value: UByte = 0x22u
        }

        public object VAlbania : VCountry() {
            public const val title: String = "Albania"
            override val value: UByte = 0x76u
        }

        public object VArmenia : VCountry() {
            public const val title: String = "Armenia"
            override val value: UByte = 0x07u
        }

        public object VGeorgia : VCountry() {
            public const val title: String = "Georgia"
            override val value: UByte = 0x4Bu
        }

        public object VBosniaAndHerzegovina : VCountry() {
            public const val title: String = "Bosnia And Herzegovina"
            override val value: UByte = 0x12u
        }

        public object VIreland : VCountry() {
            public const val title: String = "Ireland"
            override val value: UByte = 0x62u
        }

        public object VFrance : VCountry() {
            public const val title: String = "France"
            override val value: UByte = 0x48u
        }

        public object VBelgium : VCountry() {
            public const val title: String = "Belgium"
            override val value: UByte = 0x15u
        }

        public object VItaly : VCountry() {
            public const val title: String = "Italy"
            override val value: UByte = 0x6Au
        }

        public object VJapan : VCountry() {
            public const val title: String = "Japan"
            override val value: UByte = 0x6Eu
        }

        public object VBrazil : VCountry() {
            public const val title: String = "Brazil"
            override val value: UByte = 0x1Eu
        }

        public object VArgentina : VCountry() {
            public const val title: String = "Argentina"
            override val value: UByte = 0x0Bu
        }

        public object VCzech : VCountry() {
            public const val title: String = "Czech"
            override val value: UByte = 0x35u
        }

        public object VEstonia : VCountry() {
            public const val title: String = "Estonia"
            override val value: UByte = 0x3Du
        }

        public object VIceland : VCountry() {
            public const val title: String = "Iceland"
            override val value: UByte = 0x69u
        }

        public object VCambodia : VCountry() {
            public const val title: String = "Cambodia"
            override val value: UByte = 0x71u
        }

        /**
         * Compact one-line objects with the same two members as the longer declarations above. The
         * difference in layout has no effect on behaviour or visibility, since members are public
         * by default.
         */
        object VUS : VCountry() { const val title = "US"; override val value: UByte = 0x00u }
        object VUK : VCountry() { const val title = "UK"; override val value: UByte = 0x03u }
        object VSingapore : VCountry() { const val title = "Singapore"; override val value: UByte = 0x05u }
        object VRussia : VCountry() { const val title = "Russia"; override val value: UByte = 0x02u }
        object VKorea : VCountry() { const val title = "Korea"; override val value: UByte = 0x06u }
        /**
         * Lowercase hex with the u suffix is still a UByte. This code has the high bit set, so a
         * signed Byte taken from elsewhere must be turned into a UByte with toUByte before it can
         * match in convValue.
         */
        object VThailand : VCountry() { const val title = "Thailand"; override val value: UByte = 0xd2u }
        object VTaiwan : VCountry() { const val title = "Taiwan"; override val value: UByte = 0xdcu }
        object VLuxembourg : VCountry() { const val title = "Luxembourg"; override val value: UByte = 0x82u }
        object VSlovenia : VCountry() { const val title = "Slovenia"; override val value: UByte = 0xc3u }
        object VLatvia : VCountry() { const val title = "Latvia"; override val value: UByte = 0x83u }
        object VTunisia : VCountry() { const val title = "Tunisia"; override val value: UByte = 0xd7u }
        object VTurkey : VCountry() { const val title = "Turkey"; override val value: UByte = 0xd9u }
        object VUkraine : VCountry() { const val title = "Ukraine"; override val value: UByte = 0xdeu }
        object VLithuania : VCountry() { const val title = "Lithuania"; override val value: UByte = 0x81u }
        object VRomania : VCountry() { const val title = "Romania"; override val value: UByte = 0xb8u }
        object VSweden : VCountry() { const val title = "Sweden"; override val value: UByte = 0xc0u }
        object VSwitzerland : VCountry() { const val title = "Switzerland"; override val value: UByte = 0x28u }
        object VPortugal : VCountry() { const val title = "Portugal"; override val value: UByte = 0xb3u }
        object VPoland : VCountry() { const val title = "Poland"; override val value: UByte = 0xaeu }
        object VMalta : VCountry() { const val title = "Malta"; override val value: UByte = 0x94u }
        object VSlovakia : VCountry() { const val title = "Slovakia"; override val value: UByte = 0xc4u }
        object VQatar : VCountry() { const val title = "Qatar"; override val value: UByte = 0xb6u }
        object VSpain : VCountry() { const val title = "Spain"; override val value: UByte = 0x40u }
        object VLebanon : VCountry() { const val title = "Lebanon"; override val value: UByte = 0x7bu }
        object VMacau : VCountry() { const val title = "Macau"; override val value: UByte = 0x8fu }
        object VLaos : VCountry() { const val title = "Laos"; override val value: UByte = 0x7au }
        object VKuwait : VCountry() { const val title = "Kuwait"; override val value: UByte = 0x77u }
        object VVietnam : VCountry() { const val title = "Vietnam"; override val value: UByte = 0xeau }
        object VUAE : VCountry() { const val title = "UAE"; override val value: UByte = 0xbau }
        object VNorway : VCountry() { const val title = "Norway"; override val value: UByte = 0xa2u }
        object VNetherlands : VCountry() { const val title = "Netherlands"; override val value: UByte = 0xa1u }
        object VNewZealand : VCountry() { const val title = "New Zealand"; override val value: UByte = 0xa6u }
        object VNigeria : VCountry() { const val title = "Nigeria"; override val value: UByte = 0x9fu }
        object VNorthernMacedonians : VCountry() { const val title = "Northern Macedonians"; override val value: UByte = 0x8bu }
        object VOman : VCountry() { const val title = "Oman"; override val value: UByte = 0xa7u }
        object VPhilippines : VCountry() { const val title = "Philippines"; override val value: UByte = 0xacu }
        object VMorocco : VCountry() { const val title = "Morocco"; override val value: UByte = 0x85u }
        object VMontenegro : VCountry() { const val title = "Montenegro"; override val value: UByte = 0x88u }
        object VMexico : VCountry() { const val title = "Mexico"; override val value: UByte = 0x98u }
        object VMalaysia : VCountry() { const val title = "Malaysia"; override val value: UByte = 0x99u }
        object VSerbia : VCountry() { const val title = "Serbia"; override val value: UByte = 0xb9u }
        object VSaudiArabia : VCountry() { const val title = "SaudiArabia"; override val value: UByte = 0xbcu }
        object VSouthAfrica : VCountry() { const val title = "South Africa"; override val value: UByte = 0xf1u }
    }

    /**
     * Int-backed volume 0..3, identical in numbers to VAudioAdasVolume but a distinct type.
     */
    sealed class VDeviceVolume: AceSettingValue<Int>(){
        object V0 :VDeviceVolume(){override val value = 0; const val title="0"}
        object V1 :VDeviceVolume(){override val value = 1; const val title="1"}
        object V2 :VDeviceVolume(){override val value = 2; const val title="2"}
        object V3 :VDeviceVolume(){override val value = 3; const val title="3"}

        companion object{
            @Throws(AceException::class)
            fun convValue(rawV:Int)= values.find{it.value==rawV}?: throw AceException("invalid raw value - $rawV")
            /**
             * Declared after convValue. convValue is a function, and values is initialized along
             * with the companion, so a call to convValue always sees the filled list.
             */
            val values = listOf(V0,V1,V2,V3)
        }
    }
    /**
     * Raw values 0, 1 and 3 with nothing at 2, so convValue(2) throws AceException even though 2
     * lies between two valid options.
     */
    sealed class VEnergySavingParkingModeNonTime: AceSettingValue<Int>(){
        object VDisabled        : VEnergySavingParkingModeNonTime(){override val value = 0;  const val title="사용 안함"}
        object VMotionDetection : VEnergySavingParkingModeNonTime(){override val value = 1;  const val title="모션 인식"}
        /**
         * Raw 3, skipping 2. VParkingModeChoice4.VEnergySaving also uses 3, while
         * VParkingModeChoice5New.VEnergySaving uses 4, so the same name maps to different numbers
         * across families.
         */
        object VEnergySaving    : VEnergySavingParkingModeNonTime(){override val value = 3;  const val title="저전력"}

        companion object{
            @Throws(AceException::class)
            fun convValue(rawV:Int)= values.find{it.value==rawV} ?: throw AceException("invalid raw value - $rawV")
            val values= listOf(VDisabled,VMotionDetection,VEnergySaving)
        }
    }
    /**
     * Raw 0 is VDisabled and 1..3 are VLow, VMid and VHigh. convValue(4) or any negative number
     * throws AceException.
     */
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
    /**
     * Three brightness steps on raw 0..2. convValue(3) throws AceException, and convValue(1) gives
     * VMid.
     */
    sealed class VFrontBrightness: AceSettingValue<Int>(){
        object VDark:     VFrontBrightness(){override val value = 0; const val title="어두움"}
        object VMid:      VFrontBrightness(){override val value = 1; const val title="보통"}
        object VBright:   VFrontBrightness(){override val value = 2; const val title="밝음"}

        companion object{
            fun convValue(rawV:Int)= values.find{it.value==rawV} ?: throw AceException("invalid raw value - $rawV")
            val values= listOf(VDark,VMid,VBright)
        }
    }
    /**
     * Raw values 3, 2 and 4 are declared out of numeric order. convValue matches on value, so the
     * list order would only decide the winner if two objects ever shared a number.
     */
    sealed class VFrontResolution: AceSettingValue<Int>(){
        object VFhd1920X1080 :VFrontResolution(){override val value = 3; const val title="FHD (1920 x 1080)"}
        object VHd1280X720 :  VFrontResolution(){override val value = 2; const val title="HD (1280 x 720)"}
        object VAceUnknown: VFrontResolution(){override val value = 4; const val title="Ace 3.0 에서 추가된 값 어떤 값인지 확인 필요"} // unknown

        companion object{
            fun convValue(rawV:Int)= values.find{it.value==rawV} ?: throw AceException("invalid raw value - $rawV")
            val values= listOf(VFhd1920X1080,VHd1280X720,VAceUnknown)
        }
    }
    /**
     * Two-option variant without raw 4: convValue(4) throws here, although VFrontResolution
     * accepts it. The raw 2 and 3 match VFrontResolution's.
     */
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
     * Byte-backed two-option choice: raw 0 is MALE and raw 1 is FEMALE; 2 or any other byte throws
     * in convValue.
     */
    sealed class VGender: AceSettingValue<Byte>(){
        object MALE	:           VGender(){override val value: Byte = 0; const val title="Male"}
        object FEMALE :           VGender(){override val value: Byte = 1; const val title="Female"}

        companion object{
            /**
             * The message converts the Byte with toInt, which prints the same digits a Byte would,
             * for example "invalid raw value - 2".
             */
            fun convValue(rawV:Byte)= values.find{it.value==rawV} ?: throw AceException("invalid raw value - ${rawV.toInt()}")
            val values= listOf(MALE, FEMALE)
        }
    }

    /**
     * VGuidanceVolume Value
     *
     * Guidance 음량 크기 0~5
     */
    sealed class VGuidanceVolume private constructor () : AceSettingValue<Byte>() {
        /**
         * Companion placed before the objects. The list is filled when the companion initializes,
         * so declaration order inside the class does not matter.
         */
        companion object {
            val values = listOf(
                V0, V1, V2, V3, V4, V5
            )

            /**
             * firstOrNull over six Byte steps: convValue(5) gives V5 and 6 throws AceException.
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
        /**
         * Byte-backed on/off with an extra option at raw 2. The companion scans ON, OFF and
         * VAceUnknown in that order, which does not change any result because each number appears
         * once.
         */
        companion object {
            val values = listOf(
                ON, OFF, VAceUnknown
            )

            /**
             * Raw 0, 1 and 2 are accepted; 3 or any negative byte throws AceException.
             */
            fun convValue(rawV: Byte): VHdrAceUnknown {
                return values.firstOrNull { it.value == rawV } ?: throw AceException("invalid raw value - $rawV")
            }
        }

        /**
         * OFF and ON define no title constant; VAceUnknown is the only member of this family with
         * one.
         */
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
        /**
         * Scan list for convValue, holding raw values in the order 1, 2, 3, 0. This changes
         * nothing because each number appears once.
         */
        companion object {
            val values = listOf(
                VContinuousMode, VParkingMode, VContinuousParking, VDisabled
            )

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
     * Abstract rather than sealed, so a when over it cannot be exhaustive without an else branch.
     * The private constructor still restricts subclasses to the three objects nested here.
     */
    abstract class VGreaterImpactAlarm private constructor () : AceSettingValue<Int>() {
        companion object {
            val values = listOf(
                VDisabled, VImpact1, VImpact2
            )

            /**
             * Raw 0, 1 or 2 converts; any other Int throws AceException.
             * VParkingGreaterImpactAlarm holds the same three numbers and titles as Bytes.
             */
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

    /**
     * Int-backed language choice with contiguous raw values 0..15, one per object. The private
     * constructor limits subclasses to those nested here.
     */
    sealed class VLanguage private constructor() : AceSettingValue<Int>() {
        companion object {
            /**
             * All sixteen languages in raw-value order: convValue(15) gives VPortuguese and 16
             * throws AceException.
             */
            val values = listOf(
                VKorean, VSimplifiedChinese, VTraditionalChinese,
                VJapanese, VEnglish, VRussian, VThai, VGerman, VPolish,
                VItalian, VCzech, VFrench, VDutch, VSlovak, VSpanish, VPortuguese
            )

            /**
             * Return type is inferred from the list's element type as VLanguage, so callers get
             * the sealed type without a cast.
             */
            fun convValue(rawV: Int) =
                values.firstOrNull { it.value == rawV } ?: throw AceException("invalid raw value - $rawV")
        }

        object VKorean : VLanguage() {
            override val value = 0
            const val title = "Korean"
        }

        object VSimplifiedChinese : VLanguage() {
            override val value = 1
            const val title = "Simplified Chinese"
        }

        object VTraditionalChinese : VLanguage() {
            override val value = 2
            const val title = "Traditional Chinese"
        }

        object VJapanese : VLanguage() {
            override val value = 3
            const val title = "Japanese"
        }

        object VEnglish : VLanguage() {
            override val value = 4
            const val title = "English"
        }

        object VRussian : VLanguage() {
            override val value = 5
            const val title = "Russian"
        }

        object VThai : VLanguage() {
            override val value = 6
            const val title = "Thai"
        }

        object VGerman : VLanguage() {
            override val value = 7
            const val title = "German"
        }

        object VPolish : VLanguage() {
            override val value = 8
            const val title = "Polish"
        }

        object VItalian : VLanguage() {
            override val value = 9
            const val title = "Italian"
        }

        object VCzech : VLanguage() {
            override val value = 10
            const val title = "Czech"
        }

        object VFrench : VLanguage() {
            override val value = 11
            const val title = "French"
        }

        object VDutch : VLanguage() {
            override val value = 12
            const val title = "Dutch"
        }

        object VSlovak : VLanguage() {
            override val value = 13
            const val title = "Slovak"
        }

        object VSpanish : VLanguage() {
            override val value = 14
            const val title = "Spanish"
        }

        object VPortuguese : VLanguage() {
            override val value = 15
            const val title = "Portuguese"
        }
    }
    
    /**
     * Three brightness steps on raw 0..2, the same numbers VFrontBrightness and VRearBrightness
     * use under separate types.
     */
    sealed class VLcdBrightness private constructor() : AceSettingValue<Int>() {
        companion object {
            val values = listOf(VDark, VMid, VBright)

            /**
             * convValue(1) gives VMid; 3 or -1 throws AceException.
             */
            fun convValue(rawV: Int) =
                values.firstOrNull { it.value == rawV } ?: throw AceException("invalid raw value - $rawV")
        }

        object VDark : VLcdBrightness() {
            override val value = 0
            const val title = "어두움"
        }

        object VMid : VLcdBrightness() {
            override val value = 1
            const val title = "보통"
        }

        object VBright : VLcdBrightness() {
            override val value = 2
            const val title = "밝음"
        }
    }

    /**
     * Int-backed timer whose raw values are the products 30 * 1000 and 60 * 1000, plus 0 for
     * VDisabled. The stored number is that product, not a count of seconds or minutes.
     */
    sealed class VLcdOffTimer private constructor(): AceSettingValue<Int>() {
        companion object {
            /**
             * Listed 30000, 60000, 0. convValue(60000) returns V10Min, while a small count such as
             * 30 or 60 throws because only the multiplied numbers are options.
             */
            val values = listOf(V30Sec, V10Min, VDisabled)

            fun convValue(rawV: Int) =
                values.firstOrNull { it.value == rawV } ?: throw AceException("invalid raw value - $rawV")
        }

        object V30Sec : VLcdOffTimer() {
            /**
             * 30 * 1000 evaluates to 30000, the exact number convValue expects for this option.
             */
            override val value = 30 * 1000
            const val title = "30초 후"
        }

        object V10Min : VLcdOffTimer() {
            /**
             * 60 * 1000 evaluates to 60000, twice V30Sec's 30000, and that product is what
             * convValue matches for this object.
             */
            override val value = 60 * 1000
            const val title = "1분 후"
        }

        object VDisabled : VLcdOffTimer() {
            /**
             * Raw 0, the one value in this family that is not a product.
             */
            override val value = 0
            const val title = "사용 안함"
        }
    }

    /**
     * Four-step sensitivity on raw 0..3 with VDisabled at 0; convValue(4) throws AceException.
     */
    sealed class VLdwsSensitivity private constructor(): AceSettingValue<Int>() {
        companion object {
            val values = listOf(VDisabled, VLow, VMid, VHigh)

            fun convValue(rawV: Int) =
                values.firstOrNull { it.value == rawV } ?: throw AceException("invalid raw value - $rawV")
        }

        object VDisabled : VLdwsSensitivity() {
            override val value = 0
            const val title = "사용 안함"
        }

        object VLow : VLdwsSensitivity() {
            override val value = 1
            const val title = "둔감"
        }

        object VMid : VLdwsSensitivity() {
            override val value = 2
            const val title = "보통"
        }

        object VHigh : VLdwsSensitivity() {
            override val value = 3
            const val title = "민감"
        }
    }

    /**
     * Int-backed speed threshold with the same raw positions 0..3 as the Byte-based VBcwsSpeed: 0
     * is the 50 km/h option and 3 the 100 km/h one.
     */
    sealed class VLdwsSpeed private constructor(): AceSettingValue<Int>() {
        companion object {
            val values = listOf(V50kmh, V60kmh, V80kmh, V100kmh)

            /**
             * Compares Int to Int, so a byte read elsewhere must be widened before lookup;
             * convValue(2) returns V80kmh.
             */
            fun convValue(rawV: Int) =
                values.firstOrNull { it.value == rawV } ?: throw AceException("invalid raw value - $rawV")
        }

        object V50kmh : VLdwsSpeed() {
            override val value = 0
            const val title = "50km/h"
        }

        object V60kmh : VLdwsSpeed() {
            override val value = 1
            const val title = "60km/h"
        }

        object V80kmh : VLdwsSpeed() {
            override val value = 2
            const val title = "80km/h"
        }

        object V100kmh : VLdwsSpeed() {
            override val value = 3
            const val title = "100km/h"
        }
    }

    /**
     * LDWS 속도 설정
     */
    sealed class VLdwsSpeed5678 : AceSettingValue<Int>() {
        /**
         * 50km/h
         */
        object V50kmh: VLdwsSpeed5678() {
            /**
             * Title and raw 0 match VLdwsSpeed.V50kmh, but from raw 2 upward the two families
             * diverge.
             */
            const val title = "50km/h"
            override val value = 0x00
        }

        /**
         * 60km/h
         */
        object V60kmh: VLdwsSpeed5678() {
            const val title = "60km/h"
            override val value = 0x01
        }

        /**
         * 70km/h
         */
        object V70kmh: VLdwsSpeed5678() {
            /**
             * Raw 2 is 70 km/h in this family and 80 km/h in VLdwsSpeed, so the same stored number
             * converts to different speeds depending on which convValue is used.
             */
            const val title = "70km/h"
            override val value = 0x02
        }

        /**
         * 80km/h
         */
        object V80kmh: VLdwsSpeed5678() {
            const val title = "80km/h"
            /**
             * Top option at raw 3. This family has no 100 km/h object, so convValue(4) and above
             * throw AceException.
             */
            override val value = 0x03
        }

        companion object {
            val values = listOf(
                V50kmh,
                V60kmh,
                V70kmh,
                V80kmh,
            )

            @Throws(AceException::class)
            fun convValue(rawV: Int): VLdwsSpeed5678 = values.firstOrNull { it.value == rawV } ?: throw AceException("invalid raw value - $rawV")
        }
    }

    /**
     * LDWS 왼쪽 감도 설정
     */
    sealed class VLeftLdwsSensitivity : AceSettingValue<Int>() {

        /**
         * 둔감
         */
        object VLow: VLeftLdwsSensitivity() {
            /**
             * Starts at raw 0 for VLow with no disabled option, whereas VLdwsSensitivity.VLow is
             * raw 1, so the two sensitivity families are not interchangeable.
             */
            const val title = "둔감"
            override val value = 0x00
        }

        /**
         * 보통
         */
        object VMid: VLeftLdwsSensitivity() {
            const val title = "보통"
            override val value = 0x01
        }

        /**
         * 민감
         */
        object VHigh: VLeftLdwsSensitivity() {
            const val title = "민감"
            override val value = 0x02
        }

        companion object {
            val values = listOf(VLow, VMid, VHigh)

            /**
             * convValue(2) gives VHigh and 3 throws AceException; there is no option at raw 3
             * here.
             */
            fun convValue(rawV: Int): VLeftLdwsSensitivity = values.firstOrNull { it.value == rawV } ?: throw AceException("invalid raw value - $rawV")
        }
    }

    /**
     * 지역 설정
     */
    sealed class VLocalId : AceSettingValue<Int>() {

        /**
         * Korea
         */
        object VKorea : VLocalId() {
            /**
             * One of only five VLocalId entries with a nonzero value. The same number belongs to
             * VCountry.VKorea, but there it is a UByte, so comparing the two values needs a
             * conversion.
             */
            const val title = "Korea"
            override val value = 0x06
        }

        /**
         * China Mainland
         */
        object VChinaMainland : VLocalId() {
            /**
             * Same raw number as VCountry.VChina, but held as an Int.
             */
            const val title = "China Mainland"
            override val value = 0x2D
        }

        /**
         * Japan
         */
        object VJapan : VLocalId() {
            const val title = "Japan"
            override val value = 0x6E
        }

        /**
         * Austrailia
         */
        object VAustrailia : VLocalId() {
            const val title = "Austrailia"
            override val value = 0x04
        }

        /**
         * Great Britain
         */
        object VGreatBritain : VLocalId() {
            /**
             * Raw 3 equals VCountry.VUK's code. Like the other nonzero entries it converts back to
             * itself in convValue.
             */
            const val title = "Great Britain"
            override val value = 0x03
        }

        companion object {

            /**
             * Lookup table for convValue. Only the first five entries have distinct nonzero
             * values; every later entry has value 0, so their position here decides which one raw
             * 0 converts to.
             */
            val VALUES = listOf(
                VKorea,
                VChinaMainland,
                VJapan,
                VAustrailia,
                VGreatBritain,
                VUsa,
                VTaiwanHongKongMacau,
                VSingapore,
                VRussia,
                VThailand,
                VMalaysia,
                VTaiwan,
                VGermany,
                VPoland,
                VItaly,
                VIndia,
                VCzchRepublic,
                VCaribbean,
                VAfrica,
                VEastEurope,
                VBelgiumLuxembourg,
                VNetherlands,
                VHongKong,
                VRomania,
                VIndonesia,
                VEastAsia,
                VSlovakia,
                VLithuania,
                VIreland,
                VCanada,
                VPhilippines,
                VFrance,
                VHungary,
                VSchweden,
                VDenmark,
                VSouthAfrica,
                VMiddleEast,
                VNorway,
                VSpain,
                VNewZeeland,
                VAustria,
                VBulgaria,
                VSwitzerland,
                VFiland,
                VMexico,
                VArgentina,
                VCyprus,
                VGreece,
                VMalta,
                VSlovenia,
                VCroatia,
                VBrazil,
                VPortugal,
            )

            /**
             * First match wins. Raw 6 gives VKorea, and raw 0 gives VUsa because it is the first
             * zero-valued entry in VALUES, so VGermany, VItaly and the other zero-valued objects
             * are never returned. Any number other than 0, 3, 4, 6 and the codes of VChinaMainland
             * and VJapan throws AceException.
             */
            fun convValue(rawV: Int): VLocalId = VALUES.firstOrNull { it.value == rawV } ?: throw AceException("invalid raw value - $rawV")
        }

        /**
         * Germany
         */
        object VGermany : VLocalId() {
            const val title = "Germany"
            /**
             * Value 0 is shared with most of this family. Writing VGermany therefore stores the
             * same number as writing VUsa, and reading that number back yields VUsa.
             */
            override val value = 0
        }

        /**
         * Italy
         */
        object VItaly : VLocalId() {
            const val title = "Italy"
            override val value = 0
        }

        /**
         * India
         */
        object VIndia : VLocalId() {
            const val title = "India"
            override val value = 0
        }

        /**
         * Czech Republic
         */
        object VCzchRepublic : VLocalId() {
            const val title = "Czech Republic"
            override val value = 0
        }

        /**
         * Caribbean
         */
        object VCaribbean : VLocalId() {
            const val title = "Caribbean"
            override val value = 0
        }

        /**
         * Africa
         */
        object VAfrica : VLocalId() {
            const val title = "Africa"
            override val value = 0
        }

        /**
         * East Europe
         */
        object VEastEurope : VLocalId() {
            const val title = "East Europe"
            override val value = 0
        }

        /**
         * Belgium Luxembourg
         */
        object VBelgiumLuxembourg : VLocalId() {
            const val title = "Belgium Luxembourg"
            override val value = 0
        }

        /**
         * HongKong
         */
        object VHongKong : VLocalId() {
            const val title = "HongKong"
            override val value = 0
        }

        /**
         * Indonesia
         */
        object VIndonesia : VLocalId() {
            const val title = "Indonesia"
            override val value = 0
        }

        /**
         * East Asia
         */
        object VEastAsia : VLocalId() {
            const val title = "East Asia"
            override val value = 0
        }

        /**
         * Lithuania
         */
        object VLithuania : VLocalId() {
            const val title = "Lithuania"
            override val value = 0
        }

        /**
         * Ireland
         */
        object VIreland : VLocalId() {
            const val title = "Ireland"
            override val value = 0
        }

        /**
         * Canada
         */
        object VCanada : VLocalId() {
            const val title = "Canada"
            override val value = 0
        }

        /**
         * France
         */
        object VFrance : VLocalId() {
            const val title = "France"
            override val value = 0
        }

        /**
         * Hungary
         */
        object VHungary : VLocalId() {
            const val title = "Hungary"
            override val value = 0
        }

        /**
         * Denmark
         */
        object VDenmark : VLocalId() {
            const val title = "Denmark"
            override val value = 0
        }

        /**
         * Austria
         */
        object VAustria : VLocalId() {
            const val title = "Austria"
            override val value = 0
        }

        /**
         * Bulgaria
         */
        object VBulgaria : VLocalId() {
            const val title = "Bulgaria"
            override val value = 0
        }

        /**
         * Filand
         */
        object VFiland : VLocalId() {
            const val title = "Filand"
            override val value = 0
        }

        /**
         * Argentina
         */
        object VArgentina : VLocalId() {
            const val title = "Argentina"
            override val value = 0
        }

        /**
         * Cyprus
         */
        object VCyprus : VLocalId() {
            const val title = "Cyprus"
            override val value = 0
        }

        /**
         * Greece
         */
        object VGreece : VLocalId() {
            const val title = "Greece"
            override val value = 0
        }

        /**
         * Croatia
         */
        object VCroatia : VLocalId() {
            const val title = "Croatia"
            override val value = 0
        }

        /**
         * Brazil
         */
        object VBrazil : VLocalId() {
            const val title = "Brazil"
            override val value = 0
        }

        /**
         * Declares the Int type explicitly, unlike the objects above, but the value is the same
         * shared 0.
         */
        object VMalaysia : VLocalId() {
            const val title = "Malaysia"

            override val value: Int = 0
        }

        object VMalta : VLocalId() {
            const val title = "Malta"

            override val value: Int = 0
        }

        object VMexico : VLocalId() {
            const val title = "Mexico"

            override val value: Int = 0
        }

        object VMiddleEast : VLocalId() {
            const val title = "Middle East"

            override val value: Int = 0
        }

        object VNetherlands : VLocalId() {
            const val title = "NetherLands"

            override val value: Int = 0
        }

        object VNewZeeland : VLocalId() {
            const val title = "NewZeeland"

            override val value: Int = 0
        }

        object VNorway : VLocalId() {
            const val title = "Norway"

            override val value: Int = 0
        }

        object VPhilippines : VLocalId() {
            const val title = "Philippines"

            override val value: Int = 0
        }

        object VPoland : VLocalId() {
            const val title = "Poland"

            override val value: Int = 0
        }

        object VPortugal : VLocalId() {
            const val title = "Portugal"

            override val value: Int = 0
        }

        object VRomania : VLocalId() {
            const val title = "Romania"

            override val value: Int = 0
        }

        object VRussia : VLocalId() {
            const val title = "Russia"

            override val value: Int = 0
        }

        object VSchweden : VLocalId() {
            const val title = "Schweden"

            override val value: Int = 0
        }

        object VSingapore : VLocalId() {
            const val title = "Singapore"

            override val value: Int = 0
        }

        object VSlovakia : VLocalId() {
            const val title = "Slovakia"

            override val value: Int = 0
        }

        object VSlovenia : VLocalId() {
            const val title = "Slovenia"

            override val value: Int = 0
        }

        object VSouthAfrica : VLocalId() {
            const val title = "South Africa"

            override val value: Int = 0
        }

        object VSpain : VLocalId() {
            const val title = "Spain"

            override val value: Int = 0
        }

        object VSwitzerland : VLocalId() {
            const val title = "Switzerland"

            override val value: Int = 0
        }

        object VTaiwan : VLocalId() {
            const val title = "Taiwan"

            override val value: Int = 0
        }

        object VTaiwanHongKongMacau : VLocalId() {
            const val title = "Taiwan HongKong Macau"

            override val value: Int = 0
        }

        object VThailand : VLocalId() {
            const val title = "Thailand"

            override val value: Int = 0
        }

        /**
         * Zero-valued like every entry after VGreatBritain, yet it is the object convValue returns
         * for 0, because it is sixth in VALUES and comes ahead of every other zero entry.
         */
        object VUsa : VLocalId() {
            const val title = "USA"

            override val value: Int = 0
        }
    }

    /**
     * Four partition options on raw 1..4 whose titles come in pairs. VCOUNTINUOUS_A and
     * VCOUNTINUOUS_C share one title and VGSHOCK_B and VGSHOCK_D the other, so only value tells
     * them apart.
     */
    sealed class VMemoryPartitionSetting : AceSettingValue<Int>() {
        object VCOUNTINUOUS_A : VMemoryPartitionSetting() {
            const val title = "Countinuous G Shock"

            override val value: Int = 1
        }

        object VCOUNTINUOUS_C : VMemoryPartitionSetting() {
            const val title = "Countinuous G Shock"

            override val value: Int = 3
        }

        object VGSHOCK_B : VMemoryPartitionSetting() {
            const val title = "G Shock Only"

            override val value: Int = 2
        }

        object VGSHOCK_D : VMemoryPartitionSetting() {
            const val title = "G Shock Only"

            override val value: Int = 4
        }

        companion object {
            /**
             * Ordered by value 1..4, which is also the scan order convValue uses.
             */
            val values = listOf(VCOUNTINUOUS_A, VGSHOCK_B, VCOUNTINUOUS_C, VGSHOCK_D)
            /**
             * Manual loop with an early return instead of firstOrNull. The result is the same
             * first match, and a number with no match reaches the throw after the loop.
             */
            fun convValue(rawV: Int): VMemoryPartitionSetting {
                values.forEach {
                    // Logs on every iteration before the comparison, so convValue(3) logs three
                    // times, for values 1, 2 and 3. An unknown raw value logs four times before
                    // throwing. The message string is built only when Logger invokes the lambda.
                    Logger.i("setSettingItem",) { "VMemoryPartitionSetting, values($rawV)"  }
                    if (it.value == rawV) return it
                }
                throw AceException("invalid raw value - $rawV")
            }
        }
    }

    /**
     * Priority options on raw 1..4 with VParkingPriority at 3 and VManualPriority at 4, declared
     * out of numeric order.
     */
    sealed class VMemoryPartitionSetting4 : AceSettingValue<Int>() {
        object VContinuousPriority : VMemoryPartitionSetting4() {
            const val title = "상시 중시"

            override val value: Int = 1
        }

        object VIncidentPriority : VMemoryPartitionSetting4() {
            const val title = "충격 중시"

            override val value: Int = 2
        }

        object VManualPriority : VMemoryPartitionSetting4() {
            const val title = "수동 중시"

            override val value: Int = 4
        }

        object VParkingPriority : VMemoryPartitionSetting4() {
            const val title = "주차 중시"

            override val value: Int = 3
        }

        companion object {
            /**
             * Listed in raw order 1, 2, 3, 4, although the objects are declared in a different
             * order.
             */
            val values = listOf(VContinuousPriority, VIncidentPriority, VParkingPriority, VManualPriority)
            @Throws(AceException::class)
            fun convValue(rawV: Int): VMemoryPartitionSetting4 {
                // Returns the first option whose value equals rawV; 0, 5 or any other number falls
                // through to the throw.
                values.forEach {
                    if (it.value == rawV) return it
                }
                throw AceException("invalid raw value - $rawV")
            }
        }
    }

    /**
     * Four options with no parking option: manual priority sits at raw 3 and driving-only at 4,
     * unlike VMemoryPartitionSetting4 where raw 4 is manual.
     */
    sealed class VMemoryPartitionSettingDrivingAlpine : AceSettingValue<Int>() {
        object VContinuousPriority : VMemoryPartitionSettingDrivingAlpine() {
            const val title = "상시 중시"

            override val value: Int = 1
        }

        object VDrivingRecordingOnly : VMemoryPartitionSettingDrivingAlpine() {
            const val title = "주행 전용"

            override val value: Int = 4
        }

        object VIncidentPriority : VMemoryPartitionSettingDrivingAlpine() {
            const val title = "충격 중시"

            override val value: Int = 2
        }

        object VManualPriority : VMemoryPartitionSettingDrivingAlpine() {
            const val title = "수동 중시"

            override val value: Int = 3
        }

        companion object {
            /**
             * Listed in raw order 1..4, so convValue(3) gives VManualPriority here.
             */
            val values = listOf(VContinuousPriority, VIncidentPriority, VManualPriority, VDrivingRecordingOnly)
            @Throws(AceException::class)
            fun convValue(rawV: Int): VMemoryPartitionSettingDrivingAlpine {
                // Same early-return scan as VMemoryPartitionSetting4, without logging.
                values.forEach {
                    if (it.value == rawV) return it
                }
                throw AceException("invalid raw value - $rawV")
            }
        }
    }

    /**
     * Five options on raw 1..5 with driving-only recording at 5.
     */
    sealed class VMemoryPartitionSettingDrivingOnly : AceSettingValue<Int>() {

        object VContinuousPriority : VMemoryPartitionSettingDrivingOnly() {
            const val title = "상시 중시"
            override val value = 1
        }

        object VIncidentPriority : VMemoryPartitionSettingDrivingOnly() {
            const val title = "충격 중시"
            override val value = 2
        }

        object VParkingPriority : VMemoryPartitionSettingDrivingOnly() {
            const val title = "주차 중시"
            override val value = 3
        }

        object VManualPriority : VMemoryPartitionSettingDrivingOnly() {
            const val title = "수동 중시"
            override val value = 4
        }

        object VDrivingRecordingOnly : VMemoryPartitionSettingDrivingOnly() {
            const val title = "주행 전용"
            override val value = 5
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
             * Lookup over values: convValue(5) gives VDrivingRecordingOnly and 6 throws
             * AceException.
             */
            @Throws(AceException::class)
            fun convValue(rawV: Int): VMemoryPartitionSettingDrivingOnly =
                values.firstOrNull { it.value == rawV } ?: throw AceException("invalid raw value - $rawV")
        }
    }

    /**
     * Four-option variant without manual priority. Driving-only moves down to raw 4, the slot
     * VMemoryPartitionSettingDrivingOnly gives to VManualPriority.
     */
    sealed class VMemoryPartitionSettingDrivingOnlyKr : AceSettingValue<Int>() {

        object VContinuousPriority : VMemoryPartitionSettingDrivingOnlyKr() {
            const val title = "상시 중시"
            override val value = 1
        }

        object VIncidentPriority : VMemoryPartitionSettingDrivingOnlyKr() {
            const val title = "충격 중시"
            override val value = 2
        }

        object VParkingPriority : VMemoryPartitionSettingDrivingOnlyKr() {
            const val title = "주차 중시"
            override val value = 3
        }

        object VDrivingRecordingOnly : VMemoryPartitionSettingDrivingOnlyKr() {
            const val title = "주행 전용"
            override val value = 4
        }

        companion object {
            val values = listOf(
                VContinuousPriority,
                VIncidentPriority,
                VParkingPriority,
                VDrivingRecordingOnly,
            )

            /**
             * convValue(4) returns VDrivingRecordingOnly here, and 5 throws AceException.
             */
            @Throws(AceException::class)
            fun convValue(rawV: Int): VMemoryPartitionSettingDrivingOnlyKr =
                values.firstOrNull { it.value == rawV } ?: throw AceException("invalid raw value - $rawV")
        }
    }

    /**
     * Five options on raw 1..5 where raw 4 is VImpactPriorityMax, the slot manual priority holds
     * in VMemoryPartitionSettingDrivingOnly.
     */
    sealed class VMemoryPartitionSettingDrivingOnlyImpactMax : AceSettingValue<Int>() {

        object VContinuousPriority : VMemoryPartitionSettingDrivingOnlyImpactMax() {
            const val title = "상시 중시"
            override val value = 1
        }

        object VIncidentPriority : VMemoryPartitionSettingDrivingOnlyImpactMax() {
            const val title = "충격 중시"
            override val value = 2
        }

        object VParkingPriority : VMemoryPartitionSettingDrivingOnlyImpactMax() {
            const val title = "주차 중시"
            override val value = 3
        }

        object VImpactPriorityMax : VMemoryPartitionSettingDrivingOnlyImpactMax() {
            const val title = "충격 중시(최대)"
            override val value = 4
        }

        object VDrivingRecordingOnly : VMemoryPartitionSettingDrivingOnlyImpactMax() {
            const val title = "주행 전용"
            override val value = 5
        }

        companion object {
            /**
             * Listed out of raw-value order. convValue matches on value, not list position,
             * so this order does not change what a raw value converts to.
             */
            val values = listOf(
                VContinuousPriority,
                VIncidentPriority,
                VImpactPriorityMax,
                VParkingPriority,
                VDrivingRecordingOnly,
            )

            /**
             * convValue(4) gives VImpactPriorityMax and convValue(5) gives VDrivingRecordingOnly;
             * anything outside 1..5 throws AceException.
             */
            @Throws(AceException::class)
            fun convValue(rawV: Int): VMemoryPartitionSettingDrivingOnlyImpactMax =
                values.firstOrNull { it.value == rawV } ?: throw AceException("invalid raw value - $rawV")
        }
    }

    /**
     * Three options on raw 1, 2 and 4. There is no option at raw 3, so convValue(3) throws.
     */
    sealed class VMemoryPartitionSettingNonePark : AceSettingValue<Int>() {

        object VContinuousPriority : VMemoryPartitionSettingNonePark() {
            const val title = "상시 중시"
            override val value = 1
        }

        object VIncidentPriority : VMemoryPartitionSettingNonePark() {
            const val title = "충격 중시"
            override val value = 2
        }

        object VManualPriority : VMemoryPartitionSettingNonePark() {
            const val title = "수동 중시"
            override val value = 4
        }

        companion object {
            val values = listOf(
                VContinuousPriority,
                VIncidentPriority,
                VManualPriority,
            )

            /**
             * convValue(4) gives VManualPriority; 3 and 5 throw AceException.
             */
            @Throws(AceException::class)
            fun convValue(rawV: Int): VMemoryPartitionSettingNonePark =
                values.firstOrNull { it.value == rawV } ?: throw AceException("invalid raw value - $rawV")
        }
    }

    /**
     * Two options only, continuous at raw 1 and manual at raw 4; raw 2 and 3 throw in convValue.
     */
    sealed class VMemoryPartitionSettingPartitionBike : AceSettingValue<Int>() {

        object VContinuousPriority : VMemoryPartitionSettingPartitionBike() {
            const val title = "상시 중시"
            override val value = 1
        }

        object VManualPriority : VMemoryPartitionSettingPartitionBike() {
            const val title = "수동 중시"
            override val value = 4
        }

        companion object {
            val values = listOf(
                VContinuousPriority,
                VManualPriority,
            )

            /**
             * Lookup over the two-entry list: convValue(1) gives VContinuousPriority and
             * convValue(4) gives VManualPriority.
             */
            @Throws(AceException::class)
            fun convValue(rawV: Int): VMemoryPartitionSettingPartitionBike =
                values.firstOrNull { it.value == rawV } ?: throw AceException("invalid raw value - $rawV")
        }
    }

    /**
     * The constructor takes value and overrides the abstract property directly, so each object
     * passes its raw number in its header instead of overriding it in a body.
     */
    sealed class VMotionDetectionSensitivity(override val value: Int) : AceSettingValue<Int>() {
        object VHighest : VMotionDetectionSensitivity(5) { const val title = "매우민감" }
        object VHigh : VMotionDetectionSensitivity(4) { const val title = "민감" }
        object VMid : VMotionDetectionSensitivity(3) { const val title = "보통" }
        object VLow : VMotionDetectionSensitivity(2) { const val title = "둔감" }
        object VLowest : VMotionDetectionSensitivity(1) { const val title = "매우둔감" }

        companion object {
            /**
             * Converts with a when over literal numbers rather than by scanning values, so a new
             * object also needs a new branch here. 0 or 6 throws AceException.
             */
            fun convValue(rawV: Int): VMotionDetectionSensitivity {
                return when (rawV) {
                    5 -> VHighest
                    4 -> VHigh
                    3 -> VMid
                    2 -> VLow
                    1 -> VLowest
                    else -> throw AceException("invalid raw value - $rawV")
                }
            }

            /**
             * A getter that builds a new list on every access, ordered lowest to highest; each
             * caller gets an equal but distinct list.
             */
            val values: List<VMotionDetectionSensitivity>
                get() = listOf(VLowest, VLow, VMid, VHigh, VHighest)
        }
    }

    /**
     * Three-step variant on raw 1, 3 and 5 with no even numbers: convValue(2) or convValue(4)
     * throws AceException.
     */
    sealed class VMotionDetectionSensitivity3(override val value: Int) : AceSettingValue<Int>() {
        object VHigh : VMotionDetectionSensitivity3(5) { const val title = "민감" }
        object VMid : VMotionDetectionSensitivity3(3) { const val title = "보통" }
        object VLow : VMotionDetectionSensitivity3(1) { const val title = "둔감" }

        companion object {
            @Throws(AceException::class)
            fun convValue(rawV: Int): VMotionDetectionSensitivity3 {
                // Literal when, like VMotionDetectionSensitivity's; the values getter below is not
                // consulted by this lookup.
                return when (rawV) {
                    5 -> VHigh
                    3 -> VMid
                    1 -> VLow
                    else -> throw AceException("invalid raw value - $rawV")
                }
            }

            val values: List<VMotionDetectionSensitivity3>
                get() = listOf(VLow, VMid, VHigh)
        }
    }

    /**
     * Adds VDisabled at raw 0 to the three odd steps 1, 3 and 5.
     */
    sealed class VMotionDetectionSensitivity4(override val value: Int) : AceSettingValue<Int>() {
        object VHigh : VMotionDetectionSensitivity4(5) { const val title = "민감" }
        object VMid : VMotionDetectionSensitivity4(3) { const val title = "보통" }
        object VLow : VMotionDetectionSensitivity4(1) { const val title = "둔감" }
        object VDisabled : VMotionDetectionSensitivity4(0) { const val title = "사용 안함" }

        companion object {
            @Throws(AceException::class)
            fun convValue(rawV: Int): VMotionDetectionSensitivity4 {
                // 0 now converts to VDisabled; the even numbers 2 and 4 still throw AceException.
                return when (rawV) {
                    5 -> VHigh
                    3 -> VMid
                    1 -> VLow
                    0 -> VDisabled
                    else -> throw AceException("invalid raw value - $rawV")
                }
            }

            val values: List<VMotionDetectionSensitivity4>
                get() = listOf(VDisabled, VLow, VMid, VHigh)
        }
    }

    /**
     * Int positions 0..7 paired with titles from 11.6V to 12.3V in 0.1V steps. The stored number
     * is the position, so convValue(12) throws rather than meaning 12.0V.
     */
    sealed class VOff12v(override val value: Int) : AceSettingValue<Int>() {
        object V116V : VOff12v(0) { const val title = "11.6V" }
        object V117V : VOff12v(1) { const val title = "11.7V" }
        object V118V : VOff12v(2) { const val title = "11.8V" }
        object V119V : VOff12v(3) { const val title = "11.9V" }
        object V120V : VOff12v(4) { const val title = "12.0V" }
        object V121V : VOff12v(5) { const val title = "12.1V" }
        object V122V : VOff12v(6) { const val title = "12.2V" }
        object V123V : VOff12v(7) { const val title = "12.3V" }

        companion object {
            /**
             * Reads values, which is a getter, so each conversion builds a new eight-entry list
             * before scanning it. convValue(4) gives V120V.
             */
            fun convValue(rawV: Int): VOff12v {
                return values.firstOrNull { it.value == rawV }
                    ?: throw AceException("invalid raw value - $rawV")
            }

            /**
             * Getter that builds a fresh list each time, in position order 0..7.
             */
            val values: List<VOff12v>
                get() = listOf(V116V, V117V, V118V, V119V, V120V, V121V, V122V, V123V)
        }
    }

    /**
     * Same positions and titles as VOff12v under a separate type, so objects of the two families
     * never compare equal.
     */
    sealed class VOff12vAlpine(override val value: Int) : AceSettingValue<Int>() {
        object V116V : VOff12vAlpine(0) { const val title = "11.6V" }
        object V117V : VOff12vAlpine(1) { const val title = "11.7V" }
        object V118V : VOff12vAlpine(2) { const val title = "11.8V" }
        object V119V : VOff12vAlpine(3) { const val title = "11.9V" }
        object V120V : VOff12vAlpine(4) { const val title = "12.0V" }
        object V121V : VOff12vAlpine(5) { const val title = "12.1V" }
        object V122V : VOff12vAlpine(6) { const val title = "12.2V" }
        object V123V : VOff12vAlpine(7) { const val title = "12.3V" }

        companion object {
            @Throws(AceException::class)
            fun convValue(rawV: Int): VOff12vAlpine {
                // convValue(7) gives V123V; 8 throws AceException.
                return values.firstOrNull { it.value == rawV }
                    ?: throw AceException("invalid raw value - $rawV")
            }

            val values: List<VOff12vAlpine>
                get() = listOf(V116V, V117V, V118V, V119V, V120V, V121V, V122V, V123V)
        }
    }

    /**
     * Int positions 0..7 paired with titles in 0.2V steps. The private constructor keeps
     * subclasses to the eight objects nested here.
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
            /**
             * Stored once in position order, unlike VOff12v's getter; convValue(0) gives V232V.
             */
            val values: List<VOff24v> = listOf(V232V, V234V, V236V, V238V, V240V, V242V, V244V, V246V)

            fun convValue(rawV: Int): VOff24v {
                return values.firstOrNull { it.value == rawV } ?: throw AceException("invalid raw value - $rawV")
            }
        }
    }

    /**
     * Timer whose raw value is the hour count itself, 6, 12, 24 or 48, rather than a position in a
     * list.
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
             * Sorted by hours, although the objects are declared 12, 24, 48, 6. convValue(6) gives
             * V6hrs, while a position such as 1 throws AceException.
             */
            val values: List<VOffTimer> = listOf(V6hrs, V12hrs, V24hrs, V48hrs)

            @Throws(AceException::class)
            fun convValue(rawV: Int): VOffTimer {
                return values.firstOrNull { it.value == rawV } ?: throw AceException("invalid raw value - $rawV")
            }
        }
    }

    /**
     * Extends VOffTimer's hours with 3 and 72; raw values are again hour counts.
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
            /**
             * Sorted list of six hour counts: convValue(72) gives V72hrs and convValue(0) throws.
             */
            val values: List<VOffTimerAlpine> = listOf(V3hrs, V6hrs, V12hrs, V24hrs, V48hrs, V72hrs)

            @Throws(AceException::class)
            fun convValue(rawV: Int): VOffTimerAlpine {
                return values.firstOrNull { it.value == rawV } ?: throw AceException("invalid raw value - $rawV")
            }
        }
    }

    /**
     * Adds VDisabled at raw 0 to the 6 to 48 hour options.
     */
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

        object VDisabled : VOffTimerNonSubBatt() {
            const val title: String = "Disabled"
            override val value: Int = 0
        }

        companion object {
            /**
             * convValue(0) gives VDisabled; 3 and 72 throw here, although other timer families
             * accept them.
             */
            val values: List<VOffTimerNonSubBatt> = listOf(VDisabled, V6hrs, V12hrs, V24hrs, V48hrs)

            @Throws(AceException::class)
            fun convValue(rawV: Int): VOffTimerNonSubBatt {
                return values.firstOrNull { it.value == rawV } ?: throw AceException("invalid raw value - $rawV")
            }
        }
    }

    /**
     * The options of VOffTimerNonSubBatt plus a 3-hour option.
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
             * Six entries sorted by hours: convValue(3) gives V3hrs and 72 throws AceException.
             */
            val values: List<VOffTimerNonSubBattPlus3> = listOf(VDisabled, V3hrs, V6hrs, V12hrs, V24hrs, V48hrs)

            @Throws(AceException::class)
            fun convValue(rawV: Int): VOffTimerNonSubBattPlus3 {
                return values.firstOrNull { it.value == rawV } ?: throw AceException("invalid raw value - $rawV")
            }
        }
    }

    /**
     * Abstract rather than sealed, so a when over it needs an else. It holds the widest hour set
     * of the timer families here, 0, 3, 6, 12, 24, 48 and 72.
     */
    abstract class VOffTimerPro private constructor() : AceSettingValue<Int>() {

        companion object {
            /**
             * find returns the first match, so convValue(48) gives V48hrs; a number outside the
             * seven listed throws AceException.
             */
            val values = listOf(VDisabled, V3hrs, V6hrs, V12hrs, V24hrs, V48hrs, V72hrs)
            @Throws(AceException::class)
            fun convValue(rawV: Int) =
                values.find { it.value == rawV } ?: throw AceException("invalid raw value - $rawV")
        }

        object VDisabled : VOffTimerPro() {
            const val title = "Disabled"
            override val value = 0
        }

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

    /**
     * Hour options 0, 3, 12, 24 and 48 with no 6-hour entry, so convValue(6) throws here.
     */
    abstract class VOffTimerPlus3 private constructor() : AceSettingValue<Int>() {

        companion object {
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

    /**
     * Only the three hour options 12, 24 and 48; 0 is not accepted, so this family has no disabled
     * choice.
     */
    abstract class VOffTimerOld private constructor() : AceSettingValue<Int>() {

        companion object {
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

    /**
     * Hour options 0, 6, 12, 24, 48 and 72; compared with VOffTimerPro it has no 3-hour option.
     */
    abstract class VOffTimerSubBatt private constructor() : AceSettingValue<Int>() {

        companion object {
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

    /**
     * Hour options 3, 12, 24 and 48; neither 0 nor 6 is accepted.
     */
    abstract class VOffTimerSubAlpine private constructor() : AceSettingValue<Int>() {

        companion object {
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

    /**
     * Byte-backed 4-bit flag set: VDate is 1, VTime 2, VSpeed 4 and VGps 8. Every other object is
     * the OR of the flags its title lists, for example VDateTimeSpeed = 1 or 2 or 4 = 7.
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

        /**
         * All four flags set, 0b1111 = 15, the largest value convValue accepts.
         */
        object VALL : VOverlay() {
            const val title: String = "date/time/speed/gps"
            override val value: Byte = 0b1111
        }

        companion object {
            /**
             * Holds all sixteen combinations in numeric order, so convValue accepts every value
             * 0..15. A byte with any higher bit set, such as 16 or a negative byte, throws
             * AceException.
             */
            val values = listOf(
                VNone, VDate, VTime, VDateTime,
                VSpeed, VDateSpeed, VTimeSpeed, VDateTimeSpeed,
                VGps, VDateGps, VTimeGps, VDateTimeGps,
                VSpeedGps, VDateSpeedGps, VTimeSpeedGps, VALL
            )

            /**
             * Return type inferred as VOverlay: convValue(0b0110) gives VTimeSpeed.
             */
            fun convValue(rawV: Byte) =
                values.firstOrNull { it.value == rawV }
                    ?: throw AceException("invalid raw value - $rawV")
        }
    }

    /**
     * Byte counterpart of VGreaterImpactAlarm with the same raw 0, 1 and 2 and the same titles.
     * writeValue stores it with setByte rather than setInt.
     */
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
             * convValue(2.toByte()) gives VImpact2; 3 throws AceException.
             */
            fun convValue(rawV: Byte) =
                values.firstOrNull { it.value == rawV }
                    ?: throw AceException("invalid raw value - $rawV")
        }
    }

    /**
     * Byte-backed choice on raw 0..3: 0 VOff, 1 VGShock, 2 VRaderGShock, 3 VRader.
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

            /**
             * convValue(3) gives VRader; 4 throws AceException.
             */
            fun convValue(rawV: Byte) =
                values.firstOrNull { it.value == rawV }
                    ?: throw AceException("invalid raw value - $rawV")
        }
    }

    /**
     * Five modes on raw 0..4, from VDisabled at 0 to VUltraLowPower at 4.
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
             * Listed from raw 4 down to 0. The reverse order has no effect on convValue because
             * each number appears once.
             */
            val values = listOf(
                VUltraLowPower, VLowPower, VTimeLapse, VMotionDetection, VDisabled
            )

            fun convValue(rawV: Int) =
                values.firstOrNull { it.value == rawV }
                    ?: throw AceException("invalid raw value - $rawV")
        }
    }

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
            val values =
                listOf(VParkingModeChoice.VDisabled, VParkingModeChoice.VMotionDetection,
                    VParkingModeChoice.VTimeLapse)
            /**
             * Builds the error message by concatenation rather than a template, with the same
             * text; convValue(3) throws AceException here.
             */
            @Throws(AceException::class)
            fun convValue(rawV: Int): VParkingModeChoice =
                values.firstOrNull { it.value == rawV } ?: throw AceException(
                    "invalid raw value - " + rawV)
        }
    }

    /**
     * Adds VEnergySaving at raw 3 to VParkingModeChoice's three modes.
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
            /**
             * convValue(3) gives VEnergySaving in this family; 4 throws AceException.
             */
            @Throws(AceException::class)
            fun convValue(rawV: Int): VParkingModeChoice4 =
                values.firstOrNull { it.value == rawV } ?: throw AceException(
                    "invalid raw value - " + rawV)
        }
    }

    /**
     * Same four modes as VParkingModeChoice4 except that VEnergySaving sits at raw 4, leaving 3
     * unused.
     */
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
            override val value = 4
        }

        companion object {
            val values =
                listOf(VParkingModeChoice5New.VDisabled, VParkingModeChoice5New.VMotionDetection,
                    VParkingModeChoice5New.VTimeLapse, VParkingModeChoice5New.VEnergySaving)
            /**
             * convValue(3) throws here while VParkingModeChoice4 accepts it, and convValue(4)
             * gives VEnergySaving.
             */
            @Throws(AceException::class)
            fun convValue(rawV: Int): VParkingModeChoice5New =
                values.firstOrNull { it.value == rawV } ?: throw AceException(
                    "invalid raw value - " + rawV)
        }
    }

    /**
     * Six modes on raw 0, 1, 2, 4, 5 and 6, with 3 unused as in VParkingModeChoice5New.
     */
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
            /**
             * convValue(6) gives V6Sleep and convValue(3) throws AceException.
             */
            @Throws(AceException::class)
            fun convValue(rawV: Int): VParkingModeVv =
                values.firstOrNull { it.value == rawV } ?: throw AceException(
                    "invalid raw value - " + rawV)
        }
    }

    /**
     * Five sensitivity steps on raw 1..5 with nothing at 0.
     */
    sealed class VParkingSensitivity : AceSettingValue<Int>() {
        object VLowest : VParkingSensitivity() { // 매우 둔감
            @JvmField val title = "매우둔감"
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
             * convValue(0) throws; 1 gives VLowest and 5 gives VHighest.
             */
            fun convValue(rawV: Int): VParkingSensitivity =
                values.firstOrNull { it.value == rawV } ?: throw AceException(
                    "invalid raw value - " + rawV)
        }
    }

    /**
     * Byte-backed steps 0..5. Each value is an Int literal converted with toByte, so the inferred
     * type is Byte and writeValue uses setByte.
     */
    sealed class VPhaseTime : AceSettingValue<Byte>() {
        object V0 : VPhaseTime() { // 사용 안함
            @JvmField val title = "사용 안함"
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
             * convValue(5.toByte()) gives V5; 6 throws AceException.
             */
            fun convValue(rawV: Byte): VPhaseTime =
                values.firstOrNull { it.value == rawV } ?: throw AceException(
                    "invalid raw value - " + rawV)
        }
    }

    /**
     * Int-backed on/off: VNotUse is 0 and VUse is 1.
     */
    sealed class VRearPreviewRotation: AceSettingValue<Int>() {
        object VNotUse: VRearPreviewRotation() {
            const val title = "사용 안 함"
            override val value: Int = 0
        }

        object VUse: VRearPreviewRotation() {
            const val title = "사용함"
            override val value: Int = 1
        }

        companion object {
            val values = listOf<VRearPreviewRotation>(VNotUse, VUse)

            @Throws(AceException::class)
            fun convValue(rawV: Int): VRearPreviewRotation {
                // Stores the match in a local before returning it; an unknown raw number throws
                // before the assignment completes.
                val value = values.firstOrNull { it.value == rawV }
                    ?: throw AceException("invalid raw value - $rawV")
                return value
            }
        }
    }

    /**
     * Byte-backed choice on raw 0..2: VOff, VVideo, VPhoto.
     */
    sealed class VRecKeyEvent: AceSettingValue<Byte>() {
        object VOff: VRecKeyEvent() {
            const val title = "사용 안함"
            override val value: Byte = 0
        }

        object VVideo: VRecKeyEvent() {
            const val title = "Video"
            override val value: Byte = 1
        }

        object VPhoto: VRecKeyEvent() {
            const val title = "Photo"
            override val value: Byte = 2
        }

        companion object {
            val values = listOf<VRecKeyEvent>(VOff, VVideo, VPhoto)

            /**
             * convValue(2) gives VPhoto; 3 throws AceException.
             */
            fun convValue(rawV: Byte): VRecKeyEvent {
                val value = values.firstOrNull { it.value == rawV }
                    ?: throw AceException("invalid raw value - $rawV")
                return value
            }
        }
    }

    //값 = Byte
    sealed class VPrivacyRecord: AceSettingValue<Byte>() {
        /**
         * Raw 0. The three options run 0..2, with V1minMax2min at 1 and V3minMax4min at 2.
         */
        object VDisabled: VPrivacyRecord() {
            const val title = "사용 안함"
            override val value: Byte = 0
        }

        object V1minMax2min: VPrivacyRecord() {
            const val title = "강함"
            override val value: Byte = 1
        }

        object V3minMax4min: VPrivacyRecord() {
            const val title = "보통"
            override val value: Byte = 2
        }

        companion object {
            val values = listOf<VPrivacyRecord>(VDisabled, V1minMax2min, V3minMax4min)

            /**
             * Scan over the three-entry list; 3 or any negative byte throws AceException.
             */
            fun convValue(rawV: Byte): VPrivacyRecord {
                val value = values.firstOrNull { it.value == rawV }
                    ?: throw AceException("invalid raw value - $rawV")
                return value
            }
        }
    }

    /**
     * Byte-backed level whose raw value is one less than the number in each object's name: LEVEL1
     * is 0 and LEVEL6 is 5.
     */
    sealed class VRaderLevel: AceSettingValue<Byte>() {
        object LEVEL1: VRaderLevel() {
            const val title = "LEVEL1"
            override val value: Byte = 0
        }

        object LEVEL2: VRaderLevel() {
            const val title = "LEVEL2"
            override val value: Byte = 1
        }

        object LEVEL3: VRaderLevel() {
            const val title = "LEVEL3"
            override val value: Byte = 2
        }

        object LEVEL4: VRaderLevel() {
            const val title = "LEVEL4"
            override val value: Byte = 3
        }

        object LEVEL5: VRaderLevel() {
            const val title = "LEVEL5"
            override val value: Byte = 4
        }

        object LEVEL6: VRaderLevel() {
            const val title = "LEVEL6"
            override val value: Byte = 5
        }

        companion object {
            val values = listOf<VRaderLevel>(LEVEL1, LEVEL2, LEVEL3, LEVEL4, LEVEL5, LEVEL6)

            /**
             * convValue(5) gives LEVEL6, and 6 throws AceException.
             */
            fun convValue(rawV: Byte): VRaderLevel {
                val value = values.firstOrNull { it.value == rawV }
                    ?: throw AceException("invalid raw value - $rawV")
                return value
            }
        }
    }

    /**
     * Three brightness steps 0..2 under their own type.
     */
    sealed class VRearBrightness: AceSettingValue<Int>() {
        object VDark: VRearBrightness() {
            const val title = "어두움"
            override val value: Int = 0
        }

        object VMid: VRearBrightness() {
            const val title = "보통"
            override val value: Int = 1
        }

        object VBright: VRearBrightness() {
            const val title = "밝음"
            override val value: Int = 2
        }

        companion object {
            val values = listOf<VRearBrightness>(VDark, VMid, VBright)

            /**
             * convValue(2) gives VBright; 3 throws AceException.
             */
            fun convValue(rawV: Int): VRearBrightness {
                val value = values.firstOrNull { it.value == rawV }
                    ?: throw AceException("invalid raw value - $rawV")
                return value
            }
        }
    }

    /**
     * Int-backed volume with five steps 0..4.
     */
    sealed class VRecordVolume: AceSettingValue<Int>() {
        object V0: VRecordVolume() {
            const val title = "0"
            override val value: Int = 0
        }

        object V1: VRecordVolume() {
            const val title = "1"
            override val value: Int = 1
        }

        object V2: VRecordVolume() {
            const val title = "2"
            override val value: Int = 2
        }
        object V3: VRecordVolume() {
            const val title = "3"
            override val value: Int = 3
        }

        object V4: VRecordVolume() {
            const val title = "4"
            override val value: Int = 4
        }

        companion object {
            /**
             * values hands out this same list to every caller.
             */
            val values = listOf<VRecordVolume>(V0, V1, V2, V3, V4)

            /**
             * Scans the shared values list: convValue(4) gives V4 and 5 throws AceException.
             */
            fun convValue(rawV: Int): VRecordVolume {
                val value = values.firstOrNull { it.value == rawV }
                    ?: throw AceException("invalid raw value - $rawV")
                return value
            }
        }
    }

    /**
     * Same raw 0..2 as VLeftLdwsSensitivity, but each value is a getter returning a constant
     * rather than a stored field; every read yields the same number.
     */
    sealed class VRightLdwsSensitivity: AceSettingValue<Int>() {
        companion object {
            val values = listOf(VLow, VMid, VHigh)

            /**
             * find returns the first option whose getter yields rawV; 3 throws AceException.
             */
            fun convValue(rawV: Int): VRightLdwsSensitivity {
                return values.find { it.value == rawV } ?: throw AceException("invalid raw value - $rawV")
            }
        }

        object VLow : VRightLdwsSensitivity() {
            override val value: Int
                get() = 0
            const val title = "둔감"
        }

        object VMid : VRightLdwsSensitivity() {
            override val value: Int
                get() = 1
            const val title = "보통"
        }

        object VHigh : VRightLdwsSensitivity() {
            override val value: Int
                get() = 2
            const val title = "민감"
        }
    }

    /**
     * Four modes on raw 0..3 with VDisabled at 0.
     */
    sealed class VSecurityLed: AceSettingValue<Int>() {
        companion object {
            val values = listOf(VDisabled, VMode1LeftNRight, VMode2Blink, VMode3Random)

            /**
             * convValue(3) gives VMode3Random; 4 throws AceException.
             */
            fun convValue(rawV: Int): VSecurityLed {
                return values.find { it.value == rawV } ?: throw AceException("invalid raw value - $rawV")
            }
        }

        object VDisabled : VSecurityLed() {
            override val value: Int
                get() = 0
            const val title = "사용 안함"
        }

        object VMode1LeftNRight : VSecurityLed() {
            override val value: Int
                get() = 1
            const val title = "Mode 1 : Left-Right"
        }

        object VMode2Blink : VSecurityLed() {
            override val value: Int
                get() = 2
            const val title = "Mode 2 : Blink"
        }

        object VMode3Random : VSecurityLed() {
            override val value: Int
                get() = 3
            const val title = "Mode 3 : Random"
        }
    }

    /**
     * Three modes on raw 0..2. The blink option is raw 1 here but raw 2 in VSecurityLed, so the
     * same stored number means different objects in the two families.
     */
    sealed class VSecurityLed2: AceSettingValue<Int>() {
        companion object {
            val values = listOf(VDisabled, VMode1Blink, VMode2Random)

            @Throws(AceException::class)
            fun convValue(rawV: Int): VSecurityLed2 {
                return values.find { it.value == rawV } ?: throw AceException("invalid raw value - $rawV")
            }
        }

        object VDisabled : VSecurityLed2() {
            override val value: Int
                get() = 0
            const val title = "사용 안함"
        }

        object VMode1Blink : VSecurityLed2() {
            override val value: Int
                get() = 1
            const val title = "Mode 1 : Blink"
        }

        object VMode2Random : VSecurityLed2() {
            override val value: Int
                get() = 2
            const val title = "Mode 2 : Random"
        }
    }

    /**
     * Two-mode subset: raw 0 is VDisabled and raw 1 is VMode1Blink.
     */
    sealed class VSecurityLedJp: AceSettingValue<Int>() {
        companion object {
            val values = listOf(VDisabled, VMode1Blink)

            /**
             * convValue(2) throws here, although VSecurityLed2 accepts it.
             */
            @Throws(AceException::class)
            fun convValue(rawV: Int): VSecurityLedJp {
                return values.find { it.value == rawV } ?: throw AceException("invalid raw value - $rawV")
            }
        }

        object VDisabled : VSecurityLedJp() {
            override val value: Int
                get() = 0
            const val title = "사용 안함"
        }

        object VMode1Blink : VSecurityLedJp() {
            override val value: Int
                get() = 1
            const val title = "Mode 1 : Blink"
        }
    }

    /**
     * Int-backed unit choice: VKmh is 0 and VMph is 1, with VMph listed first in values.
     */
    sealed class VSpeedUnitFormat: AceSettingValue<Int>() {
        companion object {
            val values = listOf(VMph, VKmh)

            /**
             * Matches by value, so convValue(0) gives VKmh regardless of list order.
             */
            fun convValue(rawV: Int): VSpeedUnitFormat {
                return values.find { it.value == rawV } ?: throw AceException("invalid raw value - $rawV")
            }
        }

        object VKmh : VSpeedUnitFormat() {
            override val value: Int
                get() = 0
            const val title = "km/h"
        }

        object VMph : VSpeedUnitFormat() {
            override val value: Int
                get() = 1
            const val title = "mph"
        }
    }

    /**
     * Four modes on raw 0..3, each carrying an index constant: 536 for three of them and 508 for
     * VParkingMode. Nothing in this file reads index, and convValue ignores it.
     */
    sealed class VSuperNightVision2Check: AceSettingValue<Int>() {
        companion object {
            val values = listOf(VDisabled, VContinuousMode, VParkingMode, VContinuousParking)

            /**
             * convValue(2) gives VParkingMode; 4 throws AceException.
             */
            @Throws(AceException::class)
            fun convValue(rawV: Int): VSuperNightVision2Check {
                return values.find { it.value == rawV } ?: throw AceException("invalid raw value - $rawV")
            }
        }

        object VDisabled : VSuperNightVision2Check() {
            override val value: Int
                get() = 0
            const val index = 536
            const val title = "사용 안함"
        }

        object VContinuousMode : VSuperNightVision2Check() {
            override val value: Int
                get() = 1
            const val index = 536
            const val title = "상시모드"
        }

        object VParkingMode : VSuperNightVision2Check() {
            override val value: Int
                get() = 2
            const val index = 508
            const val title = "주차모드"
        }

        object VContinuousParking: VSuperNightVision2Check() {
            override val value: Int
                get() = 3
            const val index = 536
            const val title = "상시+주차"
        }
    }

    /**
     * Same raw values, titles and index constants as VSuperNightVision2Check, under a separate
     * type.
     */
    sealed class VSuperNightVisionCheck: AceSettingValue<Int>() {
        companion object {
            val values = listOf(VDisabled, VContinuousMode, VParkingMode, VContinuousParking)

            fun convValue(rawV: Int): VSuperNightVisionCheck {
                return values.find { it.value == rawV } ?: throw AceException("invalid raw value - $rawV")
            }
        }

        object VDisabled : VSuperNightVisionCheck() {
            override val value: Int
                get() = 0

            const val index = 536
            const val title = "사용 안함"
        }

        object VContinuousMode : VSuperNightVisionCheck() {
            override val value: Int
                get() = 1
            const val index = 536
            const val title = "상시모드"
        }

        object VParkingMode : VSuperNightVisionCheck() {
            override val value: Int
                get() = 2
            const val index = 508
            const val title = "주차모드"
        }

        object VContinuousParking: VSuperNightVisionCheck() {
            override val value: Int
                get() = 3
            const val index = 536
            const val title = "상시+주차"
        }
    }

    /**
     * Float-backed UTC offset in hours, including half- and quarter-hour offsets. The private
     * constructor limits subclasses to the objects nested here.
     */
    sealed class VTimeZone private constructor() : AceSettingValue<Float>() {

        companion object {
            /**
             * Ordered from UTC-12:00 up to UTC+14:00, although the objects are declared in another
             * order. getValuesByModel keeps this order in its result.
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

            /**
             * Exact Float equality: 5.75f finds VUTCP545, but a computed 5.7f or a minute count
             * such as 345f finds nothing and yields null.
             */
            fun convValueOrNull(rawV: Float): VTimeZone? {
                return values.firstOrNull { it.value == rawV }
            }

            /**
             * Throwing form of convValueOrNull; the message prints the Float, for example "invalid
             * raw value - 5.7".
             */
            fun convValue(rawV: Float): VTimeZone {
                return convValueOrNull(rawV)
                    ?: throw AceException("invalid raw value - $rawV")
            }

            // Ace31 models only support a reduced set of time zones
            fun getValuesByModel(dashCamModel: DashCamModel?): List<VTimeZone> {
                // Filters values, so the result is a sublist in ascending offset order. A null
                // model falls to else and keeps every zone.
                return values.filter { timeZone ->
                    when (dashCamModel) {
                        is Ace31 -> {
                            // Builds a two-element list for each zone tested, so an Ace31 gets
                            // exactly [VUTCP000, VUTCP800].
                            timeZone in listOf(VUTCP000, VUTCP800)
                        }

                        else -> true
                    }
                }
            }
        }

        /**
         * Lowest offset, -12.0 hours, which writeValue stores as -720 minutes.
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

        /**
         * Zero offset, one of the two zones getValuesByModel keeps for Ace31.
         */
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

        /**
         * Declared out of ascending order; values places it after VUTCP930.
         */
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

        /**
         * A data object gets a generated toString returning "VUTCP900", plus equals and hashCode.
         * Each object is still a singleton, so lookups behave as for the plain objects above.
         */
        data object VUTCP900 : VTimeZone() {
            const val title = "UTC+9:00"
            override val value = 9f
        }

        data object VUTCP1400 : VTimeZone() {
            const val title = "UTC+14:00"
            override val value = 14f
        }

        data object VUTCP1300 : VTimeZone() {
            const val title = "UTC+13:00"
            override val value = 13f
        }

        /**
         * 12.75 hours, which writeValue stores as 765 minutes.
         */
        data object VUTCP1245 : VTimeZone() {
            const val title = "UTC+12:45"
            override val value = 12.75f
        }

        data object VUTCP1230 : VTimeZone() {
            const val title = "UTC+12:30"
            override val value = 12.5f
        }

        data object VUTCP130 : VTimeZone() {
            const val title = "UTC+1:30"
            override val value = 1.5f
        }

        data object VUTCP200 : VTimeZone() {
            const val title = "UTC+2:00"
            override val value = 2f
        }

        data object VUTCP230 : VTimeZone() {
            const val title = "UTC+2:30"
            override val value = 2.5f
        }

        data object VUTCP300 : VTimeZone() {
            const val title = "UTC+3:00"
            override val value = 3f
        }

        data object VUTCP330 : VTimeZone() {
            const val title = "UTC+3:30"
            override val value = 3.5f
        }

        data object VUTCP400 : VTimeZone() {
            const val title = "UTC+4:00"
            override val value = 4f
        }

        data object VUTCP430 : VTimeZone() {
            const val title = "UTC+4:30"
            override val value = 4.5f
        }

        data object VUTCP500 : VTimeZone() {
            const val title = "UTC+5:00"
            override val value = 5f
        }

        data object VUTCP530 : VTimeZone() {
            const val title = "UTC+5:30"
            override val value = 5.5f
        }

        /**
         * 5.75 hours, 345 minutes through writeValue. 5.75f is exactly representable, so
         * convValueOrNull(5.75f) matches.
         */
        data object VUTCP545 : VTimeZone() {
            const val title = "UTC+5:45"
            override val value = 5.75f
        }

        data object VUTCP600 : VTimeZone() {
            const val title = "UTC+6:00"
            override val value = 6f
        }

        data object VUTCP630 : VTimeZone() {
            const val title = "UTC+6:30"
            override val value = 6.5f
        }

        data object VUTCP700 : VTimeZone() {
            const val title = "UTC+7:00"
            override val value = 7f
        }

        data object VUTCP730 : VTimeZone() {
            const val title = "UTC+7:30"
            override val value = 7.5f
        }

        /**
         * 8 hours, 480 minutes, and the other zone kept for Ace31.
         */
        data object VUTCP800 : VTimeZone() {
            const val title = "UTC+8:00"
            override val value = 8f
        }

        data object VUTCP830 : VTimeZone() {
            const val title = "UTC+8:30"
            override val value = 8.5f
        }

        /**
         * 8.75 hours, stored as 525 minutes.
         */
        data object VUTCP845 : VTimeZone() {
            const val title = "UTC+8:45"
            override val value = 8.75f
        }

        data object VUTCP930 : VTimeZone() {
            const val title = "UTC+9:30"
            override val value = 9.5f
        }
    }

    /**
     * Another four-mode family on raw 0..3 with the same titles and index constants as
     * VSuperNightVision2Check, under its own type with a private constructor.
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
             * convValue(1) gives VContinuousMode; 4 throws AceException.
             */
            fun convValue(rawV: Int): VSuperNightVisionVer2Check {
                return values.firstOrNull { it.value == rawV } ?: throw AceException("invalid raw value - $rawV")
            }
        }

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

    /**
     * Two options on raw 6 and 8; every other number, including 7, throws in convValue.
     */
    sealed class VUpForwardResolution private constructor() : AceSettingValue<Int>() {
        data object V4k30fps : VUpForwardResolution() {
            const val title = "4k 30fps"
            override val value = 6
        }

        data object VQhd60fps : VUpForwardResolution() {
            const val title = "QHD 60fps"
            override val value = 8
        }

        companion object {
            val values = listOf(V4k30fps, VQhd60fps)
            /**
             * Equality is written rawV == it.value, the same test as the other families' it.value
             * == rawV.
             */
            fun convValue(rawV: Int) = values.firstOrNull { rawV == it.value }
                ?: throw AceException("invalid raw value - $rawV")
        }
    }

    /**
     * Int-backed unit display with VKmh at 0 and VMiH at 1, the same numbers as VSpeedUnitFormat.
     */
    sealed class VSpeedUnitDisplay : AceSettingValue<Int>() {
        data object VKmh : VSpeedUnitDisplay() {
            const val title = "km/h"
            override val value = 0
        }

        data object VMiH : VSpeedUnitDisplay() {
            const val title = "Mi/h(MPH)"
            override val value = 1
        }

        companion object {
            val values = listOf(VKmh, VMiH)
            /**
             * convValue(1) gives VMiH; 2 throws AceException.
             */
            fun convValue(rawV: Int) = values.firstOrNull { rawV == it.value }
                ?: throw AceException("invalid raw value - $rawV")
        }
    }


    /**
     * Two combined options on raw 6 and 8, the same numbers as VUpForwardResolution.
     */
    sealed class VUhdFrontRearResolution private constructor() : AceSettingValue<Int>() {
        data object V4k30fpsQhd30fps : VUhdFrontRearResolution() {
            const val title = "4K 30fps + QHD 30fps"
            override val value = 6
        }

        data object VQhd60fpsQhd30fps : VUhdFrontRearResolution() {
            const val title = "QHD 60fps + QHD 30fps"
            override val value = 8
        }

        companion object {
            val values = listOf(V4k30fpsQhd30fps, VQhd60fpsQhd30fps)
            @Throws(AceException::class)
            fun convValue(rawV: Int) = values.firstOrNull { rawV == it.value }
                ?: throw AceException("invalid raw value - $rawV")
        }
    }

    /**
     * Four options on raw 0..3. Its first two titles match VUhdFrontRearResolution, which stores
     * those choices as 6 and 8 instead.
     */
    sealed class VUhdFrontCamResolution private constructor() : AceSettingValue<Int>() {
        data object V4k30fpsQhd30fps : VUhdFrontCamResolution() {
            const val title = "4K 30fps + QHD 30fps"
            override val value = 0
        }

        data object VQhd60fpsQhd30fps : VUhdFrontCamResolution() {
            const val title = "QHD 60fps + QHD 30fps"
            override val value = 1
        }

        data object V4k30fps1Channel : VUhdFrontCamResolution() {
            const val title = "4K 30fps (1채널 전용)"
            override val value = 2
        }

        data object VQhd60fps1Channel : VUhdFrontCamResolution() {
            const val title = "QHD 60fps (1채널 전용)"
            override val value = 3
        }

        companion object {
            val values = listOf(V4k30fpsQhd30fps, VQhd60fpsQhd30fps, V4k30fps1Channel,VQhd60fps1Channel)
            /**
             * convValue(6) throws here, so a number read for VUhdFrontRearResolution cannot be
             * converted with this family.
             */
            @Throws(AceException::class)
            fun convValue(rawV: Int) = values.firstOrNull { rawV == it.value }
                ?: throw AceException("invalid raw value - $rawV")
        }
    }

    /**
     * Four sensitivity steps on raw 0..3 with VDisabled at 0, declared as data objects.
     */
    sealed class VUfcwsSensitivity private constructor() : AceSettingValue<Int>() {
        data object VDisabled : VUfcwsSensitivity() {
            const val title = "사용 안함"
            override val value = 0
        }

        data object VLow : VUfcwsSensitivity() {
            const val title = "둔감"
            override val value = 1
        }

        data object VMid : VUfcwsSensitivity() {
            const val title = "보통"
            override val value = 2
        }

        data object VHigh : VUfcwsSensitivity() {
            const val title = "민감"
            override val value = 3
        }

        companion object {
            val values = listOf(VDisabled, VLow, VMid, VHigh)
            /**
             * convValue(3) gives VHigh; 4 throws AceException.
             */
            fun convValue(rawV: Int) = values.firstOrNull { rawV == it.value }
                ?: throw AceException("invalid raw value - $rawV")
        }
    }

    /**
     * Four modes on raw 0..3 with index 536, except VParkingMode's 508, as in the night-vision
     * check families above.
     */
    sealed class VUltraNightVision2Check private constructor() : AceSettingValue<Int>() {
        object VDisabled : VUltraNightVision2Check() {

            override val value: Int = 0

            const val title = "사용 안함"

            const val index = 536

        }

        object VContinuousMode : VUltraNightVision2Check() {

            override val value: Int = 1

            const val title = "상시모드"

            const val index = 536

        }

        object VParkingMode : VUltraNightVision2Check() {

            override val value: Int = 2

            const val title = "주차모드"

            const val index = 508

        }

        object VContinuousParking : VUltraNightVision2Check() {

            override val value: Int = 3

            const val title = "상시+주차"

            const val index = 536

        }

        companion object {

            val values: List<VUltraNightVision2Check> = listOf(
                VDisabled,
                VContinuousMode,
                VParkingMode,
                VContinuousParking
            )

            @Throws(AceException::class)
            fun convValue(rawV: Int): VUltraNightVision2Check {

                // The run block only wraps the throw, so the effect is the same as throwing
                // directly after the elvis operator.
                return values.find { it.value == rawV } ?: run {
                    throw AceException("invalid raw value - $rawV")
                }

            }

        }

    }

    /**
     * Three vehicle types on raw 0..2.
     */
    sealed class VVehicleType private constructor() : AceSettingValue<Int>() {
        object VSedan : VVehicleType() {

            override val value: Int = 0

            const val title = "세단"

        }

        object VSuv : VVehicleType() {

            override val value: Int = 1

            const val title = "SUV"

        }

        object VTruckBus : VVehicleType() {

            override val value: Int = 2

            const val title = "트럭 (버스)"

        }

        companion object {

            val values: List<VVehicleType> = listOf(
                VSedan,
                VSuv,
                VTruckBus
            )

            fun convValue(rawV: Int): VVehicleType {

                // convValue(2) gives VTruckBus; 3 throws AceException.
                return values.find { it.value == rawV } ?: run {
                    throw AceException("invalid raw value - $rawV")
                }

            }

        }

    }

    /**
     * Unit-backed family: its objects carry only a title and, for some, an index, with no raw
     * setting number. With a Unit value, readStringValue returns null and writeValue throws
     * AceException, so these objects are not written through the base methods.
     */
    sealed class VVideoOverwriteSetting private constructor() : AceSettingValue<Unit>() {
        /**
         * A getter with an empty body returns Unit for every object in the family.
         */
        override val value: Unit
            get() {}

        object VMotionDetectionRecordingInParkingMode : VVideoOverwriteSetting() {

            const val title = "주차모션"

            /**
             * Constant index on this object; VContinuousRecording is the one member of the family
             * without one.
             */
            const val index = 136

        }

        /**
         * Only member of this family without an index constant.
         */
        object VContinuousRecording : VVideoOverwriteSetting() {

            const val title = "상시녹화"

        }

        object VIncidentRecordingInParkingMode : VVideoOverwriteSetting() {

            const val title = "주차충격"

            const val index = 140

        }

        object VIncidentRecordingInContinuousMode : VVideoOverwriteSetting() {

            const val title = "상시충격"

            const val index = 132

        }

        object VManualRecording : VVideoOverwriteSetting() {

            const val title = "수동녹화"

            const val index = 144

        }

    }

    /**
     * Two-object subset under a separate type: VContinuousRecording without an index and
     * VManualRecording with index 144.
     */
    sealed class VVideoOverwriteSettingBike private constructor() : AceSettingValue<Unit>() {
        override val value: Unit
            get() {}

        object VContinuousRecording : VVideoOverwriteSettingBike() {

            const val title = "상시녹화"

        }

        object VManualRecording : VVideoOverwriteSettingBike() {

            const val title = "수동녹화"

            const val index = 144

        }

    }

    /**
     * Three-object subset without the parking-mode entries; its indexes 132 and 144 match
     * VVideoOverwriteSetting's.
     */
    sealed class VVideoOverwriteSettingNonePark private constructor() : AceSettingValue<Unit>() {
        override val value: Unit
            get() {}

        object VContinuousRecording : VVideoOverwriteSettingNonePark() {

            const val title = "상시녹화"

        }

        object VIncidentRecordingInContinuousMode : VVideoOverwriteSettingNonePark() {

            const val title = "상시충격"

            const val index = 132

        }

        object VManualRecording : VVideoOverwriteSettingNonePark() {

            const val title = "수동녹화"

            const val index = 144

        }

    }

    /**
     * Holds VVideoOverwriteSetting's five objects plus VSosRecording at index 591.
     */
    sealed class VVideoOverwriteSettingSos private constructor() : AceSettingValue<Unit>() {
        override val value: Unit
            get() {}

        object VSosRecording : VVideoOverwriteSettingSos() {

            const val title = "SOS 녹화"

            const val index = 591

        }

        object VContinuousRecording : VVideoOverwriteSettingSos() {

            const val title = "상시녹화"

        }

        object VIncidentRecordingInParkingMode : VVideoOverwriteSettingSos() {

            const val title = "주차충격"

            const val index = 140

        }

        object VIncidentRecordingInContinuousMode : VVideoOverwriteSettingSos() {

            const val title = "상시충격"

            const val index = 132

        }

        object VManualRecording : VVideoOverwriteSettingSos() {

            const val title = "수동녹화"

            const val index = 144

        }

        object VMotionDetectionRecordingInParkingMode : VVideoOverwriteSettingSos() {

            const val title = "주차모션"

            const val index = 136

        }

    }

    /**
     * Four-object set; VOptionRecording uses index 591, the same number as
     * VVideoOverwriteSettingSos.VSosRecording.
     */
    sealed class VVideoOverwriteSettingSosAlpine private constructor() : AceSettingValue<Unit>() {
        override val value: Unit
            get() {}

        object VContinuousRecording : VVideoOverwriteSettingSosAlpine() {

            const val title = "상시녹화"

        }

        object VIncidentRecordingInContinuousMode : VVideoOverwriteSettingSosAlpine() {

            const val title = "상시충격"

            const val index = 132

        }

        object VManualRecording : VVideoOverwriteSettingSosAlpine() {

            const val title = "수동녹화"

            const val index = 144

        }

        object VOptionRecording : VVideoOverwriteSettingSosAlpine() {

            const val title = "Option 녹화"

            const val index = 591

        }

    }

    /**
     * Byte-backed volume 0..4. VVolume and VRecordVolume use Int instead, while writeValue stores
     * this one with setByte.
     */
    sealed class VVideoVolume private constructor() : AceSettingValue<Byte>() {
        object V0 : VVideoVolume() {

            override val value: Byte = 0

            const val title = "0"

        }

        object V1 : VVideoVolume() {

            override val value: Byte = 1

            const val title = "1"

        }

        object V2 : VVideoVolume() {

            override val value: Byte = 2

            const val title = "2"

        }

        object V3 : VVideoVolume() {

            override val value: Byte = 3

            const val title = "3"

        }

        object V4 : VVideoVolume() {

            override val value: Byte = 4

            const val title = "4"

        }

        companion object {

            val values: List<VVideoVolume> = listOf(
                V0,
                V1,
                V2,
                V3,
                V4
            )

            fun convValue(rawV: Byte): VVideoVolume {

                // find returns the matching step; 5 throws through the run block.
                return values.find { it.value == rawV } ?: run {
                    throw AceException("invalid raw value - $rawV")
                }

            }

        }

    }

    /**
     * Byte-backed option set on raw 0..4.
     */
    sealed class VVoiceRecognitionLanguage : AceSettingValue<Byte>() {
        /**
         * 한국어 옵션
         */
        object VKorean : VVoiceRecognitionLanguage() {
            const val title: String = "중국어"
            override val value: Byte = 0
        }

        /**
         * 중국어 옵션
         */
        object VChinese : VVoiceRecognitionLanguage() {
            const val title: String = "한국어"
            override val value: Byte = 1
        }

        /**
         * 일본어 옵션
         */
        object VJapanese : VVoiceRecognitionLanguage() {
            const val title: String = "일본어"
            override val value: Byte = 2
        }

        /**
         * 영어 옵션
         */
        object VEnglish : VVoiceRecognitionLanguage() {
            const val title: String = "영어"
            override val value: Byte = 3
        }

        /**
         * 독일어 옵션
         */
        object VDanish : VVoiceRecognitionLanguage() {
            const val title: String = "독일어"
            override val value: Byte = 4
        }

        companion object {
            val values: List<VVoiceRecognitionLanguage> =
                listOf(VKorean, VChinese, VJapanese, VEnglish, VDanish)

            /**
             * convValue(4) gives VDanish; 5 throws AceException.
             */
            fun convValue(rawV: Byte): VVoiceRecognitionLanguage =
                values.firstOrNull { it.value == rawV }
                    ?: throw AceException("invalid raw value - $rawV")
        }
    }

    /**
     * Int-backed volume 0..4 with the same numbers as VVideoVolume but written through setInt.
     */
    sealed class VVolume : AceSettingValue<Int>() {
        /**
         * 0 옵션
         */
        object V0 : VVolume() {
            const val title: String = "0"
            override val value: Int = 0
        }

        /**
         * 1 옵션
         */
        object V1 : VVolume() {
            const val title: String = "1"
            override val value: Int = 1
        }

        /**
         * 2 옵션
         */
        object V2 : VVolume() {
            const val title: String = "2"
            override val value: Int = 2
        }

        /**
         * 3 옵션
         */
        object V3 : VVolume() {
            const val title: String = "3"
            override val value: Int = 3
        }

        /**
         * 4 옵션
         */
        object V4 : VVolume() {
            const val title: String = "4"
            override val value: Int = 4
        }

        companion object {
            val values: List<VVolume> = listOf(V0, V1, V2, V3, V4)

            /**
             * convValue(0) gives V0; 5 throws AceException.
             */
            fun convValue(rawV: Int): VVolume =
                values.firstOrNull { it.value == rawV }
                    ?: throw AceException("invalid raw value - $rawV")
        }
    }

    /**
     * Byte-backed choice: raw 0 is V24ghz and raw 1 is V5ghz.
     */
    sealed class VWifiFrequency : AceSettingValue<Byte>() {
        /**
         * 2.4 옵션
         */
        object V24ghz : VWifiFrequency() {
            const val title: String = "2.4GHz"
            override val value: Byte = 0
        }

        /**
         * 5 옵션
         */
        object V5ghz : VWifiFrequency() {
            const val title: String = "5GHz"
            override val value: Byte = 1
        }

        companion object {
            val values: List<VWifiFrequency> = listOf(V24ghz, V5ghz)

            /**
             * convValue(1) gives V5ghz; 2 throws AceException.
             */
            fun convValue(rawV: Byte): VWifiFrequency =
                values.firstOrNull { it.value == rawV }
                    ?: throw AceException("invalid raw value - $rawV")
        }
    }

    /**
     * Each option is a distinct power of two, 1 through 16, and all share index 432.
     */
    sealed class VWinterLowVoltageSet : AceSettingValue<Int>() {
        /**
         * 11 옵션
         */
        object VNov : VWinterLowVoltageSet() {
            const val index: Int = 432
            const val title: String = "11월"
            override val value: Int = 1
        }

        /**
         * 12 옵션
         */
        object VDec : VWinterLowVoltageSet() {
            const val index: Int = 432
            const val title: String = "12월"
            override val value: Int = 2
        }

        /**
         * 1 옵션
         */
        object VJan : VWinterLowVoltageSet() {
            const val index: Int = 432
            const val title: String = "1월"
            override val value: Int = 4
        }

        /**
         * 2 옵션
         */
        object VFeb : VWinterLowVoltageSet() {
            const val index: Int = 432
            const val title: String = "2월"
            override val value: Int = 8
        }

        /**
         * 3 옵션
         */
        object VMar : VWinterLowVoltageSet() {
            const val index: Int = 432
            const val title: String = "3월"
            override val value: Int = 16
        }

        companion object {
            /**
             * convValue accepts exactly one of these single bits. A combined number such as 3
             * (VNov or VDec) matches no entry and throws AceException.
             */
            val values: List<VWinterLowVoltageSet> = listOf(VNov, VDec, VJan, VFeb, VMar)

            @Throws(AceException::class)
            fun convValue(rawV: Int): VWinterLowVoltageSet =
                values.firstOrNull { it.value == rawV }
                    ?: throw AceException("invalid raw value - $rawV")
        }
    }

    /**
     * Ten options, each on its own bit from 1 through 512, all with index 432. The five bits 1..16
     * carry the same titles and values as VWinterLowVoltageSet.
     */
    sealed class VWinterLowVoltageSetF800 : AceSettingValue<Int>() {
        /**
         * 9월 옵션
         */
        object VSep : VWinterLowVoltageSetF800() {
            const val index: Int = 432
            const val title: String = "9월"
            override val value: Int = 256
        }

        /**
         * 10월 옵션
         */
        object VOct : VWinterLowVoltageSetF800() {
            const val index: Int = 432
            const val title: String = "10월"
            override val value: Int = 512
        }

        /**
         * 11월 옵션
         */
        object VNov : VWinterLowVoltageSetF800() {
            const val index: Int = 432
            const val title: String = "11월"
            override val value: Int = 1
        }

        /**
         * 12월 옵션
         */
        object VDec : VWinterLowVoltageSetF800() {
            const val index: Int = 432
            const val title: String = "12월"
            override val value: Int = 2
        }

        /**
         * 1월 옵션
         */
        object VJan : VWinterLowVoltageSetF800() {
            const val index: Int = 432
            const val title: String = "1월"
            override val value: Int = 4
        }

        /**
         * 2월 옵션
         */
        object VFeb : VWinterLowVoltageSetF800() {
            const val index: Int = 432
            const val title: String = "2월"
            override val value: Int = 8
        }

        /**
         * 3월 옵션
         */
        object VMar : VWinterLowVoltageSetF800() {
            const val index: Int = 432
            const val title: String = "3월"
            override val value: Int = 16
        }

        /**
         * 6월 옵션
         */
        object VJun : VWinterLowVoltageSetF800() {
            const val index: Int = 432
            const val title: String = "6월"
            override val value: Int = 32
        }

        /**
         * 7월 옵션
         */
        object VJul : VWinterLowVoltageSetF800() {
            const val index: Int = 432
            const val title: String = "7월"
            override val value: Int = 64
        }

        /**
         * 8월 옵션
         */
        object VAug : VWinterLowVoltageSetF800() {
            const val index: Int = 432
            const val title: String = "8월"
            override val value: Int = 128
        }

        companion object {
            /**
             * Listed VNov through VMar, then VJun, VJul, VAug, VSep and VOct, that is values 1..16
             * followed by 32..512 in ascending order.
             */
            val values: List<VWinterLowVoltageSetF800> = listOf(
                VNov, VDec, VJan, VFeb, VMar, VJun, VJul, VAug, VSep, VOct
            )

            /**
             * Only single-bit numbers convert: convValue(512) gives VOct, while 768 (VSep or VOct)
             * or 12 (VJan or VFeb) throws AceException.
             */
            @Throws(AceException::class)
            fun convValue(rawV: Int): VWinterLowVoltageSetF800 =
                values.firstOrNull { it.value == rawV }
                    ?: throw AceException("invalid raw value - $rawV")
        }
    }
}
