/*
 * Pairs an OnOffInt value with offset 0x214 and size 4.
 */
package com.torvatec.ace3.core.domain.entity

data class UfcwsOnOff(override val curValue: AceSettingValue.OnOffInt): AceSetting() {
     override val offset = 0x214
     override val size = 4
     override val desc = ""
}
