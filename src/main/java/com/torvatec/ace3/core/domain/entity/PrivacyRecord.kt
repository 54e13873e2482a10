/*
 * Wraps a VPrivacyRecord value as an AceSetting whose size is 1 and offset is 592.
 */
package com.torvatec.ace3.core.domain.entity

data class PrivacyRecord(
    override val curValue: AceSettingValue.VPrivacyRecord
) : AceSetting() {
    override val desc = "프라이버시 녹화 설정"
    override val size = 1
    override val offset = 592
}
