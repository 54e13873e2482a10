/*
 * Builds a text naming rawV each time it is invoked as a () -> String.
 */
package com.torvatec.ace3.core.domain.entity

internal class VMemoryPartitionSettingValuesMessage(val rawV: Int) : () -> String {
    override fun invoke(): String {
        return "VMemoryPartitionSetting, values($rawV)"
    }
}
