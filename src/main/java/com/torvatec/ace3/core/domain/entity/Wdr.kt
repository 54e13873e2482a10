/*
 * Holds a four-byte on/off setting at offset 436, with an empty description.
 */
package com.torvatec.ace3.core.domain.entity

data class Wdr(
    override val curValue: AceSettingValue.OnOffInt
) : AceSetting() {
    override val desc = ""
    override val size = 4
    override val offset = 436
}
