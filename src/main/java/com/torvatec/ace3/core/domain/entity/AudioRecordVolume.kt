/*
 * Wraps a VRecordVolume current value as an AceSetting at offset 0x68 (104 decimal), directly
 * after the four bytes that AudioRecord declares.
 */
package com.torvatec.ace3.core.domain.entity

import com.torvatec.ace3.core.domain.entity.AceSettingValue.VRecordVolume

data class AudioRecordVolume(override val curValue: VRecordVolume) : AceSetting() {
    override val desc: String get() = ""
    override val offset: Int
        get() = 0x68
    override val size: Int
        get() = 4
}
