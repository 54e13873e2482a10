/*
 * Wraps a VAudioAdasVolume current value as an AceSetting at offset 0x220 (544 decimal) with a
 * size of 4.
 */
package com.torvatec.ace3.core.domain.entity

import com.torvatec.ace3.core.domain.entity.AceSettingValue.VAudioAdasVolume

data class AudioAdasVolume(override val curValue: VAudioAdasVolume) : AceSetting() {
    override val desc: String
        get() = "ADAS 볼륨"
    override val offset: Int
        get() = 0x220
    override val size: Int
        get() = 4
}
