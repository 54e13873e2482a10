/*
 * Holds an IntValue at offset 124, size 4, matching the other four-wide settings.
 */
package com.torvatec.ace3.core.domain.entity

data class EnableAvOut(
    override val curValue: AceSettingValue.IntValue,
) : AceSetting() {
    override val offset = 124
    override val size = 4
    override val desc = ""
}
