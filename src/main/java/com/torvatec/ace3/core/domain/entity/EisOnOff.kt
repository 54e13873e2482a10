/*
 * Binds an OnOffByte to offset 581, size 1; only curValue varies per instance.
 */
package com.torvatec.ace3.core.domain.entity

data class EisOnOff(
    override val curValue: AceSettingValue.OnOffByte,
) : AceSetting() {
    override val offset: Int = 581
    override val size: Int = 1
    override val desc: String = ""
}
