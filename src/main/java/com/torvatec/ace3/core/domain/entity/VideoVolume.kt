/*
 * Declares the video volume setting as a one-byte field at offset 628, with an empty description.
 */
package com.torvatec.ace3.core.domain.entity

data class VideoVolume(
    override val curValue: AceSettingValue.VVideoVolume
) : AceSetting() {
    override val desc: String
        get() = ""
    override val offset: Int
        get() = 628
    override val size: Int
        get() = 1

}
