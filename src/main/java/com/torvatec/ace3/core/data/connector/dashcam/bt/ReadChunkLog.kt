/*
 * Supplies, as a () -> String, log text naming the commandDataList index being read.
 */
package com.torvatec.ace3.core.data.connector.dashcam.bt

internal class ReadChunkLog(
    private val index: Int,
) : () -> String {
    override fun invoke(): String {
        return "try readCharacteristic info.commandDataList[$index]"
    }
}
