/*
 * A 1-byte numeric setting at offset 0x25A, with an empty description.
 */
package com.torvatec.ace3.core.domain.entity

data class DmsSpeed(
    override val curValue: AceSettingValue.ByteValue
) : AceSetting() {
    override val desc: String = ""
    override val offset: Int = 0x25A
    override val size: Int = 1
}
