/*
 * Setting at offset 508 with size 4, carrying an OnOffInt value.
 */
package com.torvatec.ace3.core.domain.entity

data class ParkingNightVision(override val curValue: AceSettingValue.OnOffInt) : AceSetting() {
    override val desc: String = ""
    override val offset: Int = 508
    override val size: Int = 4
}
