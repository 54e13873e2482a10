/*
 * Lazily builds a log line holding the full stack trace, causes included, of an exception from
 * sendAliveMessage.
 */
package com.torvatec.ace3.core.data.connector.dashcam.bt

import kotlin.jvm.functions.Function0

internal class SendAliveMessageStackTraceLambda(private val e: Exception) : Function0<String> {
    @OptIn(ExperimentalStdlibApi::class)
    override fun invoke(): String {
        return "sendAliveMessage Exception - ${e.stackTraceToString()}"
    }
}
