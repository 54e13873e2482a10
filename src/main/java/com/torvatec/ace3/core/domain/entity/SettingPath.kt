/*
 * A string setting at offset 228 with a fixed size of 128, so it ends before 356.
 */
package com.torvatec.ace3.core.domain.entity

data class SettingPath(
    override val curValue: AceSettingValue.StringValue,
) : AceSetting() {
    override val desc = ""
    override val offset: Int
        get() = 228
    override val size: Int
        get() = 128
}
