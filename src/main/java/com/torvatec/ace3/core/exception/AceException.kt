/*
 * Open base exception for this library's errors, with a generic default message.
 */
package com.torvatec.ace3.core.exception

open class AceException(message: String = "Exception occurs"): Exception(message)
