/*
 * Setting at offset 420, size 4, ending where LcdOffTimer at 424 starts.
 */
package com.torvatec.ace3.core.domain.entity

data class LcdBrightness(override val curValue: AceSettingValue.VLcdBrightness) : AceSetting() {
    override val desc: String = ""
    override val offset: Int = 420
    override val size: Int = 4
}
