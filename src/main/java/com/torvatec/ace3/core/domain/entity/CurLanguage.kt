package com.torvatec.ace3.core.domain.entity

/**
 * Declares the CurLanguage setting, a VLanguage value at offset 428 with size 4.
 */
data class CurLanguage(override val curValue: AceSettingValue.VLanguage) : AceSetting() {
    override val offset = 428
    override val size = 4
    override val desc = "단말 언어"
}
