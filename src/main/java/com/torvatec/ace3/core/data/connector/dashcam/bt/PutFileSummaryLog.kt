/*
 * Formats the upload size, elapsed time and throughput when invoked.
 */
package com.torvatec.ace3.core.data.connector.dashcam.bt

import kotlin.math.roundToInt

internal class PutFileSummaryLog(
    private val byteArray: ByteArray,
    private val time: Long
) : () -> String {
    override fun invoke(): String {
        // For example, 600 bytes in 200 ms gives 3000 B/s.
        val throughput = byteArray.size.toDouble() / time * 1000.0
        return "MeasureTimeMillis - PutFile - Size(${byteArray.size}B) " +
                "Time(${time}ms) " +
                "Throughput(${throughput.roundToInt()}B/s)"
    }
}
