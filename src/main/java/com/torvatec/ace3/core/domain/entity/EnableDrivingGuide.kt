/*
 * Pairs an IntValue with offset 116 and size 4; equality ignores offset.
 */
package com.torvatec.ace3.core.domain.entity

data class EnableDrivingGuide(
    override val curValue: AceSettingValue.IntValue,
) : AceSetting() {
    override val offset = 116
    override val size = 4
    override val desc = ""
}
