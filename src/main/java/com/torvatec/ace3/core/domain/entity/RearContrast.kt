/*
 * Setting at offset 92, size 4, followed by RearSharpness at 96.
 */
package com.torvatec.ace3.core.domain.entity

data class RearContrast(override val curValue: AceSettingValue.IntValue) : AceSetting() {
    override val desc: String = ""
    override val offset: Int = 92
    override val size: Int = 4
}
