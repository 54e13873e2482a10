/*
 * A 1-byte on/off setting at offset 0x26C, with an empty description.
 */
package com.torvatec.ace3.core.domain.entity

data class DefogOnOff(
    override val curValue: AceSettingValue.OnOffByte
) : AceSetting() {
    override val desc: String = ""
    override val offset: Int = 0x26C
    override val size: Int = 1
}
