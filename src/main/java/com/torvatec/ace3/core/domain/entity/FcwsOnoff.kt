/*
 * Holds an IntValue as an AceSetting at offset 484 with size 4, so it ends where
 * FcwsFrontalSensitivity at 488 begins.
 */
package com.torvatec.ace3.core.domain.entity

data class FcwsOnoff(
    override val curValue: AceSettingValue.IntValue
): AceSetting() {
    override val desc: String = ""
    override val offset: Int = 484
    override val size: Int = 4
}
