/*
 * Declares a four-byte setting at offset 52 holding a VFrontResolution, and gives it a non-empty
 * Korean description.
 */
package com.torvatec.ace3.core.domain.entity

data class FrontResolution(
    override val curValue: AceSettingValue.VFrontResolution
) : AceSetting() {
    override val desc: String get() = "전방 카메라 해상도"
    override val size: Int get() = 4
    override val offset: Int get() = 52
}
