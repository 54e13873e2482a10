/*
 * Setting at offset 480 with size 4, carrying a VLdwsSpeed value.
 */
package com.torvatec.ace3.core.domain.entity

data class LdwsDepartSpeed(override val curValue: AceSettingValue.VLdwsSpeed) : AceSetting() {
    override val desc: String = ""
    override val offset: Int = 480
    override val size: Int = 4
}
