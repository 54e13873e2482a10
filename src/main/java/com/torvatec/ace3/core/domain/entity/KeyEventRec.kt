/*
 * Setting at offset 606 with size 1, carrying a VRecKeyEvent value.
 */
package com.torvatec.ace3.core.domain.entity

data class KeyEventRec(override val curValue: AceSettingValue.VRecKeyEvent) : AceSetting() {
    override val desc: String = ""
    override val offset: Int = 606
    override val size: Int = 1
}
