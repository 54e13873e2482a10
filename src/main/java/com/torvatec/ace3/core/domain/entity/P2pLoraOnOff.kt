/*
 * Ties a ByteValue setting to AceSetting offset 589 with size 1.
 */
package com.torvatec.ace3.core.domain.entity

data class P2pLoraOnOff(
    override val curValue: AceSettingValue.ByteValue
) : AceSetting() {
    override val desc = ""
    override val offset = 589
    override val size = 1
}
