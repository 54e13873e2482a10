/*
 * Wraps a raw ByteValue current value as a one-byte AceSetting at offset 595 with an empty
 * description.
 */
package com.torvatec.ace3.core.domain.entity

import com.torvatec.ace3.core.domain.entity.AceSettingValue.ByteValue

data class AvnOnOff(override val curValue: ByteValue) : AceSetting() {
    override val desc: String get() = ""
    override val offset: Int
        get() = 595
    override val size: Int
        get() = 1
}
