/*
 * Holds an OnOffByte as an AceSetting at offset 580 whose size is 1, unlike the size 4 of the
 * other settings here.
 */
package com.torvatec.ace3.core.domain.entity

data class FrontCameraRotation(
    override val curValue: AceSettingValue.OnOffByte
) : AceSetting() {
    override val desc: String = ""
    override val offset: Int = 580
    override val size: Int = 1
}
