/*
 * Holds a four-byte integer setting at offset 432, so its bytes 432 to 435 end just before Wdr at
 * 436.
 */
package com.torvatec.ace3.core.domain.entity

data class WinterLowVoltageSet(
    override val curValue: AceSettingValue.IntValue,
) : AceSetting() {
    override val desc = ""
    override val size = 4
    override val offset = 432
}
