/*
 * Ties a local ID value to 4 bytes at offset 460, with no description.
 */
package com.torvatec.ace3.core.domain.entity

data class LocalId(override val curValue: AceSettingValue.VLocalId) : AceSetting() {
    override val desc: String = ""

    override val offset: Int = 460

    override val size: Int = 4
}
