/*
 * Setting at offset 88, size 4, between RearQuality 84 and RearContrast 92.
 */
package com.torvatec.ace3.core.domain.entity

data class RearBrightness(override val curValue: AceSettingValue.VRearBrightness) : AceSetting() {
    override val desc: String = ""
    override val offset: Int = 88
    override val size: Int = 4
}
