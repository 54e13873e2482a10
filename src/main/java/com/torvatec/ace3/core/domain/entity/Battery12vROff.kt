/*
 * Wraps a VOff12v current value as an AceSetting at offset 204 with size 4, so it spans 204
 * through 207.
 */
package com.torvatec.ace3.core.domain.entity

import com.torvatec.ace3.core.domain.entity.AceSettingValue.VOff12v

data class Battery12vROff(override val curValue: VOff12v): AceSetting() {
    override val desc: String get() = "12V"
    override val offset: Int
        get() = 204
    override val size: Int
        get() = 4
}
