/*
 * Holds a VPhaseTime at offset 607, size 1, directly before ExitPhaseTime at 608.
 */
package com.torvatec.ace3.core.domain.entity

data class EntryPhaseTime(
    override val curValue: AceSettingValue.VPhaseTime,
) : AceSetting() {
    override val offset: Int = 607
    override val size: Int = 1
    override val desc: String = ""
}
