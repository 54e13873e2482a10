/*
 * Pairs a VUfcwsSensitivity value with offset 0x210 and size 4, just below UfcwsOnOff at 0x214.
 */
package com.torvatec.ace3.core.domain.entity

data class UfcwsSensitivity(override val curValue: AceSettingValue.VUfcwsSensitivity):
    AceSetting() {
     override val offset = 0x210
     override val size = 4
     override val desc = "저속 전방 추돌 경보"
}
