/*
 * Among these settings only this one has a non-empty desc; its LED mode value sits at offset 216,
 * size 4.
 */
package com.torvatec.ace3.core.domain.entity

data class SecurityLedMode(
    override val curValue: AceSettingValue.VSecurityLed
) : AceSetting() {
    override val desc: String = "시큐리티 LED"
    override val offset: Int
        get() = 216
    override val size: Int
        get() = 4
}
