/*
 * Setting at offset 556, size 4, right after RearLedOnOff at 552.
 */
package com.torvatec.ace3.core.domain.entity

data class RearCameraRotation(override val curValue: AceSettingValue.IntValue) : AceSetting() {
    override val desc: String = ""
    override val offset: Int = 556
    override val size: Int = 4
}
