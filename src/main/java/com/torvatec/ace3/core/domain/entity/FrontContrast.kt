/*
 * Holds an IntValue as an AceSetting at offset 68 with size 4, directly after FrontBrightness at
 * 64.
 */
package com.torvatec.ace3.core.domain.entity

data class FrontContrast(
    override val curValue: AceSettingValue.IntValue
): AceSetting() {
    override val desc: String = ""
    override val offset: Int = 68
    override val size: Int = 4
}
