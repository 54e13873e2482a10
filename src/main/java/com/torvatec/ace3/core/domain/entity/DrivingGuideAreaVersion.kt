/*
 * Maps a one-byte integer setting at offset 616, computed through getters, with an empty
 * description.
 */
package com.torvatec.ace3.core.domain.entity

data class DrivingGuideAreaVersion(
    override val curValue: AceSettingValue.IntValue
) : AceSetting() {
    override val offset: Int
        get() = 616
    override val size: Int
        get() = 1
    override val desc: String
        get() = ""

}
