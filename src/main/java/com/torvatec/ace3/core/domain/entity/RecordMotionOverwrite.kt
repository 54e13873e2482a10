/*
 * An on/off int setting at offset 136 with size 4, so it ends where offset 140 begins.
 */
package com.torvatec.ace3.core.domain.entity

data class RecordMotionOverwrite(
    override val curValue: AceSettingValue.OnOffInt,
) : AceSetting() {
    override val desc = ""
    override val offset: Int
        get() = 136
    override val size: Int
        get() = 4
}
