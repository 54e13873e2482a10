/*
 * Declares the voice recognition language setting as a one-byte field at offset 610, with an empty
 * description.
 */
package com.torvatec.ace3.core.domain.entity

data class VoiceRecognitionLanguage(
    override val curValue: AceSettingValue.VVoiceRecognitionLanguage
) : AceSetting() {
    override val desc: String
        get() = ""
    override val offset: Int
        get() = 610
    override val size: Int
        get() = 1

}
