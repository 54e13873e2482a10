/*
 * Fixed log line for an invalid byte array in sendAliveMessage; it holds no state, so one object
 * is shared.
 */
package com.torvatec.ace3.core.data.connector.dashcam.bt

import kotlin.jvm.functions.Function0

internal object SendAliveMessageInvalidLambda : Function0<String> {
    override fun invoke(): String {
        return "sendAliveMessage byteArray invalid"
    }
}
