/*
 * Setting at offset 587, size 1, right after ParkingImpactAlarm at 586.
 */
package com.torvatec.ace3.core.domain.entity

data class ParkingEventFileUpload(override val curValue: AceSettingValue.ByteValue) : AceSetting() {
    override val desc: String = ""
    override val offset: Int = 587
    override val size: Int = 1
}
