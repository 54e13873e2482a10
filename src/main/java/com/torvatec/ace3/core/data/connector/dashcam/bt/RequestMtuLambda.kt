/*
 * Lazily builds a log line reporting the given mtu value.
 */
package com.torvatec.ace3.core.data.connector.dashcam.bt

import kotlin.jvm.functions.Function0

internal class RequestMtuLambda(private val mtu: Int) : Function0<String> {
    override fun invoke(): String = "requestMtu mtu: $mtu"
}
