/*
 * Setting at offset 196 with size 4, carrying a VMotionDetectionSensitivity value.
 */
package com.torvatec.ace3.core.domain.entity

data class ParkingMotionSensitivity(override val curValue: AceSettingValue.VMotionDetectionSensitivity) : AceSetting() {
    override val desc: String = ""
    override val offset: Int = 196
    override val size: Int = 4
}
