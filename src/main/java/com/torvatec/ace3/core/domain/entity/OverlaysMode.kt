/*
 * Ties a VOverlay setting to AceSetting offset 612 with size 1.
 */
package com.torvatec.ace3.core.domain.entity

data class OverlaysMode(
    override val curValue: AceSettingValue.VOverlay
) : AceSetting() {
    override val desc = ""
    override val offset = 612
    override val size = 1
}
