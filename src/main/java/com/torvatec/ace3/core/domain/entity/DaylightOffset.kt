/*
 * A 4-byte on/off setting held as an integer at offset 0x178, with an empty description.
 */
package com.torvatec.ace3.core.domain.entity

data class DaylightOffset(
    override val curValue: AceSettingValue.OnOffInt
) : AceSetting() {
    override val desc: String = ""
    override val offset: Int = 0x178
    override val size: Int = 4
}
