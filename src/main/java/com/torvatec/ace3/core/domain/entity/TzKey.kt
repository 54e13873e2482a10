/*
 * Pairs a StringValue with offset 0x17C and size 32.
 */
package com.torvatec.ace3.core.domain.entity

data class TzKey(override val curValue: AceSettingValue.StringValue): AceSetting() {
     override val offset = 0x17C
     override val size = 32
     override val desc = ""
}
