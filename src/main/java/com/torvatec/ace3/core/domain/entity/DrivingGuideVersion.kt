/*
 * Pairs an IntValue with fixed offset 224 and size 4; data-class equality compares only curValue.
 */
package com.torvatec.ace3.core.domain.entity

data class DrivingGuideVersion(
    override val curValue: AceSettingValue.IntValue,
) : AceSetting() {
    override val offset = 224
    override val size = 4
    override val desc = ""
}
