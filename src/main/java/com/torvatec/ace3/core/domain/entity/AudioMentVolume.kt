/*
 * Wraps a VVolume current value as an AceSetting whose offset is 0x70, which is 112 decimal, and
 * whose size is 4.
 */
package com.torvatec.ace3.core.domain.entity

import com.torvatec.ace3.core.domain.entity.AceSettingValue.VVolume

data class AudioMentVolume(override val curValue: VVolume) : AceSetting() {
    override val desc: String get() = "단말 볼륨"
    override val offset: Int
        get() = 0x70
    override val size: Int
        get() = 4
}
