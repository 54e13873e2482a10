/*
 * Lazily builds a log line with the message of an exception from requestMtuAce.
 */
package com.torvatec.ace3.core.data.connector.dashcam.bt

import kotlin.jvm.functions.Function0

internal class RequestMtuAceExceptionLambda(private val e: Exception) : Function0<String> {
    override fun invoke(): String = "requestMtuAce Exception - e: ${e.message}"

}
