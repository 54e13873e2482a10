package com.torvatec.ace3.core.extension

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

/**
 * timeout(/ms) 에 작업이 완료되지 않았을 경우, defaultValue를 반환 한다.
 *
 * throw exception 하지 않음에 주의 바람.
 */
suspend inline fun <T> suspendCoroutineWithTimeout(timeout: Long, defaultValue: T, crossinline block: (CancellableContinuation<T>) -> Unit): T {
    var ret: T = defaultValue
    // On timeout the block is cancelled and defaultValue is returned instead of a timeout
    // exception.
    withTimeoutOrNull(timeout) {
        ret = suspendCancellableCoroutine { block(it) }
    }
    return ret
}
