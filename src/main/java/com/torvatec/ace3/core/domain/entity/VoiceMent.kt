/*
 * Declares the VoiceMent integer setting as a four-byte field at offset 108, with an empty
 * description.
 */
package com.torvatec.ace3.core.domain.entity

data class VoiceMent(
    override val curValue: AceSettingValue.IntValue
) : AceSetting() {
    override val desc: String
        get() = ""
    override val offset: Int
        get() = 108
    override val size: Int
        get() = 4

}
