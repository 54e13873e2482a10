/*
 * Setting at offset 452 with size 4, carrying a VLdwsSensitivity value.
 */
package com.torvatec.ace3.core.domain.entity

data class LdwsDepartSensitivity(override val curValue: AceSettingValue.VLdwsSensitivity) : AceSetting() {
    override val desc: String = ""
    override val offset: Int = 452
    override val size: Int = 4
}
