/*
 * Wraps a VOff24v current value as an AceSetting at offset 208 with size 4, directly after the
 * range that Battery12vROff declares.
 */
package com.torvatec.ace3.core.domain.entity

import com.torvatec.ace3.core.domain.entity.AceSettingValue.VOff24v

data class Battery24vROff(override val curValue: VOff24v): AceSetting() {
    override val desc: String get() = "24V"
    override val offset: Int
        get() = 208
    override val size: Int
        get() = 4
}
