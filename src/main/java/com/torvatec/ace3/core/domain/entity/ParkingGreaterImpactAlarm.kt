/*
 * Setting at offset 590 with size 1, carrying a VParkingGreaterImpactAlarm value.
 */
package com.torvatec.ace3.core.domain.entity

data class ParkingGreaterImpactAlarm(override val curValue: AceSettingValue.VParkingGreaterImpactAlarm) : AceSetting() {
    override val desc: String = ""
    override val offset: Int = 590
    override val size: Int = 1
}
