/*
 * Setting at offset 80, size 4, between RearResolution 76 and RearQuality 84.
 */
package com.torvatec.ace3.core.domain.entity

data class RearFrameRate(override val curValue: AceSettingValue.IntValue) : AceSetting() {
    override val desc: String = ""
    override val offset: Int = 80
    override val size: Int = 4
}
