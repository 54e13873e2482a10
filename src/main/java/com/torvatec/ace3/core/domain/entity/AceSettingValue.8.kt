package com.torvatec.ace3.core.domain.entity

import com.torvatec.ace3.core.exception.AceException

/**
 * Each setting is a sealed family of singleton objects. Each object pairs a display title with the
 * raw code it maps to. Equality is object identity, so values can be compared with == or matched
 * exhaustively in when.
 */
sealed class AceSettingValue<T> {

    /**
     * LDWS 속도 설정
     */
    sealed class VLdwsSpeed5678 : AceSettingValue<Int>() {
        /**
         * 50km/h
         */
        object V50kmh: VLdwsSpeed5678() {
            /**
             * title is the display text, and value is the raw code that convValue matches against.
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
            const val title = "70km/h"
            override val value = 0x02
        }

        /**
         * 80km/h
         */
        object V80kmh: VLdwsSpeed5678() {
            const val title = "80km/h"
            override val value = 0x03
        }

        companion object {
            /**
             * Each entry's value equals its index here, from 0x00 at 50km/h up to 0x03 at 80km/h.
             * The order only affects which entry a duplicated value would resolve to.
             */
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
             * Same lookup as the speed setting. Only 0x00 to 0x02 resolve, so convValue(0x03)
             * throws AceException.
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
             * Raw codes in this family are not sequential: Korea is 0x06 while Great Britain is
             * 0x03. So a value can't be derived from the object's position in VALUES.
             */
            const val title = "Korea"
            override val value = 0x06
        }

        /**
         * China Mainland
         */
        object VChinaMainland : VLocalId() {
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
            const val title = "Great Britain"
            override val value = 0x03
        }

        companion object {

            /**
             * convValue searches only this list, in this order. An object left out here can never
             * come from a raw value. When two entries share a value, the one listed first wins.
             * The list names objects declared below the companion; that is valid because each is a
             * nested object, not a local value.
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
             * Linear scan of VALUES, and the first match wins. A raw value with no entry throws
             * AceException. For example, convValue(0x2D) returns VChinaMainland and
             * convValue(0x6E) returns VJapan.
             */
            fun convValue(rawV: Int): VLocalId = VALUES.firstOrNull { it.value == rawV } ?: throw AceException("invalid raw value - $rawV")
        }

        /**
         * Germany
         */
        object VGermany : VLocalId() {
            const val title = "Germany"
            /**
             * Every object from here down has value 0. convValue(0) returns whichever entry with
             * value 0 comes first in VALUES, so an entry with value 0 that is listed later is
             * never returned by it.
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
    }

}
