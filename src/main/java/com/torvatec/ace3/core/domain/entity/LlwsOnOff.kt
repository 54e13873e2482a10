/*
 * Ties an on/off integer value to 4 bytes at offset 496, unlabeled.
 */
package com.torvatec.ace3.core.domain.entity

data class LlwsOnOff(override val curValue: AceSettingValue.OnOffInt) : AceSetting() {

    override val desc: String = ""

    override val offset: Int = 496

    override val size: Int = 4
}
