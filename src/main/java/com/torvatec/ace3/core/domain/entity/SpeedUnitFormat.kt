/*
 * Pairs a VSpeedUnitFormat value with fixed offset 0x1a0 and size 4.
 */
package com.torvatec.ace3.core.domain.entity

data class SpeedUnitFormat(override val curValue: AceSettingValue.VSpeedUnitFormat): AceSetting() {
     override val offset = 0x1a0
     override val size = 4
     override val desc = ""
}
