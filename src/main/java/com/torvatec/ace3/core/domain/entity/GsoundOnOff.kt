/*
 * Declares a four-byte setting at offset 540 holding an OnOffInt, with empty description.
 */
package com.torvatec.ace3.core.domain.entity

data class GsoundOnOff(
    override val curValue: AceSettingValue.OnOffInt
) : AceSetting() {
    override val desc: String get() = ""
    override val size: Int get() = 4
    override val offset: Int get() = 540
}
