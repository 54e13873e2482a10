/*
 * Declares a four-byte setting at offset 568 holding a VGreaterImpactAlarm, with a Korean
 * description.
 */
package com.torvatec.ace3.core.domain.entity

data class GreaterImpactAlarm(
    override val curValue: AceSettingValue.VGreaterImpactAlarm
) : AceSetting() {
    override val desc: String get() = "주행 중 큰 충격 알림"
    override val size: Int get() = 4
    override val offset: Int get() = 568
}
