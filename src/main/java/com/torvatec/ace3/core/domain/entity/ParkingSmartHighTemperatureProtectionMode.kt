/*
 * Wraps a byte value as an AceSetting whose size is 1 and offset is 603.
 */
package com.torvatec.ace3.core.domain.entity

data class ParkingSmartHighTemperatureProtectionMode(
    override val curValue: AceSettingValue.ByteValue
) : AceSetting() {
    override val desc = ""
    override val size = 1
    override val offset = 603
}
