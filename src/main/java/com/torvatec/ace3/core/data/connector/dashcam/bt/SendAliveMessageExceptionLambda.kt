/*
 * Lazily builds a log line with the message of an exception from sendAliveMessage.
 */
package com.torvatec.ace3.core.data.connector.dashcam.bt

import kotlin.jvm.functions.Function0

internal class SendAliveMessageExceptionLambda(private val e: Exception) : Function0<String> {
    override fun invoke(): String {
        return "sendAliveMessage Exception - ${e.message}"
    }
}
