/*
 * An on/off value kept in one byte at offset 630, unlike the four-byte on/off int settings.
 */
package com.torvatec.ace3.core.domain.entity

data class RefuelingAlarm(
    override val curValue: AceSettingValue.OnOffByte
) : AceSetting() {
    override val desc: String = ""
    override val offset: Int
        get() = 630
    override val size: Int
        get() = 1
}
