/*
 * Setting at offset 516 with size 4, carrying an OnOffInt value.
 */
package com.torvatec.ace3.core.domain.entity

data class RearPreviewRotation(override val curValue: AceSettingValue.OnOffInt) : AceSetting() {
    override val desc: String = ""
    override val offset: Int = 516
    override val size: Int = 4
}
