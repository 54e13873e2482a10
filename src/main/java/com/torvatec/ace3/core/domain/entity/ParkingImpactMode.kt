/*
 * Setting at offset 626 with size 1, carrying a VParkingImpact value.
 */
package com.torvatec.ace3.core.domain.entity

data class ParkingImpactMode(override val curValue: AceSettingValue.VParkingImpact) : AceSetting() {
    override val desc: String = ""
    override val offset: Int = 626
    override val size: Int = 1
}
