package com.torvatec.ace3.core.domain.entity

/**
 * Declares the Checksum setting with size 4; its offset starts at 0 and is settable only inside
 * the class.
 */
data class Checksum(override val curValue: AceSettingValue.IntValue) : AceSetting() {
    override var offset = 0
        private set
    override val size = 4
    override val desc = ""
}
