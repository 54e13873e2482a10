/*
 * Holds an IntValue at offset 220, size 4; only curValue enters equals.
 */
package com.torvatec.ace3.core.domain.entity

data class EnableFormatSd(
    override val curValue: AceSettingValue.IntValue,
) : AceSetting() {
    override val offset = 220
    override val size = 4
    override val desc = ""
}
