package com.torvatec.ace3.core.domain.entity

/**
 * Declares the CountinuousModeSet setting, a VCountinuousModeSet value at offset 623 with size 1.
 */
data class CountinuousModeSet(override val curValue: AceSettingValue.VCountinuousModeSet) : AceSetting() {
    override val offset = 623
    override val size = 1
    override val desc = ""
}
