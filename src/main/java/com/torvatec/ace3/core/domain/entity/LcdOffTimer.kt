/*
 * Setting at offset 424, size 4, directly after LcdBrightness's 420 to 423.
 */
package com.torvatec.ace3.core.domain.entity

data class LcdOffTimer(override val curValue: AceSettingValue.VLcdOffTimer) : AceSetting() {
    override val desc: String = ""
    override val offset: Int = 424
    override val size: Int = 4
}
