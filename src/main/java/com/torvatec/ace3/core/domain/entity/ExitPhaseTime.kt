/*
 * Holds a VPhaseTime at offset 608, size 1, just after EntryPhaseTime at 607.
 */
package com.torvatec.ace3.core.domain.entity

data class ExitPhaseTime(
    override val curValue: AceSettingValue.VPhaseTime,
) : AceSetting() {
    override val offset: Int = 608
    override val size: Int = 1
    override val desc: String = ""
}
