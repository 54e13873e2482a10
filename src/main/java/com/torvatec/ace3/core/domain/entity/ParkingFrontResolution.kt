/*
 * Setting at offset 152, size 4, followed by ParkingFrontFramerate at 156.
 */
package com.torvatec.ace3.core.domain.entity

data class ParkingFrontResolution(override val curValue: AceSettingValue.IntValue) : AceSetting() {
    override val desc: String = ""
    override val offset: Int = 152
    override val size: Int = 4
}
