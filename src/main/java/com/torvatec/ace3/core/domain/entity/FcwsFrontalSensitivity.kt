/*
 * Binds a VFcwsSensitivity value to an AceSetting fixed at offset 488 with size 4.
 */
package com.torvatec.ace3.core.domain.entity

data class FcwsFrontalSensitivity(
    override val curValue: AceSettingValue.VFcwsSensitivity,
): AceSetting() {
    override val desc: String = "전방 추돌 경보"
    override val offset: Int = 488
    override val size: Int = 4
}
