/*
 * Setting at offset 576 with size 1, carrying an OnOffByte value.
 */
package com.torvatec.ace3.core.domain.entity

data class IotOnOff(override val curValue: AceSettingValue.OnOffByte) : AceSetting() {
    override val desc: String = ""
    override val offset: Int = 576
    override val size: Int = 1
}
