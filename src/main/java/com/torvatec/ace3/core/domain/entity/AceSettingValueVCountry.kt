/*
 * Defines a sealed hierarchy of setting values, where the VCountry branch is a fixed set of
 * singleton objects. Each object pairs an unsigned byte code, exposed through value, with a
 * compile-time display title.
 */
package com.torvatec.ace3.core.domain.entity

// Country setting objects nested in VCountry, each with its display title and its raw byte code.
sealed class AceSettingValue<out T>(open val value: T) {
    /**
     * Overriding value as UByte makes every country's value a UByte. Because the base type
     * parameter is covariant, a VCountry can be used wherever an AceSettingValue of a supertype of
     * UByte is expected.
     */
    sealed class VCountry(override val value: UByte) : AceSettingValue<UByte>(value) {
        /**
         * Each object has exactly one instance, so countries can be compared by identity. The
         * title belongs to the object, not to VCountry, so code holding a VCountry can reach it
         * only after narrowing to the concrete object.
         */
        object VBelgium : VCountry(0x8Cu) { const val title = "Belgium" }
        object VItaly : VCountry(0x8Fu) { const val title = "Italy" }
        object VFrance : VCountry(0x98u) { const val title = "France" }
        object VGermany : VCountry(0x9Bu) { const val title = "Germany" }
        object VChina : VCountry(0xa2u) { const val title = "China" }
        object VBahrain : VCountry(0x99u) { const val title = "Bahrain" }
        object VIrag : VCountry(0xa0u) { const val title = "Iraq" }
        object VIran : VCountry(0xa1u) { const val title = "Iran" }
        object VBulgaria : VCountry(0x8du) { const val title = "Bulgaria" }
        object VAlgeria : VCountry(0x9du) { const val title = "Algeria" }
        object VArmenia : VCountry(0x90u) { const val title = "Armenia" }
        object VAlbania : VCountry(0x93u) { const val title = "Albania" }
        object VCroatia : VCountry(0xbdu) { const val title = "Croatia" }
        object VGreece : VCountry(0xb4u) { const val title = "Greece" }
        object VHungary : VCountry(0xb5u) { const val title = "Hungary" }
        object VIsrael : VCountry(0x82u) { const val title = "Israel" }
        /**
         * Shares the VCountry type and byte-code shape with the other entries.
         */
        object VInspection : VCountry(0xafu) { const val title = "Inspection" }
        object VIndia : VCountry(0xa4u) { const val title = "India" }
        object VIndonesia : VCountry(0xa7u) { const val title = "Indonesia" }
        object VJapan : VCountry(0x01u) { const val title = "Japan" }
        object VCyprus : VCountry(0x8eu) { const val title = "Cyprus" }
        object VEstonia : VCountry(0x8cu) { const val title = "Estonia" }
        object VEgypt : VCountry(0x8au) { const val title = "Egypt" }
        object VRepublicofIreland : VCountry(0x87u) { const val title = "Republic of Ireland" }
        object VIceland : VCountry(0xa7u) { const val title = "Iceland" }
        object VFinland : VCountry(0x9au) { const val title = "Finland" }
        object VGeorgia : VCountry(0xa1u) { const val title = "Georgia" }
        object VDenmark : VCountry(0x88u) { const val title = "Denmark" }
        object VCzechRepublic : VCountry(0x87u) { const val title = "Czech Republic" }
        object VBruneiDarussalamBorneo : VCountry(0xdeu) { const val title = "Brunei Darussalam Borneo" }
        object VBelarus : VCountry(0x91u) { const val title = "Belarus" }
        /**
         * Adding an object under VCountry breaks every exhaustive when over VCountry until that
         * when handles the new object.
         */
        object VBosniaHerzegovina : VCountry(0x8bu) { const val title = "Bosnia Herzegovina" }
    }

}
