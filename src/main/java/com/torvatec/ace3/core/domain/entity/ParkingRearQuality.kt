/*
 * Wraps an integer value as an AceSetting whose size is 4 and offset is 172.
 */
package com.torvatec.ace3.core.domain.entity

data class ParkingRearQuality(
    override val curValue: AceSettingValue.IntValue
) : AceSetting() {
    override val desc = ""
    override val size = 4
    override val offset = 172
}
