/*
 * A string setting at offset 50 whose size reads maxLength, so the two stay equal at 2.
 */
package com.torvatec.ace3.core.domain.entity

data class Reserved(
    override val curValue: AceSettingValue.StringValue,
) : AceSetting() {
    override val desc = ""
    override val offset: Int
        get() = 50
    override val size: Int
        get() = maxLength

    companion object {
        const val maxLength = 2
    }
}
