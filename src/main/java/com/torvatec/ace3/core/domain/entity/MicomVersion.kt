/*
 * Ties a StringValue setting to AceSetting offset 356 with size 16.
 */
package com.torvatec.ace3.core.domain.entity

data class MicomVersion(
    override val curValue: AceSettingValue.StringValue
) : AceSetting() {
    override val desc = ""
    override val offset = 356
    override val size = 16
}
