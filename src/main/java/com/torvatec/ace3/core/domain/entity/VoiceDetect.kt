/*
 * Declares the voice detect on/off setting as a four-byte field at offset 456, with an empty
 * description.
 */
package com.torvatec.ace3.core.domain.entity

data class VoiceDetect(
    override val curValue: AceSettingValue.OnOffInt
) : AceSetting() {
    override val desc: String
        get() = ""
    override val offset: Int
        get() = 456
    override val size: Int
        get() = 4

}
