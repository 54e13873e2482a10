package com.torvatec.ace3.core.domain.entity

import com.torvatec.ace3.core.exception.AceException

/**
 * Sealed base for typed setting values. T is the type of the stored raw value, and VCountry fixes
 * it to UByte.
 */
public sealed class AceSettingValue<T> {
    /**
     * The private constructor means only objects declared inside this class can be a VCountry. A
     * `when` over VCountry can therefore be exhaustive. Each instance carries its raw setting byte
     * as an unsigned 8-bit value.
     */
    public sealed class VCountry private constructor(): AceSettingValue<UByte>() {
        public companion object {
            /**
             * convValue scans this list in order and returns the first entry whose value equals
             * the raw byte. If two entries ever share a byte, the earlier one wins and the later
             * one can never be produced from raw data. A country left out of this list is never
             * returned by convValue, even when its byte matches. When nothing matches, convValue
             * throws AceException. UByte prints in decimal, so a raw 0xFFu would read "invalid raw
             * value - 255".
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
         * Each country is a single shared object, so callers can compare against it directly
         * instead of comparing raw bytes.
         */
        public object VChina : VCountry() {
            /**
             * const val makes title a compile-time constant that is inlined where it is read. A
             * changed title only reaches callers that are recompiled. The title is for display
             * only and plays no part in convValue, which matches on value alone.
             */
            public const val title: String = "China"
            /**
             * This is the byte convValue matches against. 0x2D is 45 in decimal, which is the form
             * the exception message uses.
             */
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
    }
}
