/*
 * Pairs an OnOffByte with fixed offset 629 and a one-unit size.
 */
package com.torvatec.ace3.core.domain.entity

data class DrivingScreen(
    override val curValue: AceSettingValue.OnOffByte,
) : AceSetting() {
    override val offset: Int = 629
    override val size: Int = 1
    override val desc: String = ""
}
