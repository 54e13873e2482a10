package com.torvatec.ace3.core.domain.entity

/**
 * Wraps an OnOffByte value as an AceSetting whose size is 1 and offset 577.
 */
data class RadarOnOff(
    override val curValue: AceSettingValue.OnOffByte
) : AceSetting() {
    override val desc = ""
    override val size = 1
    override val offset = 577
}
