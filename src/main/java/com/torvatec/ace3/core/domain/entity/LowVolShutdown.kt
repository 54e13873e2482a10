/*
 * Ties an on/off integer value to 4 bytes at offset 464, unlabeled.
 */
package com.torvatec.ace3.core.domain.entity

data class LowVolShutdown(override val curValue: AceSettingValue.OnOffInt) : AceSetting() {

    override val desc: String = ""

    override val offset: Int = 464

    override val size: Int = 4
}
