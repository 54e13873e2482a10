/*
 * Declares the voice gender setting as a one-byte field at offset 624, with an empty description.
 */
package com.torvatec.ace3.core.domain.entity

data class VoiceGender(
    override val curValue: AceSettingValue.VGender
) : AceSetting() {
    override val desc: String
        get() = ""
    override val offset: Int
        get() = 624
    override val size: Int
        get() = 1

}
