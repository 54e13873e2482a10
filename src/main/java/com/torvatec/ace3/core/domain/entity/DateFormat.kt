/*
 * A 4-byte integer setting placed at offset 0x19C, with an empty description.
 */
package com.torvatec.ace3.core.domain.entity

/**
 * The generated equals and hashCode use only curValue, because desc, offset and size are declared
 * in the body.
 */
data class DateFormat(
    override val curValue: AceSettingValue.IntValue,
) : AceSetting() {
    override val desc: String = ""
    override val offset: Int = 0x19C
    override val size: Int = 4
}
