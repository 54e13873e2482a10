/*
 * Binds a VFrontBrightness value to an AceSetting fixed at offset 64 with size 4.
 */
package com.torvatec.ace3.core.domain.entity

data class FrontBrightness(
    override val curValue: AceSettingValue.VFrontBrightness,
): AceSetting() {
    override val desc: String = "전방 카메라 밝기"
    override val offset: Int = 64
    override val size: Int = 4
}
