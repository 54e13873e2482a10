/*
 * Pairs a StringValue with fixed offset 0x28 and size 10.
 */
package com.torvatec.ace3.core.domain.entity

data class Version(override val curValue: AceSettingValue.StringValue): AceSetting() {
    companion object {
        /**
         * Kept equal to size below; both are 10.
         */
        const val maxLength = 10
    }
    override val offset = 0x28
    override val size = 10
    override val desc = ""
}
