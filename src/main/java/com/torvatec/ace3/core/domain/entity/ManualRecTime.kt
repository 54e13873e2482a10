/*
 * Ties a ByteValue setting to AceSetting offset 605 with size 1.
 */
package com.torvatec.ace3.core.domain.entity

data class ManualRecTime(
    override val curValue: AceSettingValue.ByteValue
) : AceSetting() {
    override val desc = ""
    override val offset = 605
    override val size = 1
}
