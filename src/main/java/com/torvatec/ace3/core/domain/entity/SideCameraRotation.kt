/*
 * One-byte value at offset 583, directly after the one-byte setting at 582.
 */
package com.torvatec.ace3.core.domain.entity

data class SideCameraRotation(
    override val curValue: AceSettingValue.ByteValue,
) : AceSetting() {
    override val desc: String = ""
    override val offset: Int
        get() = 583
    override val size: Int
        get() = 1
}
