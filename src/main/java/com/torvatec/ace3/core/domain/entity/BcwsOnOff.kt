/*
 * Declares the BcwsOnOff setting, a ByteValue at offset 594 with size 1.
 */
package com.torvatec.ace3.core.domain.entity

data class BcwsOnOff(override val curValue: AceSettingValue.ByteValue) : AceSetting() {
    override val offset = 594
    override val size = 1
    override val desc = ""
}
