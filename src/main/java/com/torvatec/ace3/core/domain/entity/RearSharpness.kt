/*
 * Setting at offset 96 with size 4, holding a plain IntValue.
 */
package com.torvatec.ace3.core.domain.entity

data class RearSharpness(override val curValue: AceSettingValue.IntValue) : AceSetting() {
    override val desc: String = ""
    override val offset: Int = 96
    override val size: Int = 4
}
