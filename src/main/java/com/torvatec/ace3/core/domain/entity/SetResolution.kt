/*
 * An on/off int setting at offset 504 with size 4 and an empty description.
 */
package com.torvatec.ace3.core.domain.entity

data class SetResolution(
    override val curValue: AceSettingValue.OnOffInt,
) : AceSetting() {
    override val desc = ""
    override val offset: Int
        get() = 504
    override val size: Int
        get() = 4
}
