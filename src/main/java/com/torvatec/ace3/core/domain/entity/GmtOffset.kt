/*
 * Declares a four-byte setting at offset 372 holding a VTimeZone, with a Korean description.
 */
package com.torvatec.ace3.core.domain.entity

data class GmtOffset(
    override val curValue: AceSettingValue.VTimeZone
) : AceSetting() {
    override val desc: String get() = "표준시간대"
    override val size: Int get() = 4
    override val offset: Int get() = 372
}
