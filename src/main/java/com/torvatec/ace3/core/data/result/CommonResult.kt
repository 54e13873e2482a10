/*
 * Outcome type: Success wraps a value; Failure holds an optional message and cause.
 */
package com.torvatec.ace3.core.data.result

sealed class CommonResult<out T> {
    data class Success<out T>(val value: T) : CommonResult<T>()
    data class Failure(val message: String? = "", val cause: Exception? = null) : CommonResult<Nothing>()
}
