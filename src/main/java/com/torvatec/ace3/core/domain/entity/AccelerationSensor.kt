/*
 * Defines an AceSetting entry holding a VContinuousEventSensitivityF800 value, with offset 120 and
 * size 4.
 */
package com.torvatec.ace3.core.domain.entity

data class AccelerationSensor(override val curValue: AceSettingValue.VContinuousEventSensitivityF800): AceSetting() {
    override val desc: String = "상시 충격 감도"
    override val offset: Int = 120
    override val size: Int = 4
}
