/*
 * Wraps a VVehicleType current value as an AceSetting whose offset is fixed at 468 and size at 4.
 */
package com.torvatec.ace3.core.domain.entity

import com.torvatec.ace3.core.domain.entity.AceSettingValue.VVehicleType

data class AdasCarHigh(override val curValue: VVehicleType) : AceSetting() {
    override val desc get() = "차량 종류"
    override val offset: Int
        get() = 468
    override val size: Int
        get() = 4
}
