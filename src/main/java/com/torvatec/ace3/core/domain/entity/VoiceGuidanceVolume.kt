/*
 * Declares the voice guidance volume as a one-byte field at offset 625, just after voice gender at
 * 624.
 */
package com.torvatec.ace3.core.domain.entity

data class VoiceGuidanceVolume(
    override val curValue: AceSettingValue.VGuidanceVolume
) : AceSetting() {
    override val desc: String
        get() = ""
    override val offset: Int
        get() = 625
    override val size: Int
        get() = 1

}
