/*
 * Maps the super night vision setting onto four bytes at offset 536.
 */
package com.torvatec.ace3.core.domain.entity

data class DriveNightVision(override val curValue: AceSettingValue.VSuperNightVisionCheck) : AceSetting() {
    override val desc = "슈퍼 나이트비전"
    override val offset = 536
    override val size = 4
}
