/*
 * Signals a missing setup; it extends Exception directly with a default message.
 */
package com.torvatec.ace3.core.exception

class SetupNullException(message: String = "Setup is null."): Exception(message)
