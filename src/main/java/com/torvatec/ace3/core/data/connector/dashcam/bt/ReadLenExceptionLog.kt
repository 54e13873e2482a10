/*
 * Builds the text of a log line holding only the message of a readLen exception.
 */
package com.torvatec.ace3.core.data.connector.dashcam.bt

internal class ReadLenExceptionLog(
    private val e: Exception,
) : Function0<String> {

    override fun invoke(): String {
        return "readLen Exception - ${e.message}"
    }
}
