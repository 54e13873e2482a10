/*
 * Declares the CfgStructVersion setting, an IntValue at offset 4 with size 4.
 */
package com.torvatec.ace3.core.domain.entity

data class CfgStructVersion(override val curValue: AceSettingValue.IntValue) : AceSetting() {
    override val offset = 4
    override val size = 4
    override val desc = ""
}
