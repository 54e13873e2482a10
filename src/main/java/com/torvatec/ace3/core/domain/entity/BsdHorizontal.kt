/*
 * Declares the BsdHorizontal setting, a ByteValue at offset 579 with size 1.
 */
package com.torvatec.ace3.core.domain.entity

data class BsdHorizontal(override val curValue: AceSettingValue.ByteValue) : AceSetting() {
    override val offset = 579
    override val size = 1
    override val desc = ""
}
