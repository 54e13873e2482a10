/*
 * Pairs a ByteValue with offset 0x251 and size 1, unlike the size-4 flags.
 */
package com.torvatec.ace3.core.domain.entity

data class TldsOnOff(override val curValue: AceSettingValue.ByteValue): AceSetting() {
     override val offset = 0x251
     override val size = 1
     override val desc = ""
}
