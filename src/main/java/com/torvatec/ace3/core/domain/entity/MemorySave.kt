/*
 * Ties an OnOffByte setting to AceSetting offset 596 with size 1.
 */
package com.torvatec.ace3.core.domain.entity

data class MemorySave(
    override val curValue: AceSettingValue.OnOffByte
) : AceSetting() {
    override val desc = ""
    override val offset = 596
    override val size = 1
}
