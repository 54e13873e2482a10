/*
 * Holds the one-byte Wi-Fi frequency band setting at offset 588, with a Korean description.
 */
package com.torvatec.ace3.core.domain.entity

data class WifiFrequency(
    override val curValue: AceSettingValue.VWifiFrequency,
) : AceSetting() {
    override val desc = "Wi-Fi 주파수 대역"
    override val size = 1
    override val offset = 588
}
