/*
 * Declares the BsdOnOff setting, an IntValue at offset 520 with size 4.
 */
package com.torvatec.ace3.core.domain.entity

data class BsdOnOff(override val curValue: AceSettingValue.IntValue) : AceSetting() {
    override val offset = 520
    override val size = 4
    override val desc = ""
}
