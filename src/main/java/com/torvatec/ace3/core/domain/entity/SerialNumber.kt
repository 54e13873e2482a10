/*
 * Unlike its neighbours, it passes curValue to the AceSetting constructor; size reads maxLength,
 * so offset 24 plus 16 ends before 40.
 */
package com.torvatec.ace3.core.domain.entity

data class SerialNumber(
    override val curValue: AceSettingValue.StringValue
) : AceSetting(curValue) {
    override val desc = ""
    override val offset: Int
        get() = 24
    override val size: Int
        get() = maxLength

    companion object {
        const val maxLength = 16
    }
}
