/*
 * Wraps a VAudioRecord current value as an AceSetting at offset 0x64 (100 decimal) with size 4, so
 * it spans 100 through 103.
 */
package com.torvatec.ace3.core.domain.entity

import com.torvatec.ace3.core.domain.entity.AceSettingValue.VAudioRecord

data class AudioRecord(override val curValue: VAudioRecord) : AceSetting() {
    override val desc: String get() = ""

    override val offset: Int
        get() = 0x64
    override val size: Int
        get() = 4
}
