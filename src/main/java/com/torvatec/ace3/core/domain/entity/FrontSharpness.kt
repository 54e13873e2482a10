/*
 * Declares a four-byte setting at offset 72 holding an IntValue, with empty description.
 */
package com.torvatec.ace3.core.domain.entity

data class FrontSharpness(
    override val curValue: AceSettingValue.IntValue
) : AceSetting() {
    override val desc: String get() = ""
    override val size: Int get() = 4
    override val offset: Int get() = 72
}
