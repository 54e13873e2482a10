/*
 * Formats a download timing log line and computes the bytes-per-second figure only when invoked.
 */
package com.torvatec.ace3.core.data.connector.dashcam.bt

import kotlin.math.roundToInt

internal class GetFileThroughputMessage(
    private val len: Int,
    private val elapsedMs: Long
): () -> String {
    override fun invoke(): String {
        // Example: 5000 B in 250 ms gives 20.0 B/ms, which times 1000 is 20000 B/s.
        val throughput = ((len.toDouble() / elapsedMs.toDouble()) * 1000).roundToInt()
        return "MeasureTimeMillis - GetFile - Size(${len}B) Time(${elapsedMs}ms) Throughput(${throughput}B/s)"
    }
}
