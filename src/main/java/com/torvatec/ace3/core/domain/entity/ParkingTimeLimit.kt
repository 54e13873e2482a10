/*
 * Wraps a VOffTimerOld value as an AceSetting whose size is 4 and offset is 200.
 */
package com.torvatec.ace3.core.domain.entity

data class ParkingTimeLimit(
    override val curValue: AceSettingValue.VOffTimerOld
) : AceSetting() {
    override val desc = "녹화 종료 타이머"
    override val size = 4
    override val offset = 200
}
