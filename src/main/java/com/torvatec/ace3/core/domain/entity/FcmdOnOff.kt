/*
 * Pairs an OnOffInt with offset 492 and size 4, wider than the OnOffByte settings.
 */
package com.torvatec.ace3.core.domain.entity

data class FcmdOnOff(
    override val curValue: AceSettingValue.OnOffInt,
) : AceSetting() {
    override val offset = 492
    override val size = 4
    override val desc: String = ""
}
