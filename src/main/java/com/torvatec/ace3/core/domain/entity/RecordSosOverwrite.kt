/*
 * Holds a single byte value at offset 591 with size 1 and an empty description.
 */
package com.torvatec.ace3.core.domain.entity

data class RecordSosOverwrite(
    override val curValue: AceSettingValue.ByteValue
) : AceSetting() {
    override val desc: String = ""
    override val offset: Int
        get() = 591
    override val size: Int
        get() = 1
}
