/*
 * Declares the BtOnOff setting, an OnOffByte value at offset 614 with size 1.
 */
package com.torvatec.ace3.core.domain.entity

data class BtOnOff(override val curValue: AceSettingValue.OnOffByte) : AceSetting() {
    override val offset = 614
    override val size = 1
    override val desc = ""
}
