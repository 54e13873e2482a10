/*
 * Declares a one-byte setting at offset 611 holding an OnOffByte, with empty description.
 */
package com.torvatec.ace3.core.domain.entity

data class GpsOnOff(
    override val curValue: AceSettingValue.OnOffByte
) : AceSetting() {
    override val desc: String get() = ""
    override val size: Int get() = 1
    override val offset: Int get() = 611
}
