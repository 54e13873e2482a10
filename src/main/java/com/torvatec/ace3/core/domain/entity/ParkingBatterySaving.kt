/*
 * Ties an OnOffByte setting to AceSetting offset 615 with size 1.
 */
package com.torvatec.ace3.core.domain.entity

data class ParkingBatterySaving(
    override val curValue: AceSettingValue.OnOffByte
) : AceSetting() {
    override val desc = ""
    override val offset = 615
    override val size = 1
}
