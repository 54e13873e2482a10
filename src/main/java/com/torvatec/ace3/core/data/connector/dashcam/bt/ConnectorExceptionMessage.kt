package com.torvatec.ace3.core.data.connector.dashcam.bt

import kotlin.coroutines.CoroutineContext

/**
 * ConnectorExceptionMessage: builds the log message for the coroutine exception handler
 */
internal class ConnectorExceptionMessage(
    private val coroutineContext: CoroutineContext,
    private val throwable: Throwable
) : () -> String {
    /**
     * Built only when invoked: the context, a newline, then the throwable's string form.
     */
    override fun invoke(): String =
        "CoroutineExceptionHandler - $coroutineContext" + "\n" + throwable
}
