/*
 * Pairs an OnOffInt value with fixed offset 0x234 and size 4.
 */
package com.torvatec.ace3.core.domain.entity

data class UseCompatibleBattety(override val curValue: AceSettingValue.OnOffInt): AceSetting() {
     override val offset = 0x234
     override val size = 4
     override val desc = ""
}
