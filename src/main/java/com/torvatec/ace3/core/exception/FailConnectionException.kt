/*
 * Signals a failed connection attempt; a plain Exception subclass with a default message.
 */
package com.torvatec.ace3.core.exception

class FailConnectionException(message: String = "It's failed to connect."): Exception(message)
