/*
 * Ties a single-byte value to offset 584, with an empty description.
 */
package com.torvatec.ace3.core.domain.entity

data class LiveviewDisplayDivision(override val curValue: AceSettingValue.ByteValue) : AceSetting()   {

    override val offset: Int = 584
    override val size: Int = 1
    override val desc: String = ""
}
