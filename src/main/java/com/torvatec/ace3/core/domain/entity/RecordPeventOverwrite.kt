/*
 * An on/off int setting at offset 140, size 4, directly after the 136 plus 4 slot.
 */
package com.torvatec.ace3.core.domain.entity

data class RecordPeventOverwrite(
    override val curValue: AceSettingValue.OnOffInt,
) : AceSetting() {
    override val desc = ""
    override val offset: Int
        get() = 140
    override val size: Int
        get() = 4
}
