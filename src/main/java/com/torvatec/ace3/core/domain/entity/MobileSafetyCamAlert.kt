/*
 * Ties an OnOffInt setting to AceSetting offset 548 with size 4.
 */
package com.torvatec.ace3.core.domain.entity

data class MobileSafetyCamAlert(
    override val curValue: AceSettingValue.OnOffInt,
) : AceSetting() {
    override val desc = ""
    override val offset = 548
    override val size = 4
}
