/*
 * Pairs an OnOffInt value with fixed offset 0x200 and size 4.
 */
package com.torvatec.ace3.core.domain.entity

data class SpeedStamp(override val curValue: AceSettingValue.OnOffInt): AceSetting(){
     override val offset = 0x200
     override val size = 4
     override val desc = ""
}
