/*
 * One-byte value at offset 582; the next byte, 583, belongs to the camera rotation setting.
 */
package com.torvatec.ace3.core.domain.entity

data class SideBrightness(
    override val curValue: AceSettingValue.ByteValue
) : AceSetting() {
    override val desc: String = ""
    override val offset: Int
        get() = 582
    override val size: Int
        get() = 1
}
