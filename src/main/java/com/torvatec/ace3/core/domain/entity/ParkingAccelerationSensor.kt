/*
 * Ties a VParkingSensitivity setting to AceSetting offset 0xB0, which is 176, with size 4.
 */
package com.torvatec.ace3.core.domain.entity

data class ParkingAccelerationSensor(
    override val curValue: AceSettingValue.VParkingSensitivity
) : AceSetting() {
    override val desc = "주차 충격 감도"
    override val offset = 0xB0
    override val size = 4
}
