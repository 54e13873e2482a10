/*
 * Binds an OnOffByte to fixed offset 578 and size 1; copy() changes only curValue.
 */
package com.torvatec.ace3.core.domain.entity

data class EventFileUpload(
    override val curValue: AceSettingValue.OnOffByte,
) : AceSetting() {
    override val offset: Int = 578
    override val size: Int = 1
    override val desc: String = ""
}
