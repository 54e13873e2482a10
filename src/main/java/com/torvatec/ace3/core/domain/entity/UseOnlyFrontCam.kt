/*
 * Pairs an OnOffInt value with offset 0x230 and size 4.
 */
package com.torvatec.ace3.core.domain.entity

data class UseOnlyFrontCam(override val curValue: AceSettingValue.OnOffInt): AceSetting() {
     override val offset = 0x230
     override val size = 4
     override val desc = ""
}
