/*
 * Holds a ByteValue at fixed offset 600, size 1; copy() keeps offset unchanged.
 */
package com.torvatec.ace3.core.domain.entity

data class DrowsinessAlarm(
    override val curValue: AceSettingValue.ByteValue,
) : AceSetting() {
    override val offset: Int = 600
    override val size: Int = 1
    override val desc: String = ""
}
