/*
 * Declares a one-byte setting at offset 585 holding a VHdrAceUnknown, with empty description.
 */
package com.torvatec.ace3.core.domain.entity

data class Hdr(
    override val curValue: AceSettingValue.VHdrAceUnknown,
) : AceSetting() {
    override val desc: String get() = ""
    override val size: Int get() = 1
    override val offset: Int get() = 585
}
