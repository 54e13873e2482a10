/*
 * Setting at offset 500 with size 4, carrying an OnOffInt value.
 */
package com.torvatec.ace3.core.domain.entity

data class LdwsOnOff(override val curValue: AceSettingValue.OnOffInt) : AceSetting() {
    override val desc: String = ""
    override val offset: Int = 500
    override val size: Int = 4
}
