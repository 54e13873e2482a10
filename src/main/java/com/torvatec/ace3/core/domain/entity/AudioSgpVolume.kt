/*
 * Wraps a VAudioSgpVolume current value as a one-byte AceSetting at offset 597, which lies between
 * the offsets that AvnOnOff and AudioOnOff declare.
 */
package com.torvatec.ace3.core.domain.entity

import com.torvatec.ace3.core.domain.entity.AceSettingValue.VAudioSgpVolume

data class AudioSgpVolume(override val curValue: VAudioSgpVolume) : AceSetting() {
    override val desc: String get() = "Audio SGP VOLUME"
    override val offset: Int
        get() = 597
    override val size: Int
        get() = 1
}
