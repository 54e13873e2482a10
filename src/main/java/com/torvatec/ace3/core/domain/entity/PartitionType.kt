/*
 * Wraps a VMemoryPartitionSetting value as an AceSetting whose size is 4 and offset 212.
 */
package com.torvatec.ace3.core.domain.entity

data class PartitionType(
    override val curValue: AceSettingValue.VMemoryPartitionSetting
) : AceSetting() {
    override val desc = "메모리 파티션"
    override val size = 4
    override val offset = 212
}
