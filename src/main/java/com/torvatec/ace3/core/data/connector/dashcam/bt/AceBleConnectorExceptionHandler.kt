/*
 * Coroutine exception handler that writes any uncaught exception and its coroutine context to the
 * error log under the BleConn tag.
 */
package com.torvatec.ace3.core.data.connector.dashcam.bt

import com.torvatec.ace3.core.platform.logger.Logger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class AceBleConnectorExceptionHandler(key: CoroutineExceptionHandler.Key)
    : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The exception is only logged, not rethrown or passed anywhere else.
        Logger.e("BleConn") { "connectorScope - $context, exception: $exception" }
    }
}
