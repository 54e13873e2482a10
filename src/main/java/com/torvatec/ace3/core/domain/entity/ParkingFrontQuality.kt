/*
 * Setting at offset 160 with size 4, holding a plain IntValue.
 */
package com.torvatec.ace3.core.domain.entity

data class ParkingFrontQuality(override val curValue: AceSettingValue.IntValue) : AceSetting() {
    override val desc: String = ""
    override val offset: Int = 160
    override val size: Int = 4
}
