/*
 * Wraps a plain IntValue current value as an AceSetting at offset 0x80 (128 decimal) with size 4.
 */
package com.torvatec.ace3.core.domain.entity

import com.torvatec.ace3.core.domain.entity.AceSettingValue.IntValue

data class AvOutMode(override val curValue: IntValue) : AceSetting() {
    override val desc: String get() = ""
    override val offset: Int
        get() = 0x80
    override val size: Int
        get() = 4
}
