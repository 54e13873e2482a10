/*
 * Resumes the requestMtuAce suspend call. The coroutine runtime passes the outcome of the last
 * suspension to invokeSuspend, which stores it in result, then goes back into
 * manager.requestMtuAce with this same object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.torvatec.ace3.core.data.connector.dashcam.bt

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class RequestMtuAceContinuation(
    private val manager: AceBleConnector.AceBleManager,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    var savedObject: Any? = null
    var savedInt: Int = 0

    var label: Int = 0
    var result: Any? = null
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The OR keeps the lower bits of label and sets only its highest bit.
        label = label or Int.MIN_VALUE
        return manager.requestMtuAce(0, this)
    }

}
