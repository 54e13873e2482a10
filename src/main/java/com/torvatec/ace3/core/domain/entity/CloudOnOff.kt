package com.torvatec.ace3.core.domain.entity

/**
 * Declares the CloudOnOff setting, an OnOffInt value at offset 572 with size 4.
 */
data class CloudOnOff(override val curValue: AceSettingValue.OnOffInt) : AceSetting() {
    override val offset = 572
    override val size = 4
    override val desc = ""
}
