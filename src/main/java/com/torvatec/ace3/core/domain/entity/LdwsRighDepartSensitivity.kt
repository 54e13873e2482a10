/*
 * Binds a right-side lane-departure sensitivity value to a 4-byte field at offset 476.
 */
package com.torvatec.ace3.core.domain.entity

data class LdwsRighDepartSensitivity(override val curValue: AceSettingValue.VRightLdwsSensitivity) : AceSetting() {

    override val desc: String = "\ucc28\uc120 \uc774\ud0c8 \uc6b0\uce21 \ubbfc\uac10\ub3c4"

    override val offset: Int = 476

    override val size: Int = 4
}
