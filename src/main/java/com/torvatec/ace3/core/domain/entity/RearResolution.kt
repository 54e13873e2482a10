/*
 * Setting at offset 76, size 4, followed by RearFrameRate at 80.
 */
package com.torvatec.ace3.core.domain.entity

data class RearResolution(override val curValue: AceSettingValue.IntValue) : AceSetting() {
    override val desc: String = ""
    override val offset: Int = 76
    override val size: Int = 4
}
