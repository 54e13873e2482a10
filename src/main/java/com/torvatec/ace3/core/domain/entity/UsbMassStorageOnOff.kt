/*
 * Pairs an OnOffByte value with fixed offset 0x265 and size 1.
 */
package com.torvatec.ace3.core.domain.entity

data class UsbMassStorageOnOff(override val curValue: AceSettingValue.OnOffByte): AceSetting() {
     override val offset = 0x265
     override val size = 1
     override val desc = ""
}
