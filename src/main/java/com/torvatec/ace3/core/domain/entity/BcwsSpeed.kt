/*
 * Declares the BcwsSpeed setting, a VBcwsSpeed value at offset 599 with size 1.
 */
package com.torvatec.ace3.core.domain.entity

data class BcwsSpeed(override val curValue: AceSettingValue.VBcwsSpeed) : AceSetting() {
    override val offset = 599
    override val size = 1
    override val desc = "BCW speed"
}
