/*
 * Supplies, as a () -> String, log text for writing one command chunk, decoded as text with its
 * length. Producing the text also prints commandDataList[index], labelled with the index.
 */
package com.torvatec.ace3.core.data.connector.dashcam.bt

import com.torvatec.ace3.core.extension.print

internal class SendCommandChunkLog(
    private val bytes: ByteArray,
    private val info: AceBleServiceInfo,
    private val index: Int,
) : () -> String {
    override fun invoke(): String {
        val str = String(bytes, 0, bytes.size)
        info.commandDataList[index].print(index.toString())
        return "sendCommand - try write commandDataList[$index] - $str, len: ${str.length}"
    }
}
