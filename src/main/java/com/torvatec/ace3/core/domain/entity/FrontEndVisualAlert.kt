/*
 * Declares a one-byte setting at offset 601, holding a ByteValue, with an empty description.
 */
package com.torvatec.ace3.core.domain.entity

data class FrontEndVisualAlert(
    override val curValue: AceSettingValue.ByteValue
) : AceSetting() {
    override val desc: String get() = ""
    override val size: Int get() = 1
    override val offset: Int get() = 601
}
