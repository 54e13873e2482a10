/*
 * Setting at offset 472 with size 4, carrying a VLeftLdwsSensitivity value.
 */
package com.torvatec.ace3.core.domain.entity

data class LdwsLeftDepartSensitivity(override val curValue: AceSettingValue.VLeftLdwsSensitivity) : AceSetting() {
    override val desc: String = ""
    override val offset: Int = 472
    override val size: Int = 4
}
