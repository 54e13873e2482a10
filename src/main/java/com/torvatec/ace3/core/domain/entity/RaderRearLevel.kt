package com.torvatec.ace3.core.domain.entity

/**
 * Wraps a VRaderLevel value as an AceSetting whose size is 1 and offset 622.
 */
data class RaderRearLevel(
    override val curValue: AceSettingValue.VRaderLevel
) : AceSetting() {
    override val desc = ""
    override val size = 1
    override val offset = 622
}
