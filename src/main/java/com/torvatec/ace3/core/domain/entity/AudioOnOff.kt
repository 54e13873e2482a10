/*
 * Wraps an OnOffByte current value as a one-byte AceSetting at offset 598, with an empty
 * description held as a stored property.
 */
package com.torvatec.ace3.core.domain.entity

import com.torvatec.ace3.core.domain.entity.AceSettingValue.OnOffByte

data class AudioOnOff(override val curValue: OnOffByte): AceSetting() {
    override val desc: String = ""
    override val offset: Int
        get() = 598
    override val size: Int
        get() = 1
}
