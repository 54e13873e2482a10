/*
 * Holds a one-byte on/off setting stored at offset 609 with an empty description.
 */
package com.torvatec.ace3.core.domain.entity

data class VoiceRecognitionOnOff(
    override val curValue: AceSettingValue.OnOffByte,
) : AceSetting() {
    override val desc = ""
    override val size = 1
    override val offset = 609
}
