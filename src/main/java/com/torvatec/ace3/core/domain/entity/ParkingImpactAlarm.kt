/*
 * Setting at offset 586 with size 1, holding a plain ByteValue.
 */
package com.torvatec.ace3.core.domain.entity

data class ParkingImpactAlarm(override val curValue: AceSettingValue.ByteValue) : AceSetting() {
    override val desc: String = ""
    override val offset: Int = 586
    override val size: Int = 1
}
