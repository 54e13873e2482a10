/*
 * Setting at offset 552 with size 4, carrying an OnOffInt value.
 */
package com.torvatec.ace3.core.domain.entity

data class RearLedOnOff(override val curValue: AceSettingValue.OnOffInt) : AceSetting() {
    override val desc: String = ""
    override val offset: Int = 552
    override val size: Int = 4
}
