package com.torvatec.ace3.core.domain.entity

/**
 * Declares the Country setting, a VCountry value at offset 627 with size 1.
 */
data class Country(override val curValue: AceSettingValue.VCountry) : AceSetting() {
    override val offset = 627
    override val size = 1
    override val desc = ""
}
