/*
 * Inline extensions run the callback only for the matching CommonResult case and do nothing
 * otherwise; Failure passes its message and cause as separate arguments.
 */
@file:JvmName("CommonResultKt")

package com.torvatec.ace3.core.data.result

inline fun <T> CommonResult<T>.doIfSuccess(block: (value: T) -> Unit) {
    (this as? CommonResult.Success)?.let {
        block(it.value)
    }
}

inline fun <T> CommonResult<T>.doIfFailure(block: (message: String?, cause: Exception?) -> Unit) {
    (this as? CommonResult.Failure)?.let {
        block(it.message, it.cause)
    }
}
