/*
 * Builds the text for an uncaught coroutine exception, with the context on one line and the
 * throwable on the next.
 */
package com.torvatec.ace3.core.data.connector.dashcam.bt

import kotlin.coroutines.CoroutineContext

internal class CoroutineExceptionHandlerLog(
    private val coroutineContext: CoroutineContext,
    private val throwable: Throwable,
) : Function0<String> {

    override fun invoke(): String {
        return "CoroutineExceptionHandler - $coroutineContext\n$throwable"
    }
}
