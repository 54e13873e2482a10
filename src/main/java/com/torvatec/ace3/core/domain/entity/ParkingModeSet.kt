/*
 * Setting at offset 180, size 4, directly followed by ParkingMotionSet at 184.
 */
package com.torvatec.ace3.core.domain.entity

data class ParkingModeSet(override val curValue: AceSettingValue.VParkingModeCheckMotion) : AceSetting() {
    override val desc: String = ""
    override val offset: Int = 180
    override val size: Int = 4
}
