/*
 * Wraps a string value as an AceSetting at offset 8; unlike its siblings it also hands curValue to
 * the AceSetting constructor.
 */
package com.torvatec.ace3.core.domain.entity

data class ProductName(
    override val curValue: AceSettingValue.StringValue
) : AceSetting(curValue) {
    override val desc = ""
    /**
     * Size comes from maxLength, so changing that constant also changes the size.
     */
    override val size = maxLength
    override val offset = 8

    companion object {
        const val maxLength = 16
    }
}
